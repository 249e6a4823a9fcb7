package androidx.room;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Shrunk name of Room's column lookup. */
public final class g_2 {
  /** The index of the named column; a missing column throws IllegalArgumentException. */
  public static int f(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
