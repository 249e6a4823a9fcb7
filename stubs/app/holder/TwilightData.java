package app.holder;

/** AppCompat's twilight state (whether it is night); the holder only makes it. */
public final class TwilightData {
}
