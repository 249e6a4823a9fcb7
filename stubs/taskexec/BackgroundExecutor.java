package taskexec;

/** WorkManager's task executor: a serial background executor and a main-thread one. */
public interface BackgroundExecutor {
}
