package provider;

/** Provides a value each time it is asked (a dependency-injection provider). */
public interface ValueProvider {
    Object provide();
}
