package drm;

/** Hands a DRM event to its listener (renamed library internal). */
public class DrmEventDispatcher {
  private final Runnable listener;

  public DrmEventDispatcher(Runnable listener) {
    this.listener = listener;
  }

  public void dispatch() {
    listener.run();
  }
}
