package events;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Hands each event to the listeners of its live subscriptions (renamed library internal). */
public class Dispatcher {
  /** Told each event, and once when its subscription is cancelled. */
  public interface Listener {
    void onEvent(Object key, Object event);

    void onCancel(Object key);
  }

  public final Set<Subscription> subscribers = new CopyOnWriteArraySet<>();

  public void dispatch(Object event) {
    for (Subscription subscription : subscribers) {
      if (subscription.listener != null) {
        subscription.listener.onEvent(subscription.key, event);
      }
    }
  }
}
