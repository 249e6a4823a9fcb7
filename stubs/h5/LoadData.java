package h5;

/** The media data of a load (renamed library internal); the handlers only take it. */
public final class LoadData {
}
