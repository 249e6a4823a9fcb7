/*
 * Checks ads in MainActivity against the test billing stub. The banner holds an AdView until the
 * remove-ads product is bought, the remove-ads action then hides, and pushing a screen first adds
 * an interstitial overlay. The purchase is a static flag on BillingClient, so it outlives one
 * activity, which lets a later start() see the purchase. It is cleared after every test so the
 * next one starts unpaid.
 */
package com.dorvetor.voicerecorder.audiorecorder.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.TiciBannerAdView;
import com.dorvetor.voicerecorder.audiorecorder.TiciInterstitialAdView;
import com.dorvetor.voicerecorder.audiorecorder.main.dialog.RemoveAdDialog;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Consent and ads start with the app; the banner, the interstitial and removing ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  @After
  public void unpay() {
    // Runs even when a test fails, so a set flag never carries over into the next test.
    BillingClient.setPurchasedForTest(RemoveAdDialog.PRODUCT_REMOVE_ADS, false);
  }

  static MainActivity start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Idling runs work posted at start-up, such as consent and ad initialisation, which the banner
    // needs before it holds an AdView.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Clicks an action in the remove-ads dialog. It uses the child index, which matches the action's
   * position while the list is unscrolled.
   */
  static void clickAction(MainActivity activity, int position) {
    RemoveAdDialog dialog = (RemoveAdDialog) activity.getSupportFragmentManager()
        .findFragmentByTag(RemoveAdDialog.TAG);
    RecyclerView actions = dialog.requireView().findViewById(R.id.rv_actions);
    // Idling lets the action's toast, view changes and dismissal take effect before the test
    // checks them.
    actions.getChildAt(position).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void bannerShowsAfterInitialisingAndEmptiesOncePurchased() {
    MainActivity activity = start();
    TiciBannerAdView banner = activity.findViewById(R.id.banner_ad);
    assertTrue(banner.getChildAt(0) instanceof AdView);
    View action = activity.findViewById(R.id.btn_action);
    assertEquals(View.VISIBLE, action.getVisibility());

    action.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // With nothing bought, action 0 ends in "Not purchased" and the banner keeps its ad.
    clickAction(activity, 0);
    assertEquals("Not purchased", ShadowToast.getTextOfLatestToast());
    assertTrue(banner.getChildAt(0) instanceof AdView);

    BillingClient.setPurchasedForTest(RemoveAdDialog.PRODUCT_REMOVE_ADS, true);
    // With the flag set, action 1 removes ads: it empties the banner, hides the action and
    // dismisses the dialog.
    clickAction(activity, 1);
    assertEquals("Ads removed", ShadowToast.getTextOfLatestToast());
    assertEquals(0, banner.getChildCount());
    assertEquals(View.GONE, action.getVisibility());
    assertNull(activity.getSupportFragmentManager().findFragmentByTag(RemoveAdDialog.TAG));

    // A new activity sees the purchase at start and shows neither the banner nor the action.
    MainActivity again = start();
    assertEquals(0, ((ViewGroup) again.findViewById(R.id.banner_ad)).getChildCount());
    assertEquals(View.GONE, again.findViewById(R.id.btn_action).getVisibility());
  }

  @Test
  public void interstitialComesBeforeAPushedScreenAndCloses() {
    MainActivity activity = start();
    pushScreen(activity);
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The overlay is added as the last child of the content view.
    View ad = content.getChildAt(content.getChildCount() - 1);
    assertTrue(ad instanceof TiciInterstitialAdView);
    ad.findViewById(R.id.btn_close).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Close takes the overlay out of the view tree.
    assertNull(ad.getParent());

    BillingClient.setPurchasedForTest(RemoveAdDialog.PRODUCT_REMOVE_ADS, true);
    MainActivity removed = start();
    pushScreen(removed);
    content = removed.findViewById(android.R.id.content);
    // With ads removed, nothing is added over the content, which keeps its single child.
    assertEquals(1, content.getChildCount());
  }

  /** As a feature's sub-screen is opened (CORE.md). */
  static void pushScreen(MainActivity activity) {
    // Replacing the nav host's fragment with a back-stack entry is what counts as pushing a screen
    // here.
    activity.getSupportFragmentManager().beginTransaction()
        .replace(R.id.nav_host_fragment, new Fragment()).addToBackStack(null).commit();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
