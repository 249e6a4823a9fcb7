package android.support.v4.media;

import java.util.Objects;

/** Shrunk static helpers that the code shrinker gathered under this name. */
public final class e_2 {
    public static String l(String first, String second) {
        return first + second;
    }

    public static String m(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Takes the transaction element of a query's coroutine context, null outside a transaction; the
     * query flow runs on the database's own dispatchers either way, so the value is not used.
     */
    public static void v(Object transactionElement) {
    }

    /** A null check: a null value throws NullPointerException. */
    public static void w(Object value) {
        Objects.requireNonNull(value);
    }
}
