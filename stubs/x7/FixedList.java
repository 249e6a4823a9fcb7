package x7;

import java.util.AbstractList;
import java.util.Collections;

/** An unmodifiable list (renamed library internal). */
public abstract class FixedList extends AbstractList<Object> {
  public static final FixedListIterator emptyIterator = new FixedListIterator(Collections.emptyIterator());
}
