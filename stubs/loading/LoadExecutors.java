package loading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared load executors (renamed library internal). */
public final class LoadExecutors {
  public static final ExecutorService defaultExecutor = Executors.newCachedThreadPool();
}
