package com.dorvetor.voicerecorder.audiorecorder.base.preference;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in one SharedPreferences file. */
public class SharedPrefersManager {
  static final String PREFS_NAME = "audio_recorder_prefs";

  static final String KEY_DATE_FORMAT = "date_format";

  public static final String DEFAULT_DATE_FORMAT = "dd/MM/yyyy HH:mm";

  static final String KEY_RECORD_COUNT = "record_count";

  static final String KEY_PAUSE_ON_CALL = "pause_on_call";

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

  /** How many recordings were saved; the next one is named after this count plus one. */
  public int getRecordCount() {
    return prefs.getInt(KEY_RECORD_COUNT, 0);
  }

  public void setRecordCount(int count) {
    prefs.edit().putInt(KEY_RECORD_COUNT, count).apply();
  }

  /** Whether a phone call pauses recording and playback. */
  public boolean getPauseOnCall() {
    return prefs.getBoolean(KEY_PAUSE_ON_CALL, true);
  }

  public void setPauseOnCall(boolean pause) {
    prefs.edit().putBoolean(KEY_PAUSE_ON_CALL, pause).apply();
  }
}
