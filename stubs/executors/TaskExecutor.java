package executors;

/** An executor of engine jobs (renamed library internal). */
public interface TaskExecutor extends java.util.concurrent.Executor {
}
