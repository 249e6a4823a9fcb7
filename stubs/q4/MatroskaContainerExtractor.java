package q4;

import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import l4.StreamExtractor;

/** Extracts WebM and Matroska (renamed library internal), as ExoPlayer's MatroskaExtractor. */
public class MatroskaContainerExtractor extends MatroskaExtractor implements StreamExtractor {
  public MatroskaContainerExtractor(int flags) {
    super(flags);
  }
}
