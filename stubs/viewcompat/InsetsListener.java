package viewcompat;

import android.view.View;

/** Applies window insets to a view; returns what is left of them (renamed library internal). */
public interface InsetsListener {
  WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
