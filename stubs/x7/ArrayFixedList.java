package x7;

/** An unmodifiable list over an array (renamed library internal). */
public final class ArrayFixedList extends FixedList {
  public static final ArrayFixedList empty = new ArrayFixedList();
  private final Object[] items;

  public ArrayFixedList(Object... items) {
    this.items = items.clone();
  }

  @Override
  public Object get(int index) {
    return items[index];
  }

  @Override
  public int size() {
    return items.length;
  }
}
