package f6;

import com.google.android.exoplayer2.util.MimeTypes;

/** MIME type helpers (renamed library internal), handed on to ExoPlayer. */
public final class MimeTypeUtil {
  public static boolean isText(String mimeType) {
    return MimeTypes.isText(mimeType);
  }
}
