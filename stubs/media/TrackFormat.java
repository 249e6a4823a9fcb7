package media;

/** ExoPlayer's format of a track: its MIME type and the offset added to its sample times. */
public final class TrackFormat {
    public final String mimeType;
    public final long timestampOffset;

    public TrackFormat(FormatBuilder builder) {
        mimeType = builder.mimeType;
        timestampOffset = builder.timestampOffset;
    }

    /** A builder holding this format's values. */
    public FormatBuilder toBuilder() {
        FormatBuilder builder = new FormatBuilder();
        builder.mimeType = mimeType;
        builder.timestampOffset = timestampOffset;
        return builder;
    }
}
