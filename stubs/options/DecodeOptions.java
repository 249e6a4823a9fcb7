package options;

/** The options of one decode or transcode; callers pass them on unread. */
public final class DecodeOptions {
}
