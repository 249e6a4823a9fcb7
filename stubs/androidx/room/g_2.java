package androidx.room;

import android.database.Cursor;
import android.view.View;

import androidx.room.util.CursorUtil;

/** Shrunk name of the child-view lookup that some bindings call (see {@link ViewBindings}) and of Room's column lookup. */
public final class g_2 {
  public static <T extends View> T d(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  /** The index of the named column; a missing column throws IllegalArgumentException. */
  public static int f(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
