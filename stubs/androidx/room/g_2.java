package androidx.room;

import android.view.View;

/** Shrunk name of the child-view lookup that some bindings call; see {@link ViewBindings}. */
public final class g_2 {
  public static <T extends View> T d(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
