package viewcompat;

import android.view.WindowInsets;

/** The platform insets behind a WindowInsetsWrapper (renamed library internal). */
public final class InsetsImpl {
  public final WindowInsets insets;

  public InsetsImpl(WindowInsets insets) {
    this.insets = insets;
  }

  public boolean isConsumed() {
    return insets.isConsumed();
  }
}
