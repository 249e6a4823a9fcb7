/*
 * Boots the app in Robolectric and prints the view tree as indented lines. Each line gives the
 * class name, the resource entry name and the text; for tab bars it gives the tab labels with the
 * selected one in brackets. The splash runs first, the main looper is idled so its delayed start
 * happens, and the recorded intent builds the next activity.
 */
package com.dorvetor.voicerecorder.audiorecorder;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the phone would: the launcher SplashActivity, then the activity it opens, and
 * prints the visible screen. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
  @Test
  public void launch() {
    android.app.Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Two seconds of looper time let the splash's delayed start fire, so an intent is recorded.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    Intent next = shadowOf(splash).getNextStartedActivity();
    @SuppressWarnings("unchecked")
    Class<? extends android.app.Activity> nextClass = (Class<? extends android.app.Activity>)
        loadClass(next.getComponent().getClassName());
    // Built with the recorded intent, so the activity sees the same extras.
    android.app.Activity activity = Robolectric.buildActivity(nextClass, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== " + nextClass.getSimpleName());
    print(activity.getWindow().getDecorView(), "");
  }

  private static Class<?> loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void print(View view, String indent) {
    // Views that are not visible are left out, together with their whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    // Ids with a zero top byte, such as those from View.generateViewId, have no resource entry,
    // and looking one up would throw.
    if (view.getId() != View.NO_ID && view.getId() >>> 24 != 0) {
      line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    if (view instanceof TabLayout) {
      TabLayout tabs = (TabLayout) view;
      line.append(" tabs:");
      for (int i = 0; i < tabs.getTabCount(); i++) {
        // Every tab must have a custom view with R.id.tab_text, or this line fails.
        TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
        line.append(i == tabs.getSelectedTabPosition() ? " [" : " ").append(text.getText())
            .append(i == tabs.getSelectedTabPosition() ? "]" : "");
      }
      System.out.println(line);
      // A tab bar's children are not printed; the labels on this line stand for them.
      return;
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
