package messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task of an intent that a service takes too long over (renamed library internal). */
public class IntentWatchdog {
  public final Intent intent;
  public final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();

  public IntentWatchdog(Intent intent) {
    this.intent = intent;
  }
}
