package menus;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/** A cascade of open menus, outermost first (renamed library internal), and the handler its hover updates are posted on. */
public class CascadingPopup {
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final List<CascadingEntry> entries = new ArrayList<>();
}
