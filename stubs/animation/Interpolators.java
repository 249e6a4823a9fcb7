package animation;

import android.view.animation.LinearInterpolator;

/** Shared interpolators (renamed library internal). */
public final class Interpolators {
  public static final LinearInterpolator linear = new LinearInterpolator();
}
