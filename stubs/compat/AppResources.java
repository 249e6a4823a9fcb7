package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompat's resource loading under the name its merged callers use. */
public final class AppResources {
    /** Read by callers only so that this class is loaded first. */
    public static final Object cache = new Object();

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
