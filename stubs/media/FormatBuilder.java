package media;

import com.google.android.exoplayer2.Format;

/** Builds a TrackFormat. An unset timestampOffset is ExoPlayer's "sample relative" value. */
public final class FormatBuilder {
    public String mimeType;
    public long timestampOffset = Format.OFFSET_SAMPLE_RELATIVE;
}
