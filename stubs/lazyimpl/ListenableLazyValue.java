package lazyimpl;

import java.util.ArrayList;
import java.util.List;
import lazy.LazyValue;

/** A lazy value that tells its listeners once it is set (renamed library internal). */
public class ListenableLazyValue implements LazyValue {
  /** Told the value once it is there. */
  public interface Listener {
    void onLoaded(Object value);
  }

  private final List<Listener> listeners = new ArrayList<>();
  private Object value;

  @Override
  public synchronized Object get() {
    return value;
  }

  /** A listener added after the value is set is told at once. */
  public void addListener(Listener listener) {
    Object loaded;
    synchronized (this) {
      loaded = value;
      if (loaded == null) {
        listeners.add(listener);
        return;
      }
    }
    listener.onLoaded(loaded);
  }

  public void set(Object loaded) {
    List<Listener> waiting;
    synchronized (this) {
      value = loaded;
      waiting = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (Listener listener : waiting) {
      listener.onLoaded(loaded);
    }
  }
}
