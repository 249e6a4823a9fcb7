package handling;

/** Handles a registry's events (renamed library internal). */
public interface EventHandler {
}
