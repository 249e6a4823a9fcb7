package app.mapping;

import java.util.AbstractMap;

/** A key-value entry (renamed library internal) that ItemMapper turns into a row. */
public class Entry extends AbstractMap.SimpleImmutableEntry<Object, Object> {
  public Entry(Object key, Object value) {
    super(key, value);
  }
}
