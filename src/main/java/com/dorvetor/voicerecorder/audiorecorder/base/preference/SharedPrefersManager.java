package com.dorvetor.voicerecorder.audiorecorder.base.preference;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in one SharedPreferences file. */
public class SharedPrefersManager {
  static final String PREFS_NAME = "audio_recorder_prefs";

  static final String KEY_DATE_FORMAT = "date_format";

  public static final String DEFAULT_DATE_FORMAT = "dd/MM/yyyy HH:mm";

  static final String KEY_SORT_BY = "sort_by";

  static final String KEY_SORT_ASCENDING = "sort_ascending";

  /** The keys the records list sorts by. */
  public static final String SORT_NAME = "name";

  public static final String SORT_DATE = "date";

  public static final String SORT_DURATION = "duration";

  public static final String SORT_TAG = "tag";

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

  /** What the records list sorts by, one of the SORT_ keys; newest first by default. */
  public String getSortBy() {
    return prefs.getString(KEY_SORT_BY, SORT_DATE);
  }

  /** A-Z (true) or Z-A (false). */
  public boolean isSortAscending() {
    return prefs.getBoolean(KEY_SORT_ASCENDING, false);
  }

  public void setSort(String sortBy, boolean ascending) {
    prefs.edit().putString(KEY_SORT_BY, sortBy).putBoolean(KEY_SORT_ASCENDING, ascending).apply();
  }
}
