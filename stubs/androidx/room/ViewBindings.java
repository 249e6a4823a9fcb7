package androidx.room;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the view-binding library's child-view lookup (not served here). ViewFinder,
 * ChildViews and g_2.d are the same lookup under the bindings' other names.
 */
public class ViewBindings {
  /** Finds the view with this id below rootView, not rootView itself; null when there is none. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return (T) found;
      }
    }
    return null;
  }
}
