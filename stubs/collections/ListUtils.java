package collections;

import java.util.Collection;

/** List helpers (renamed library internal). */
public final class ListUtils {
  /** The size of a collection, or the given default for any other iterable. */
  public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
    return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
  }
}
