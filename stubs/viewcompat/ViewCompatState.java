package viewcompat;

import java.util.WeakHashMap;

/** Per-view state kept by the view helpers (renamed library internal). */
public final class ViewCompatState {
  public static final WeakHashMap<Object, Object> attachedViews = new WeakHashMap<>();
}
