package com.google.android.material.datepicker;

/** Shrunk string helpers that the code shrinker gathered under this name. */
public final class g_2 {
    /** The length of text plus extra: a StringBuilder capacity. */
    public static int e(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    public static StringBuilder m(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder o(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
