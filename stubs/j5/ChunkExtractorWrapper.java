package j5;

import f4.MediaFormat;
import l4.StreamExtractor;

/** The extractor chosen for the chunks of one track (renamed library internal). */
public class ChunkExtractorWrapper {
  public final StreamExtractor extractor;
  public final int trackType;
  public final MediaFormat format;

  public ChunkExtractorWrapper(StreamExtractor extractor, int trackType, MediaFormat format) {
    this.extractor = extractor;
    this.trackType = trackType;
    this.format = format;
  }
}
