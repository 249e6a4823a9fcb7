package settings;

import session.SessionConfig;

/** Parsed app settings (renamed library internal): when they expire and the limits they set. */
public final class AppSettings {
  public final long expiresAtMillis;
  public final SessionConfig session;
  public final FeatureFlags features;
  public final double onDemandUploadRatePerMinute;
  public final double onDemandBackoffBase;
  public final int onDemandBackoffStepDurationSeconds;

  public AppSettings(long expiresAtMillis, SessionConfig session, FeatureFlags features,
      double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
    this.expiresAtMillis = expiresAtMillis;
    this.session = session;
    this.features = features;
    this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
    this.onDemandBackoffBase = onDemandBackoffBase;
    this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
  }
}
