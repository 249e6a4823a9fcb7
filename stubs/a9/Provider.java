package a9;

/** Shrunk name of a provider type; only its type is used. */
public interface Provider {
}
