package events;

/** A listener's subscription to a dispatcher under a key (renamed library internal); it joins the dispatcher when made. */
public class Subscription {
  public final Dispatcher owner;
  public final Object key;
  public final Dispatcher.Listener listener;
  public boolean cancelled;

  public Subscription(Dispatcher owner, Object key, Dispatcher.Listener listener) {
    this.owner = owner;
    this.key = key;
    this.listener = listener;
    owner.subscribers.add(this);
  }
}
