package inject;

/** Provides the context holder (renamed library internal). */
public interface ValueProvider {
  Object provideContext();
}
