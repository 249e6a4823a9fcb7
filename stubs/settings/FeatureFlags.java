package settings;

/** Which reports the settings allow (renamed library internal). */
public final class FeatureFlags {
  public final boolean collectReports;
  public final boolean collectAnrs;

  public FeatureFlags(boolean collectReports, boolean collectAnrs) {
    this.collectReports = collectReports;
    this.collectAnrs = collectAnrs;
  }
}
