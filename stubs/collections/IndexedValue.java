package collections;

/** A value with its position in the list it came from (renamed library internal). */
public final class IndexedValue {
  public final int index;
  public final Object value;

  public IndexedValue(int index, Object value) {
    this.index = index;
    this.value = value;
  }
}
