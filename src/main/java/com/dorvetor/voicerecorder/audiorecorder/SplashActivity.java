/*
 * Inflates the splash layout, then posts a TaskRunnable, built from this activity and a code, to
 * the main looper after DELAY_MILLIS. goNext starts MainActivity and then finishes the splash, so
 * Back from the main screen does not return here.
 */
package com.dorvetor.voicerecorder.audiorecorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.task.TaskRunnable;

import com.dorvetor.voicerecorder.audiorecorder.databinding.ActivitySplashBinding;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;

/** The launcher: shows the logo for a moment, then opens the main screen. */
public class SplashActivity extends AppCompatActivity {
  /**
   * 1500 ms, counted from the post in onCreate.
   */
  static final long DELAY_MILLIS = 1500;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
    // A delayed post rather than a sleep, so the main thread stays free to draw the layout.
    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 14), DELAY_MILLIS);
  }

  public static void goNext(SplashActivity activity) {
    activity.startActivity(new Intent(activity, MainActivity.class));
    activity.finish();
  }
}
