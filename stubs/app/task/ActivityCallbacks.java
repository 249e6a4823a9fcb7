package app.task;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Registered around a reflective relaunch (renamed library internal); holds the token of the activity being recreated. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  public Object token;
  public Activity activity;

  public ActivityCallbacks(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityDestroyed(Activity destroyed) {
    // The old activity is gone, and with it what the token names.
    if (destroyed == activity) {
      activity = null;
      token = null;
    }
  }

  @Override
  public void onActivityCreated(Activity a, Bundle state) {}

  @Override
  public void onActivityStarted(Activity a) {}

  @Override
  public void onActivityResumed(Activity a) {}

  @Override
  public void onActivityPaused(Activity a) {}

  @Override
  public void onActivityStopped(Activity a) {}

  @Override
  public void onActivitySaveInstanceState(Activity a, Bundle state) {}
}
