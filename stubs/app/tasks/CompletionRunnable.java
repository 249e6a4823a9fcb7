package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

/** Runs the task and completes the source with its result or its error (renamed library internal). */
public final class CompletionRunnable implements Runnable {
  private final Callable<?> task;
  private final TaskCompletionSource<Object> source;

  public CompletionRunnable(Callable<?> task, TaskCompletionSource<Object> source) {
    this.task = task;
    this.source = source;
  }

  @Override
  public void run() {
    try {
      source.setResult(task.call());
    } catch (Exception e) {
      source.setException(e);
    }
  }
}
