/*
 * Drives start-up in Robolectric. The splash waits out its delay, starts MainActivity and
 * finishes; the main screen then shows three tabs, the Recorder page and a visible record button.
 */
package com.dorvetor.voicerecorder.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.audiorecorder.recorder.RecorderFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash screen opens the main screen with its tabs and first page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void splashOpensMainScreenWithTabs() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Nothing starts before the looper has advanced.
    assertEquals(null, shadowOf(splash).getNextStartedActivity());
    // Advancing exactly DELAY_MILLIS is enough for the splash to start the next activity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.DELAY_MILLIS));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    TabLayout tabs = main.findViewById(R.id.tab_layout);
    assertEquals(3, tabs.getTabCount());
    assertEquals("Recorder", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text)).getText().toString());
    ViewPager2 pager = main.findViewById(R.id.view_pager);
    assertEquals(0, pager.getCurrentItem());
    // FragmentStateAdapter tags page fragments "f" plus the item id, so "f0" is the first page,
    // held by the nav host fragment's child manager.
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().findFragmentByTag("f0") instanceof RecorderFragment);
    // isShown also needs every ancestor to be visible, so the button is visible through its whole
    // parent chain.
    assertTrue(main.findViewById(R.id.btn_record).isShown());
  }
}
