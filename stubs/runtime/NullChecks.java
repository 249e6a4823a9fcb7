package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks (renamed library internal), handed on to the Kotlin runtime. */
public final class NullChecks {
  public static void checkNotNullParameter(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkNotNullExpressionValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}
