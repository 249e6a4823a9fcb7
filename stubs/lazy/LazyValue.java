package lazy;

/** A value that may not be loaded yet (renamed library internal); get gives null until then. */
public interface LazyValue {
  Object get();
}
