package k9;

import d9.Subscription;

/** Told of its subscription (renamed library internal). */
public interface Subscriber {
  void onSubscribe(Subscription subscription);
}
