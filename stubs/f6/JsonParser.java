package f6;

import android.os.Build;

/** Platform facts (renamed library internal): the SDK level the app runs on. */
public final class JsonParser {
  public static final int sdkVersion = Build.VERSION.SDK_INT;
}
