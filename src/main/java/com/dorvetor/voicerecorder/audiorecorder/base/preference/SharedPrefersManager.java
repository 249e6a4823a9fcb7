/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every getter supplies
 * its own default, so a key that was never written reads as that default. Every setter saves with
 * apply, which writes to disk in the background while later reads in this process see the new
 * value at once. Some keys are constants and others are literals inside their methods, so renaming
 * a key means changing both its getter and its setter.
 */
package com.dorvetor.voicerecorder.audiorecorder.base.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/** The app's settings, kept in one SharedPreferences file. */
public class SharedPrefersManager {
  /**
   * Renaming this leaves every saved setting behind in the old file.
   */
  static final String PREFS_NAME = "audio_recorder_prefs";

  static final String KEY_DATE_FORMAT = "date_format";

  /**
   * The pattern used until setDateFormat saves another one.
   */
  public static final String DEFAULT_DATE_FORMAT = "dd/MM/yyyy HH:mm";

  /**
   * In Hz, returned when no rate has been saved.
   */
  public static final int DEFAULT_SAMPLE_RATE = 44100;

  static final String KEY_TIME_SERVER_URL = "time_server_url";

  static final String KEY_INSTALLED_VERSION = "installed_version";

  static final String KEY_RECORD_COUNT = "record_count";

  static final String KEY_SORT_BY = "sort_by";

  static final String KEY_SORT_ASCENDING = "sort_ascending";

  /** The keys the records list sorts by. */
  public static final String SORT_NAME = "name";

  public static final String SORT_DATE = "date";

  public static final String SORT_DURATION = "duration";

  public static final String SORT_TAG = "tag";

  /**
   * Protected, so subclasses can read and write keys that this class does not name.
   */
  protected final SharedPreferences prefs;

  /** Where the Drive stand-in keeps backups unless a setting names another folder. */
  private final String defaultDriveFolder;

  public SharedPrefersManager(Context context) {
    prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    // Built from the app's files folder when the object is created, and never saved unless
    // setDriveFolder runs.
    defaultDriveFolder = new File(context.getFilesDir(), "drive").getPath();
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
    // An empty string means unset, so callers must check for it before using the value as a URL.
    return prefs.getString(KEY_TIME_SERVER_URL, "");
  }

  public void setTimeServerUrl(String url) {
    prefs.edit().putString(KEY_TIME_SERVER_URL, url).apply();
  }

  /** The app version that ran last, or null before the first run. */
  public String getInstalledVersion() {
    // Null, not an empty string, marks the first run.
    return prefs.getString(KEY_INSTALLED_VERSION, null);
  }

  public void setInstalledVersion(String version) {
    prefs.edit().putString(KEY_INSTALLED_VERSION, version).apply();
  }

  /** Recording sample rate in Hz, read by the recording service. */
  public int getSampleRate() {
    // Read with getInt, so a value stored under this key as another type makes it throw
    // ClassCastException.
    return prefs.getInt("sample_rate", DEFAULT_SAMPLE_RATE);
  }

  public void setSampleRate(int sampleRate) {
    prefs.edit().putInt("sample_rate", sampleRate).apply();
  }

  /** Whether the player skips silence when it starts, read by the player. */
  public boolean isSkipSilence() {
    return prefs.getBoolean("skip_silence", false);
  }

  public void setSkipSilence(boolean skip) {
    prefs.edit().putBoolean("skip_silence", skip).apply();
  }

  /** The speed the player starts at, read by the player. */
  public float getPlaySpeed() {
    // 1f is normal speed.
    return prefs.getFloat("play_speed", 1f);
  }

  public void setPlaySpeed(float speed) {
    prefs.edit().putFloat("play_speed", speed).apply();
  }

  /** Whether an incoming call pauses recording and playback, read by the call receiver. */
  public boolean isPauseOnCall() {
    // Defaults to true, so calls pause until the user turns this off.
    return prefs.getBoolean("pause_on_call", true);
  }

  public void setPauseOnCall(boolean pause) {
    prefs.edit().putBoolean("pause_on_call", pause).apply();
  }

  /** The app's language tag; empty for the phone's own. */
  public String getLanguage() {
    return prefs.getString("language", "");
  }

  public void setLanguage(String language) {
    prefs.edit().putString("language", language).apply();
  }

  /** The account signed in for cloud backup, null when none. */
  public String getAccount() {
    // Null means signed out; setAccount(null) removes the key, because putString treats null as a
    // removal.
    return prefs.getString("account", null);
  }

  public void setAccount(String account) {
    prefs.edit().putString("account", account).apply();
  }

  /** The folder the Drive stand-in keeps backups in. */
  public String getDriveFolder() {
    // Returns the saved folder if there is one, otherwise the default built in the constructor.
    return prefs.getString("drive_folder", defaultDriveFolder);
  }

  public void setDriveFolder(String folder) {
    prefs.edit().putString("drive_folder", folder).apply();
  }

  /** How many recordings were saved; the next one is named after this count plus one. */
  public int getRecordCount() {
    // Nothing here increments the count: after three saves it returns 3, so the next recording is
    // named with 4, and the saver must then call setRecordCount(4).
    return prefs.getInt(KEY_RECORD_COUNT, 0);
  }

  public void setRecordCount(int count) {
    prefs.edit().putInt(KEY_RECORD_COUNT, count).apply();
  }

  /** What the records list sorts by, one of the SORT_ keys; newest first by default. */
  public String getSortBy() {
    return prefs.getString(KEY_SORT_BY, SORT_DATE);
  }

  /** A-Z (true) or Z-A (false). */
  public boolean isSortAscending() {
    // False by default, which together with SORT_DATE gives the newest-first order.
    return prefs.getBoolean(KEY_SORT_ASCENDING, false);
  }

  public void setSort(String sortBy, boolean ascending) {
    // A single edit writes both keys, so no reader sees a new sortBy paired with the old
    // direction.
    prefs.edit().putString(KEY_SORT_BY, sortBy).putBoolean(KEY_SORT_ASCENDING, ascending).apply();
  }
}
