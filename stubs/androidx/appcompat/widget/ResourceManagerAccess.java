package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Reaches AppCompat's package-private drawable loading for drawables.DrawableManager. */
public final class ResourceManagerAccess {
    /** With failIfNotKnown, a drawable that AppCompat does not know how to tint gives null. */
    public Drawable loadDrawable(Context context, int resId, boolean failIfNotKnown) {
        return ResourceManagerInternal.get().getDrawable(context, resId, failIfNotKnown);
    }
}
