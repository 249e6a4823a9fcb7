/*
 * Formats durations, byte sizes and timestamps as display text. formatDate reads the date pattern
 * from the settings through the SharedPrefersManager and the locale from the context's current
 * configuration, both on every call.
 */
package com.dorvetor.voicerecorder.audiorecorder.base.utils;

import android.content.Context;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Turns record values into the text the screens show. */
public class DisplayConversion {
  private final Context context;

  private final SharedPrefersManager prefersManager;

  public DisplayConversion(Context context, SharedPrefersManager prefersManager) {
    this.context = context;
    this.prefersManager = prefersManager;
  }

  /** 65_000 ms is "01:05"; an hour or more adds the hours, "1:00:05". */
  public String formatDuration(long millis) {
    // Seconds are truncated, not rounded: 599_999 ms becomes 599 s and shows as "09:59", and
    // 3_725_000 ms gives 1 h, 2 min, 5 s, "1:02:05".
    long seconds = millis / 1000;
    long hours = seconds / 3600;
    if (hours > 0) {
      return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
    }
    return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
  }

  /** Bytes in the largest unit that keeps the number at 1 or more, e.g. "1.5 MB". */
  public String formatSize(long bytes) {
    if (bytes < 1024) {
      return bytes + " B";
    }
    String[] units = {"KB", "MB", "GB"};
    double value = bytes;
    int unit = -1;
    // Each pass divides by 1024 and moves one unit up, stopping at GB. So 1_572_864 bytes gives
    // 1536 KB, then 1.5 MB, and 2^41 bytes stays in GB as "2048.0 GB". Sizes under 1024 returned
    // early, so unit is at least 0 here.
    while (value >= 1024 && unit < units.length - 1) {
      value /= 1024;
      unit++;
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit]);
  }

  /** A time in the date format the settings hold, in the app's current language. */
  public String formatDate(long time) {
    Locale locale = context.getResources().getConfiguration().getLocales().get(0);
    return new SimpleDateFormat(prefersManager.getDateFormat(), locale).format(new Date(time));
  }
}
