package display;

import android.content.Context;
import android.util.TypedValue;

/** Display helpers (renamed library internal). */
public final class DisplayUtils {
  public static float dpToPx(Context context, int dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }
}
