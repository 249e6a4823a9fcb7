package contexts;

import android.content.Context;

/** Holds a context (renamed library internal). */
public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
