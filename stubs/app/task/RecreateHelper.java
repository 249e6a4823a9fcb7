package app.task;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** The framework members a reflective activity relaunch needs (renamed library internal); each is null where the platform lacks it. */
public final class RecreateHelper {
  public static final Handler handler = new Handler(Looper.getMainLooper());
  public static final Class<?> activityClass = thread();
  public static final Field tokenField = field("mToken");
  public static final Field mainThreadField = field("mMainThread");
  /**
   * Only the three-parameter stop method is looked up, while the AndroidX activity recreator also
   * tries a two-parameter one.
   */
  public static final Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
  public static final Method pauseMethod = method("performPauseActivity", IBinder.class, boolean.class, String.class);
  public static final Method relaunchMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class,
      int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

  private static Class<?> thread() {
    try {
      return Class.forName("android.app.ActivityThread");
    } catch (Throwable t) {
      return null;
    }
  }

  private static Field field(String name) {
    try {
      Field field = Activity.class.getDeclaredField(name);
      field.setAccessible(true);
      return field;
    } catch (Throwable t) {
      return null;
    }
  }

  private static Method method(String name, Class<?>... parameters) {
    try {
      Method method = activityClass.getDeclaredMethod(name, parameters);
      method.setAccessible(true);
      return method;
    } catch (Throwable t) {
      return null;
    }
  }
}
