package corecompat;

import java.util.Objects;

/** Object helpers (renamed library internal). */
public final class ObjectsHelper {
  public static boolean equal(Object first, Object second) {
    return Objects.equals(first, second);
  }
}
