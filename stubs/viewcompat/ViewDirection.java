package viewcompat;

import android.view.View;

/** View helper (renamed library internal); 1 is right-to-left. */
public final class ViewDirection {
  public static int getLayoutDirection(View view) {
    return view.getLayoutDirection();
  }
}
