package coordinator;

import android.content.Context;
import viewcompat.WindowInsetsWrapper;

/** A coordinator layout (renamed library internal) with its last applied insets and whether they are drawn behind. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
  public WindowInsetsWrapper lastInsets;
  public boolean drawStatusBarBackground;

  public CoordinatorLayout(Context context) {
    super(context);
  }
}
