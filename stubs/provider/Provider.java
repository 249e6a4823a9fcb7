package provider;

/** A provider type (renamed library internal); only its type is used. */
public interface Provider {
}
