package d9;

/** A subscription handed to a subscriber (renamed library internal). */
public interface Subscription {
}
