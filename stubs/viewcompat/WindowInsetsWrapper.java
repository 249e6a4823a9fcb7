package viewcompat;

import android.view.WindowInsets;

/** Window insets (renamed library internal) over the platform's WindowInsets; equal when their insets are. */
public class WindowInsetsWrapper {
  public final InsetsImpl impl;

  public WindowInsetsWrapper(WindowInsets insets) {
    impl = new InsetsImpl(insets);
  }

  public int getTopInset() {
    return impl.insets.getSystemWindowInsetTop();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WindowInsetsWrapper && impl.insets.equals(((WindowInsetsWrapper) other).impl.insets);
  }

  @Override
  public int hashCode() {
    return impl.insets.hashCode();
  }
}
