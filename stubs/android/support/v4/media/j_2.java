package android.support.v4.media;

import android.app.Application;
import app.task.ActivityCallbacks;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

/** Shrunk name of a Runnable shared by several shrunk lambdas: type picks the step; the last argument is unused. */
public final class j_2 implements Runnable {
  private final Object first;
  private final Object second;
  private final int type;

  public j_2(Object first, Object second, int type, int unused) {
    this.first = first;
    this.second = second;
    this.type = type;
  }

  @Override
  public void run() {
    switch (type) {
      case 3:
        // The callbacks learn the token of the activity being recreated.
        ((ActivityCallbacks) first).token = second;
        break;
      case 4:
        ((Application) first).unregisterActivityLifecycleCallbacks((ActivityCallbacks) second);
        break;
      case 21:
        // Runs the task and completes the source with its result or its error.
        TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) second;
        try {
          source.setResult(((Callable<?>) first).call());
        } catch (Exception e) {
          source.setException(e);
        }
        break;
    }
  }
}
