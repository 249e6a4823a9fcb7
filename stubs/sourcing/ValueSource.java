package sourcing;

/** A registry's value source (renamed library internal). */
public interface ValueSource {
}
