package crashdata;

import android.content.Context;

/** Holds the application context for the crash reporter's parts. */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
