package x7;

import com.google.common.collect.ImmutableMap;

/** Builds an ArrayFixedMap (renamed library internal); a key put twice fails the build. */
public final class FixedMapBuilder {
  private final ImmutableMap.Builder<Object, Object> builder = ImmutableMap.builder();

  public FixedMapBuilder put(Object key, Object value) {
    builder.put(key, value);
    return this;
  }

  public ArrayFixedMap build() {
    return new ArrayFixedMap(builder.build());
  }
}
