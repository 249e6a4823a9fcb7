package taskexecutors;

import java.util.concurrent.Executor;

/** Default task executor (renamed library internal): runs each task on the calling thread. */
public final class TaskDefaults {
  public static final Executor instance = Runnable::run;
}
