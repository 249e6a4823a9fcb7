/*
 * Runs TaskRunnable on two kinds of target: a PrefsWriter whose pending entries it stores, and a
 * Subscription it cancels.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import events.Dispatcher;
import events.Subscription;
import java.util.ArrayList;
import java.util.List;
import messaging.PrefsWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TaskRunnable's task types on their targets. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
  @Test
  public void prefsQueueIsStoredJoinedBySeparator() {
    // Writes to the "topics" key of a private preferences file, joining entries with a comma.
    PrefsWriter writer = new PrefsWriter(
        RuntimeEnvironment.getApplication().getSharedPreferences("queue", Context.MODE_PRIVATE), "topics", ",");
    writer.pending.add("a");
    writer.pending.add("b");
    new TaskRunnable(writer, 12).run();
    // Every entry is followed by the separator, the last one included, so two entries give "a,b,".
    assertEquals("a,b,", writer.prefs.getString("topics", null));
  }

  @Test
  public void subscriptionIsCancelledOnce() {
    List<Object> cancelled = new ArrayList<>();
    Dispatcher dispatcher = new Dispatcher();
    Subscription subscription = new Subscription(dispatcher, "key", new Dispatcher.Listener() {
      @Override
      public void onEvent(Object key, Object event) {}

      @Override
      public void onCancel(Object key) {
        cancelled.add(key);
      }
    });
    TaskRunnable cancel = new TaskRunnable(subscription, 5);
    cancel.run();
    // A second run must change nothing.
    cancel.run();
    assertEquals(List.of("key"), cancelled);
    // Cancelling flags the subscription and removes it from the dispatcher, and onCancel fired
    // once with the subscription's key.
    assertTrue(subscription.cancelled && dispatcher.subscribers.isEmpty());
  }
}
