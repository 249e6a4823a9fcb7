package collections;

import java.util.List;
import java.util.NoSuchElementException;

/** Collection helpers (renamed library internal). */
public final class CollectionUtils {
  public static IndexedIterable indexed(List<?> list) {
    return new IndexedIterable(list);
  }

  public static <T> T last(List<T> list) {
    if (list.isEmpty()) {
      throw new NoSuchElementException("List is empty.");
    }
    return list.get(list.size() - 1);
  }
}
