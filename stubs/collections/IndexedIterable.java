package collections;

import java.util.Iterator;
import java.util.List;

/** Iterates a list as IndexedValues (renamed library internal). */
public final class IndexedIterable implements Iterable<IndexedValue> {
  private final List<?> list;

  public IndexedIterable(List<?> list) {
    this.list = list;
  }

  @Override
  public Iterator<IndexedValue> iterator() {
    Iterator<?> items = list.iterator();
    return new Iterator<IndexedValue>() {
      int index;

      @Override
      public boolean hasNext() {
        return items.hasNext();
      }

      @Override
      public IndexedValue next() {
        return new IndexedValue(index++, items.next());
      }
    };
  }
}
