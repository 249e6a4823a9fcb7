package x7;

import java.util.AbstractMap;

/** An unmodifiable map (renamed library internal). */
public abstract class FixedMap extends AbstractMap<Object, Object> {
  public static FixedMapBuilder builder() {
    return new FixedMapBuilder();
  }
}
