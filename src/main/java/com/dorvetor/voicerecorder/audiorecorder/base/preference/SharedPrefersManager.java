package com.dorvetor.voicerecorder.audiorecorder.base.preference;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in one SharedPreferences file. */
public class SharedPrefersManager {
  static final String PREFS_NAME = "audio_recorder_prefs";

  static final String KEY_DATE_FORMAT = "date_format";

  public static final String DEFAULT_DATE_FORMAT = "dd/MM/yyyy HH:mm";

  static final String KEY_TIME_SERVER_URL = "time_server_url";

  static final String KEY_INSTALLED_VERSION = "installed_version";

  protected final SharedPreferences prefs;

  public SharedPrefersManager(Context context) {
    prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  /** The pattern that dates are shown with. */
  public String getDateFormat() {
    return prefs.getString(KEY_DATE_FORMAT, DEFAULT_DATE_FORMAT);
  }

  public void setDateFormat(String pattern) {
    prefs.edit().putString(KEY_DATE_FORMAT, pattern).apply();
  }

  /** The URL the UTC time is fetched from; none is set at first. */
  public String getTimeServerUrl() {
    return prefs.getString(KEY_TIME_SERVER_URL, "");
  }

  public void setTimeServerUrl(String url) {
    prefs.edit().putString(KEY_TIME_SERVER_URL, url).apply();
  }

  /** The app version that ran last, or null before the first run. */
  public String getInstalledVersion() {
    return prefs.getString(KEY_INSTALLED_VERSION, null);
  }

  public void setInstalledVersion(String version) {
    prefs.edit().putString(KEY_INSTALLED_VERSION, version).apply();
  }
}
