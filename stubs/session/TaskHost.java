package session;

/** Owns an executor and the steps that tasks run on it (renamed library internal). */
public abstract class TaskHost {
  public final work.Executor executor;

  protected TaskHost(work.Executor executor) {
    this.executor = executor;
  }

  public abstract void runStep(int type);
}
