package session;

/** The session limits in the settings (renamed library internal). */
public final class SessionConfig {
  public final int maxCustomExceptionEvents;
  public final int maxCompleteSessionsCount;

  public SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
    this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    this.maxCompleteSessionsCount = maxCompleteSessionsCount;
  }
}
