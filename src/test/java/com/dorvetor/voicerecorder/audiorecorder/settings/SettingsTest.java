/*
 * Robolectric tests of the settings page: a switch and the date-format choice must land in the
 * preferences that later readers use, and the tag dialog must add, rename and delete a tag.
 * openSettings and await also serve SettingsRulesTest. Tag saves may finish later, so checks after
 * them go through await.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.audiorecorder.settings.dialog.TagDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings page changes what the jobs read; the tag dialog adds and renames tags. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  final SharedPrefersManager prefs = new SharedPrefersManager(RuntimeEnvironment.getApplication());

  /** Opens the main screen on its settings page. */
  static SettingsFragment openSettings(MainActivity main) {
    ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(2, false);
    // Lets ViewPager2 attach the page's fragment before it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    // FragmentStateAdapter tags each page fragment with f and its item id, which defaults to the
    // position, so page 2 is f2; the lookup gives null if the page is not attached yet.
    return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().findFragmentByTag("f2");
  }

  /**
   * Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in all.
   * A condition that becomes true after three rounds returns after about 30 ms; one that never
   * does fails the final assert.
   */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  @Test
  public void switchAndChoiceReachTheJobsThatReadThem() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    openSettings(controller.get());
    // After a recreate, the page must show the stored values: with fresh preferences, skip silence
    // is off and pause on call is on.
    controller.recreate();
    SettingsFragment settings = openSettings(controller.get());
    assertFalse(settings.skipSilenceItem.swSetting.isChecked());
    assertTrue(settings.pauseOnCallItem.swSetting.isChecked());
    assertFalse(prefs.isSkipSilence());
    settings.skipSilenceItem.swSetting.performClick();
    assertTrue(prefs.isSkipSilence());

    // optionItems is indexed by the SettingsViewModel constants; the click opens optionDialog, and
    // choosing a pattern closes it.
    settings.optionItems[SettingsViewModel.DATE_FORMAT].getRoot().performClick();
    ArrayList<View> found = new ArrayList<>();
    settings.optionDialog.getWindow().getDecorView().findViewsWithText(found, "yyyy-MM-dd HH:mm",
        View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
    assertFalse(settings.optionDialog.isShowing());
    String pattern = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}";
    // The pattern has only digits and separators, so it holds in any time zone; a new
    // DisplayConversion over the same prefs must format with the chosen pattern.
    assertTrue(new DisplayConversion(RuntimeEnvironment.getApplication(), prefs).formatDate(0).matches(pattern));
    assertTrue(settings.optionItems[SettingsViewModel.DATE_FORMAT].tvValue.getText().toString().matches(pattern));
  }

  @Test
  public void tagDialogAddsRenamesAndDeletesATag() throws InterruptedException {
    SettingsFragment settings = openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
    ((LinearLayout) settings.requireView().findViewById(R.id.ll_settings)).getChildAt(6).performClick();
    // Child 6 of ll_settings is taken as the tags row, so reordering the rows changes what this
    // clicks; idling lets the dialog fragment be added under the tag tags.
    shadowOf(Looper.getMainLooper()).idle();
    TagDialog dialog = (TagDialog) settings.getChildFragmentManager().findFragmentByTag("tags");
    LinearLayout rows = dialog.getDialog().findViewById(R.id.ll_tags);
    TextView name = dialog.getDialog().findViewById(R.id.edt_tag_name);

    name.setText("work");
    dialog.getDialog().findViewById(R.id.btn_save).performClick();
    await(() -> tagNames(rows).equals(List.of("work")));
    // Clicking a row loads its name into the field, so the next save renames that tag rather than
    // adding one.
    rows.getChildAt(0).performClick();
    assertEquals("work", name.getText().toString());
    name.setText("meetings");
    dialog.getDialog().findViewById(R.id.btn_save).performClick();
    await(() -> tagNames(rows).equals(List.of("meetings")));
    rows.getChildAt(0).performClick();
    dialog.getDialog().findViewById(R.id.btn_delete).performClick();
    await(() -> rows.getChildCount() == 0);
  }

  static List<String> tagNames(LinearLayout rows) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_tag_name)).getText().toString());
    }
    return names;
  }
}
