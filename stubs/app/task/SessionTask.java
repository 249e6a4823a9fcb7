package app.task;

import session.TaskHost;

/** Runs one of the host's steps, chosen by type, wherever it is executed (renamed library internal). */
public final class SessionTask implements Runnable {
  private final TaskHost host;
  private final int type;

  public SessionTask(TaskHost host, int type) {
    this.host = host;
    this.type = type;
  }

  @Override
  public void run() {
    host.runStep(type);
  }
}
