package drawables;

import androidx.core.content.res.ResourcesCompat;

/** Told when a font that loads later is ready or failed. */
public abstract class FontCallback extends ResourcesCompat.FontCallback {
}
