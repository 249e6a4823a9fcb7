package chunk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;

/** The extractor chosen for the chunks of one track (renamed library internal). */
public class ChunkExtractorWrapper {
  public final Extractor extractor;
  public final int trackType;
  public final Format format;

  public ChunkExtractorWrapper(Extractor extractor, int trackType, Format format) {
    this.extractor = extractor;
    this.trackType = trackType;
    this.format = format;
  }
}
