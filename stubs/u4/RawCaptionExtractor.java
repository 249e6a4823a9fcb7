package u4;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.rawcc.RawCcExtractor;
import f4.MediaFormat;
import java.io.IOException;
import l4.StreamExtractor;

/** Extracts raw CEA-608 captions (renamed library internal), handed on to ExoPlayer's RawCcExtractor. */
public class RawCaptionExtractor implements StreamExtractor {
  private final RawCcExtractor extractor;

  public RawCaptionExtractor(MediaFormat format) {
    extractor = new RawCcExtractor(format.toFormat());
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    return extractor.sniff(input);
  }

  @Override
  public void init(ExtractorOutput output) {
    extractor.init(output);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    return extractor.read(input, seekPosition);
  }

  @Override
  public void seek(long position, long timeUs) {
    extractor.seek(position, timeUs);
  }

  @Override
  public void release() {
    extractor.release();
  }
}
