/*
 * Checks the helper that turns milliseconds, byte counts and timestamps into display text. The
 * formatter is given the same SharedPrefersManager the test changes, so a date-format setting
 * written between calls shows up in the next formatDate result.
 */
package com.dorvetor.voicerecorder.audiorecorder.base.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How record values are shown, and the date-format setting behind it. */
@RunWith(RobolectricTestRunner.class)
public class DisplayConversionTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private final SharedPrefersManager prefs = new SharedPrefersManager(app);

  private final DisplayConversion conversion = new DisplayConversion(app, prefs);

  @Test
  public void durationAddsHoursOnlyFromOneHour() {
    // 999 ms is under one second and rounds down to zero, so the minutes and seconds fields both
    // read 00.
    assertEquals("00:00", conversion.formatDuration(999));
    // 3 599 000 ms is 59 min 59 s, the largest value shown without an hour field.
    assertEquals("59:59", conversion.formatDuration(3_599_000));
    // 3 605 000 ms is 1 h 0 min 5 s; the hour is unpadded while minutes and seconds stay two
    // digits.
    assertEquals("1:00:05", conversion.formatDuration(3_605_000));
  }

  @Test
  public void sizeTakesTheLargestUnitAtOneOrMore() {
    assertEquals("1023 B", conversion.formatSize(1023));
    // 1024 bytes is exactly one KB, the first size shown in a larger unit, with one decimal place.
    assertEquals("1.0 KB", conversion.formatSize(1024));
    // 1536 × 1024 bytes is 1.5 × 1024², so MB wins over KB.
    assertEquals("1.5 MB", conversion.formatSize(1536 * 1024));
  }

  @Test
  public void dateFollowsTheFormatSetting() {
    Calendar calendar = Calendar.getInstance();
    // Seconds and milliseconds keep the current time's values, which neither expected pattern
    // shows.
    calendar.set(2026, Calendar.MARCH, 4, 5, 6);
    assertEquals(SharedPrefersManager.DEFAULT_DATE_FORMAT, prefs.getDateFormat());
    // The default pattern puts the day first and pads every field.
    assertEquals("04/03/2026 05:06", conversion.formatDate(calendar.getTimeInMillis()));
    prefs.setDateFormat("yyyy-MM-dd");
    assertEquals("2026-03-04", conversion.formatDate(calendar.getTimeInMillis()));
  }
}
