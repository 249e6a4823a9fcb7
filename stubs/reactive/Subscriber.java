package reactive;

/** Told of its subscription (renamed library internal). */
public interface Subscriber {
  void onSubscribe(Subscription subscription);
}
