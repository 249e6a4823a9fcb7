package f4;

import com.google.android.exoplayer2.C;

/** Time unit conversions (renamed library internal), handed on to ExoPlayer. */
public final class TimeUnits {
  public static long millisToMicros(long millis) {
    return C.msToUs(millis);
  }
}
