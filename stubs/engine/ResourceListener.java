package engine;

/** Told when a resource is released (renamed library internal). */
public interface ResourceListener {
}
