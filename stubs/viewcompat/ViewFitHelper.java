package viewcompat;

import android.view.View;

/** View helper (renamed library internal). */
public final class ViewFitHelper {
  public static boolean getFitsSystemWindows(View view) {
    return view.getFitsSystemWindows();
  }
}
