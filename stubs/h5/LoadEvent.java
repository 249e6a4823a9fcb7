package h5;

/** A load event (renamed library internal); the handlers only take it. */
public final class LoadEvent {
}
