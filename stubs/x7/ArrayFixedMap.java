package x7;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.Set;

/** An unmodifiable map in insertion order (renamed library internal), over Guava's ImmutableMap. */
public final class ArrayFixedMap extends FixedMap {
  public static final ArrayFixedMap empty = new ArrayFixedMap(ImmutableMap.of());
  private final ImmutableMap<Object, Object> map;

  ArrayFixedMap(ImmutableMap<Object, Object> map) {
    this.map = map;
  }

  @Override
  public Object get(Object key) {
    return map.get(key);
  }

  @Override
  public Set<Map.Entry<Object, Object>> entrySet() {
    return map.entrySet();
  }
}
