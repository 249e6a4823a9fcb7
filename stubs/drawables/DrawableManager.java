package drawables;

import androidx.appcompat.widget.ResourceManagerAccess;

/** AppCompat's drawable manager: one instance, whose internal part loads (and tints) drawables. */
public final class DrawableManager {
    private static DrawableManager instance;
    public final ResourceManagerAccess internal = new ResourceManagerAccess();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }
}
