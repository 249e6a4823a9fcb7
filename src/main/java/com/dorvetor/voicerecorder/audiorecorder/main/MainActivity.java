package com.dorvetor.voicerecorder.audiorecorder.main;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ActivityMainBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.LayoutToolbarBinding;
import com.dorvetor.voicerecorder.audiorecorder.main.fragment.MainFragment;
import com.dorvetor.voicerecorder.audiorecorder.player.fragments.BottomPlayingFragment;
import com.dorvetor.voicerecorder.audiorecorder.player.fragments.NowPlayingFragment;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;

import ads.GoogleMobileAdsConsentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import sa.b_2;

/**
 * The main screen: the toolbar over the pages of {@link MainFragment}. Screens pushed on the back
 * stack show the toolbar's back button.
 */
public class MainActivity extends AppCompatActivity implements b_2 {
  SharedPrefersManager prefersManager;

  AudioRecordConnection audioRecordConnection;

  AudioPlayerConnection audioPlayerConnection;

  GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

  private ActivityComponentManager componentManager;

  ActivityMainBinding binding;

  LayoutToolbarBinding toolbar;

  @Override
  public final Object generatedComponent() {
    // Built on first use: the manager needs the activity attached to its application.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager.generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(this);
    super.onCreate(savedInstanceState);
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    toolbar = LayoutToolbarBinding.inflate(getLayoutInflater(), binding.toolBar);
    toolbar.tvTitle.setText(R.string.app_name);
    toolbar.btnBack.setOnClickListener(view -> onViewClicked(this, view));
    toolbar.btnAction.setOnClickListener(view -> onViewClicked(this, view));
    toolbar.btnBack.setVisibility(View.GONE);
    toolbar.btnAction.setVisibility(View.GONE);
    getSupportFragmentManager().addOnBackStackChangedListener(() -> toolbar.btnBack.setVisibility(
        getSupportFragmentManager().getBackStackEntryCount() > 0 ? View.VISIBLE : View.GONE));
    getSupportFragmentManager().addOnBackStackChangedListener(
        () -> onRecordChanged(this, audioPlayerConnection.currentRecord.getValue()));
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.nav_host_fragment, new MainFragment()).commit();
    }
    audioRecordConnection.isRecording.observe(this, new MainActivityObserver(this, 0));
    audioPlayerConnection.currentRecord.observe(this, new MainActivityObserver(this, 1));
    audioRecordConnection.message.observe(this, new MainActivityObserver(this, 2));
    audioPlayerConnection.loading.observe(this, new MainActivityObserver(this, 3));
  }

  public static void onViewClicked(MainActivity activity, View view) {
    if (view.getId() == R.id.btn_back) {
      activity.getOnBackPressedDispatcher().onBackPressed();
    }
  }

  /** The screen stays on while a recording runs. */
  public static void onStateChanged(MainActivity activity, Boolean recording) {
    if (Boolean.TRUE.equals(recording)) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  /** The bottom player shows while a record is in the player, except under now playing. */
  public static void onRecordChanged(MainActivity activity, AudioRecordWithTag record) {
    FragmentManager fragments = activity.getSupportFragmentManager();
    if (record != null && fragments.findFragmentById(R.id.bottom_playing) == null) {
      fragments.beginTransaction().replace(R.id.bottom_playing, new BottomPlayingFragment()).commit();
    }
    boolean nowPlaying =
        fragments.findFragmentById(R.id.nav_host_fragment) instanceof NowPlayingFragment;
    activity.findViewById(R.id.bottom_playing)
        .setVisibility(record != null && !nowPlaying ? View.VISIBLE : View.GONE);
  }

  public static void onTextChanged(MainActivity activity, String message) {
    if (message != null) {
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
  }

  /** The progress bar shows while the player prepares a record. */
  public static void onFlagChanged(MainActivity activity, Boolean loading) {
    activity.binding.progressBarMain.getRoot()
        .setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
  }
}
