package work;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A serial executor (renamed library internal): one thread runs its tasks in order. */
public class Executor extends ThreadPoolExecutor {
  public Executor() {
    super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
  }
}
