package l4;

/** A media extractor (renamed library internal), as ExoPlayer's Extractor. */
public interface StreamExtractor extends com.google.android.exoplayer2.extractor.Extractor {
}
