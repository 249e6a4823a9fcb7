package x7;

import java.util.Iterator;

/** An iterator that cannot remove (renamed library internal). */
public final class FixedListIterator implements Iterator<Object> {
  private final Iterator<?> items;

  public FixedListIterator(Iterator<?> items) {
    this.items = items;
  }

  @Override
  public boolean hasNext() {
    return items.hasNext();
  }

  @Override
  public Object next() {
    return items.next();
  }
}
