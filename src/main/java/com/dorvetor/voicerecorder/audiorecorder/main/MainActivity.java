/*
 * Hosts the main screen: it injects its dependencies through the activity component, applies the
 * saved language, sets up the toolbar and MainFragment, and observes recording, player and message
 * LiveData to drive window flags, the bottom player, toasts and the progress bar. Back-stack
 * changes control the toolbar's back button, an interstitial on each push and the bottom player's
 * visibility. adsShown starts false on each creation and can become true only after consent is
 * gathered and the ads SDK is initialised. The exit flow runs from onBackPressed to ConfirmDialog
 * and returns through a fragment result under EXIT_REQUEST.
 */
package com.dorvetor.voicerecorder.audiorecorder.main;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentManager;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.TiciInterstitialAdView;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ActivityMainBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.LayoutToolbarBinding;
import com.dorvetor.voicerecorder.audiorecorder.main.dialog.ConfirmDialog;
import com.dorvetor.voicerecorder.audiorecorder.main.dialog.RateDialog;
import com.dorvetor.voicerecorder.audiorecorder.main.dialog.RemoveAdDialog;
import com.dorvetor.voicerecorder.audiorecorder.main.dialog.VersionDialog;
import com.dorvetor.voicerecorder.audiorecorder.main.fragment.MainFragment;
import com.dorvetor.voicerecorder.audiorecorder.player.fragments.BottomPlayingFragment;
import com.dorvetor.voicerecorder.audiorecorder.player.fragments.NowPlayingFragment;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.dorvetor.voicerecorder.audiorecorder.settings.dialog.LanguageDialog;

import ads.GoogleMobileAdsConsentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The main screen: the toolbar over the pages of {@link MainFragment}. Screens pushed on the back
 * stack show the toolbar's back button; an interstitial ad comes before each. The toolbar's action
 * button opens the remove-ads dialog while ads are not removed. Back on the main page asks before
 * leaving, and offers the rate dialog.
 */
public class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Request key shared by ConfirmDialog.show and the result listener; both sides must use the same
   * string for the answer to arrive.
   */
  static final String EXIT_REQUEST = "exit";

  /** Whether ads may show: set once consent is had and the ads SDK is up, cleared once removed. */
  public static final MutableLiveData<Boolean> adsShown = new MutableLiveData<>(false);

  SharedPrefersManager prefersManager;

  AudioRecordConnection audioRecordConnection;

  AudioPlayerConnection audioPlayerConnection;

  GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

  /**
   * Created on first use in generatedComponent and reused after that.
   */
  private ActivityComponentManager componentManager;

  ActivityMainBinding binding;

  LayoutToolbarBinding toolbar;

  /**
   * Back-stack size seen at the last change, so a push can be told apart from a pop.
   */
  int backStackCount;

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
    // Injection has to come first because this line reads prefersManager; the language is applied
    // before super.onCreate and before any layout is inflated.
    LanguageDialog.applyLanguage(this, prefersManager.getLanguage());
    super.onCreate(savedInstanceState);
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    toolbar = LayoutToolbarBinding.inflate(getLayoutInflater(), binding.toolBar);
    toolbar.tvTitle.setText(R.string.app_name);
    // Both toolbar buttons get the same kind of listener; onViewClicked tells them apart by view
    // id.
    toolbar.btnBack.setOnClickListener(new MainActivityClickListener(this, 0));
    toolbar.btnAction.setOnClickListener(new MainActivityClickListener(this, 0));
    // Starts hidden, since MainFragment is placed with replace and never added to the back stack.
    toolbar.btnBack.setVisibility(View.GONE);
    toolbar.btnAction.setVisibility(RemoveAdDialog.isAdRemoved() ? View.GONE : View.VISIBLE);
    // Taking the current count means that a back stack restored after recreation is not counted as
    // a push.
    backStackCount = getSupportFragmentManager().getBackStackEntryCount();
    getSupportFragmentManager().addOnBackStackChangedListener(() -> onBackStackChanged(this));
    // A second listener rechecks the bottom player, because a NowPlayingFragment may have just
    // entered or left nav_host_fragment.
    getSupportFragmentManager().addOnBackStackChangedListener(
        () -> onRecordChanged(this, audioPlayerConnection.currentRecord.getValue()));
    // After recreation the FragmentManager restores MainFragment on its own, so replacing it again
    // would throw away the restored page.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.nav_host_fragment, new MainFragment()).commit();
    }
    audioRecordConnection.isRecording.observe(this, new MainActivityObserver(this, 0));
    audioPlayerConnection.currentRecord.observe(this, new MainActivityObserver(this, 1));
    audioRecordConnection.message.observe(this, new MainActivityObserver(this, 2));
    audioPlayerConnection.loading.observe(this, new MainActivityObserver(this, 3));
    // Each start gathers consent and initialises the ads SDK afresh.
    adsShown.setValue(false);
    // The callback runs once consent gathering ends, and the ads SDK is initialised only if that
    // consent allows ad requests.
    googleMobileAdsConsentManager.gatherConsent(this, () -> {
      if (googleMobileAdsConsentManager.canRequestAds()) {
        MobileAds.initialize(this, new AdsInitializationListener());
      }
    });
    VersionDialog.showIfUpdated(this, prefersManager);
    // The listener is registered in every onCreate with the activity as owner, so an answer given
    // across a recreation still reaches onExitAnswered.
    getSupportFragmentManager().setFragmentResultListener(EXIT_REQUEST, this,
        (key, result) -> onExitAnswered(this, result.getInt(ConfirmDialog.KEY_BUTTON)));
  }

  @Override
  public void onBackPressed() {
    // With entries, back pops the top screen; only an empty back stack leads to the exit question.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      super.onBackPressed();
    } else {
      ConfirmDialog.show(getSupportFragmentManager(), EXIT_REQUEST, R.string.exit_title,
          R.string.exit_message, R.string.rate_app);
    }
  }

  static void onExitAnswered(MainActivity activity, int button) {
    // Any other button, such as the one labelled rate_app, opens RateDialog, and the activity
    // stays open.
    if (button == R.id.btn_yes) {
      activity.finish();
    } else {
      new RateDialog().show(activity.getSupportFragmentManager(), RateDialog.TAG);
    }
  }

  static void onBackStackChanged(MainActivity activity) {
    int count = activity.getSupportFragmentManager().getBackStackEntryCount();
    activity.toolbar.btnBack.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    // Example: going from 0 to 1 entries shows an ad, going from 1 to 0 does not, and a change
    // that adds two entries at once shows a single ad.
    if (count > activity.backStackCount) {
      TiciInterstitialAdView.show(activity);
    }
    activity.backStackCount = count;
  }

  /** Ads may show from now on unless they have been removed. */
  public static void onAdsInitialized(InitializationStatus status) {
    // If ads were removed before the SDK finished starting, adsShown stays false.
    adsShown.setValue(!RemoveAdDialog.isAdRemoved());
  }

  public static void onAdRemoved(MainActivity activity) {
    adsShown.setValue(false);
    activity.toolbar.btnAction.setVisibility(View.GONE);
  }

  public static void onViewClicked(MainActivity activity, View view) {
    if (view.getId() == R.id.btn_back) {
      // Routed through the dispatcher so that registered back callbacks are given the press; the
      // button is visible only while the back stack has entries.
      activity.getOnBackPressedDispatcher().onBackPressed();
    } else if (view.getId() == R.id.btn_action) {
      new RemoveAdDialog().show(activity.getSupportFragmentManager(), RemoveAdDialog.TAG);
    }
  }

  /** The screen stays on while a recording runs. */
  public static void onStateChanged(MainActivity activity, Boolean recording) {
    // A null value counts as not recording, so the keep-on flag is cleared.
    if (Boolean.TRUE.equals(recording)) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  /** The bottom player shows while a record is in the player, except under now playing. */
  public static void onRecordChanged(MainActivity activity, AudioRecordWithTag record) {
    FragmentManager fragments = activity.getSupportFragmentManager();
    // BottomPlayingFragment is added once and never removed here; later calls only show or hide
    // its container.
    if (record != null && fragments.findFragmentById(R.id.bottom_playing) == null) {
      fragments.beginTransaction().replace(R.id.bottom_playing, new BottomPlayingFragment()).commit();
    }
    boolean nowPlaying =
        fragments.findFragmentById(R.id.nav_host_fragment) instanceof NowPlayingFragment;
    // The container stays hidden while no record is loaded or while NowPlayingFragment fills
    // nav_host_fragment.
    activity.findViewById(R.id.bottom_playing)
        .setVisibility(record != null && !nowPlaying ? View.VISIBLE : View.GONE);
  }

  public static void onTextChanged(MainActivity activity, String message) {
    // A null message shows no toast.
    if (message != null) {
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
  }

  /** The progress bar shows while the player prepares a record. */
  public static void onFlagChanged(MainActivity activity, Boolean loading) {
    // Only an explicit true shows the bar; null or false hides it.
    activity.binding.progressBarMain.getRoot()
        .setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
  }
}
