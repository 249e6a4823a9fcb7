package k4;

/** Consumes a DRM event dispatcher (renamed library internal). */
public interface DispatcherConsumer {
  void accept(Object dispatcher);
}
