package androidx.work;

/** Shrunk name of the value an analytics work event carries; the handler only takes it. */
public final class t_2 {
}
