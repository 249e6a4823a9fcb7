package f4;

import com.google.android.exoplayer2.Format;

/** A media format (renamed library internal), known by its sample MIME type. */
public class MediaFormat {
  public final String sampleMimeType;

  public MediaFormat(String sampleMimeType) {
    this.sampleMimeType = sampleMimeType;
  }

  /** The same format as ExoPlayer's Format. */
  public Format toFormat() {
    return new Format.Builder().setSampleMimeType(sampleMimeType).build();
  }
}
