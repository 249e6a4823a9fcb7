package androidx.loader.content;

import callbacks.LoadCallback;
import java.util.concurrent.Callable;
import loading.LoadCoordinator;

/** Shrunk name of a deferred-load step: runs the callback's load for its owner; type is the shrunk lambda's number. */
public final class g_2 implements Callable<Object> {
  private final LoadCoordinator owner;
  private final LoadCallback callback;

  public g_2(LoadCoordinator owner, LoadCallback callback, int type) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public Object call() throws Exception {
    return callback.onLoad(owner);
  }
}
