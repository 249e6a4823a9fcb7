package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import drawables.FontCallback;

/** Loads font resources through AndroidX core. */
public final class FontLoader {
    /** Read by callers only so that this class is loaded first. */
    public static final Object cache = new Object();

    /** The font, or null while a downloadable font is still on its way to the callback. */
    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, FontCallback callback, boolean fromLayout, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, resId, value, style, callback);
    }
}
