package util;

import app.mapping.Entry;
import java.util.Arrays;
import java.util.List;

/** Collection helpers (renamed library internal). */
public final class CollectionUtils {
  /** The entry as a row of two cells: key, then value. */
  public static List<Object> toRow(Entry entry) {
    return Arrays.asList(entry.getKey(), entry.getValue());
  }
}
