package l4;

/** Where extracted samples go (renamed library internal), as ExoPlayer's TrackOutput. */
public interface SampleOutput extends com.google.android.exoplayer2.extractor.TrackOutput {
}
