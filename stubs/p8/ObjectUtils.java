package p8;

import java.util.Objects;

/** Object helpers (renamed library internal). */
public final class ObjectUtils {
  public static boolean areEqual(Object first, Object second) {
    return Objects.equals(first, second);
  }
}
