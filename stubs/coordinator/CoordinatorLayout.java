package coordinator;

import android.content.Context;
import viewcompat.WindowInsetsWrapper;

/** A coordinator layout (renamed library internal) with its last applied insets (H) and whether they are drawn behind (I). */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
  public WindowInsetsWrapper H;
  public boolean I;

  public CoordinatorLayout(Context context) {
    super(context);
  }
}
