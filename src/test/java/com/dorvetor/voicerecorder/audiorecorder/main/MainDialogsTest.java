/*
 * Checks the dialogs MainActivity shows on its own. The version dialog appears only when a stored
 * installed version differs from the running one, and not again once confirmed. Back asks before
 * leaving, and its neutral choice leads to rating. Dialogs are found by tag in the activity's
 * fragment manager. Every click idles the main looper so the show or dismiss transaction is
 * committed before the next lookup.
 */
package com.dorvetor.voicerecorder.audiorecorder.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.main.dialog.RateDialog;
import com.dorvetor.voicerecorder.audiorecorder.main.dialog.VersionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The version dialog after an update; leaving asks first (confirm) and offers rating. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {
  /**
   * Gives null when no fragment has the tag, which the tests use to show that a dialog is closed.
   */
  static DialogFragment dialog(MainActivity activity, String tag) {
    return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  static void click(DialogFragment dialog, int id) {
    dialog.requireView().findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void versionDialogShowsOnlyAfterAnUpdate() {
    // A first start with no stored installed version shows no version dialog.
    assertNull(dialog(AdsTest.start(), VersionDialog.TAG));
    // A separate manager writes the same preferences the next activity reads at start.
    new SharedPrefersManager(RuntimeEnvironment.getApplication()).setInstalledVersion("0.9");
    MainActivity activity = AdsTest.start();
    DialogFragment version = dialog(activity, VersionDialog.TAG);
    assertEquals("Installed version: 0.9",
        ((TextView) version.requireView().findViewById(R.id.tv_installed)).getText().toString());
    assertEquals("Current version: 1.0",
        ((TextView) version.requireView().findViewById(R.id.tv_version)).getText().toString());
    click(version, R.id.btn_yes);
    assertNull(dialog(activity, VersionDialog.TAG));
    // After confirming, a later start shows nothing, so the confirmation is stored.
    assertNull(dialog(AdsTest.start(), VersionDialog.TAG));
  }

  @Test
  public void backAsksBeforeLeavingAndOffersRating() {
    MainActivity activity = AdsTest.start();
    // Back does not finish at once; it shows the exit request dialog.
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // The neutral button opens the rate dialog instead of leaving.
    click(dialog(activity, MainActivity.EXIT_REQUEST), R.id.btn_neutral);
    DialogFragment rate = dialog(activity, RateDialog.TAG);
    click(rate, R.id.btn_like);
    Intent store = shadowOf(activity).getNextStartedActivity();
    // Liking opens this package's store page through the market: scheme and closes the dialog.
    assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    assertNull(dialog(activity, RateDialog.TAG));

    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    click(dialog(activity, MainActivity.EXIT_REQUEST), R.id.btn_neutral);
    click(dialog(activity, RateDialog.TAG), R.id.btn_dislike);
    // Disliking only thanks the user with a toast.
    assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());

    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    click(dialog(activity, MainActivity.EXIT_REQUEST), R.id.btn_cancel);
    // Cancel keeps the activity open. Only Yes finishes it.
    assertTrue(!activity.isFinishing());
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    click(dialog(activity, MainActivity.EXIT_REQUEST), R.id.btn_yes);
    assertTrue(activity.isFinishing());
  }
}
