package loading;

import java.util.concurrent.Executor;

/** Owns the executor that deferred loads run on (renamed library internal). */
public class LoadCoordinator {
  public final Executor executor;

  public LoadCoordinator(Executor executor) {
    this.executor = executor;
  }
}
