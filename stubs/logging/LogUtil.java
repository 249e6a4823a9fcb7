package logging;

import android.util.Log;

/** Logging (renamed library internal). */
public final class LogUtil {
  public static void error(String tag, String message, Throwable error) {
    Log.e(tag, message, error);
  }
}
