package reactive;

/** A subscription handed to a subscriber (renamed library internal). */
public interface Subscription {
}
