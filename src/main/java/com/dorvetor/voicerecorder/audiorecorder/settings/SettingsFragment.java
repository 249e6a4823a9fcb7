/*
 * Builds the settings page in code: each row is inflated into its own FrameLayout appended to
 * llSettings, so the order of the add calls in initView is the page order. The three list settings
 * open a radio dialog from CHOICES, and the chosen text goes through SettingsViewModel to the
 * preferences before the rows are redrawn. Switches write their preference directly, except that
 * pausing on calls waits for the phone state permission's answer. Cloud backup launches the
 * sign-in screen when no account is stored, then opens GoogleDriveFragment. The static handlers
 * receive the fragment from listener objects created with it.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import app.util.GeneralHelper;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.FragmentSettingsBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ItemSettingsBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ItemSettingsSwitchBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.RbAudioFormatBinding;
import com.dorvetor.voicerecorder.audiorecorder.settings.dialog.LanguageDialog;
import com.dorvetor.voicerecorder.audiorecorder.settings.dialog.TagDialog;
import com.google.android.material.radiobutton.MaterialRadioButton;

import signin.GoogleIdSignIn;

/**
 * The settings page (MainFragment's third page): the recording sample rate, the
 * player's start speed and silence skip, pausing on calls, the date format, the language, the
 * tags, and cloud backup.
 */
public class SettingsFragment extends Hilt_SettingsFragment<Object, SettingsViewModel, FragmentSettingsBinding> {
  /**
   * Indexed the same way as CHOICES, optionItems and SettingsViewModel's SAMPLE_RATE, PLAY_SPEED
   * and DATE_FORMAT (0, 1, 2); reordering one breaks the others.
   */
  static final int[] OPTION_TITLES = {R.string.sample_rate, R.string.play_speed, R.string.date_format};

  /**
   * Each choice must equal the text getOption gives for the stored value, or no button is checked.
   * A stored play speed of 1.0f prints as "1.0" and matches, and setOption parses "1.25" back with
   * Float.parseFloat.
   */
  static final String[][] CHOICES = {{"16000", "22050", "44100", "48000"}, {"0.5", "0.75", "1.0", "1.25", "1.5", "2.0"},
      {"dd/MM/yyyy HH:mm", "MM/dd/yyyy hh:mm a", "yyyy-MM-dd HH:mm"}};

  /**
   * Registered in a field initializer because result launchers must be registered before the
   * fragment is created.
   */
  @SuppressWarnings("unchecked")
  final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
      new ActivityResultContracts.RequestPermission(), new SettingsResultListener(this, 0));

  @SuppressWarnings("unchecked")
  final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(), new SettingsResultListener(this, 1));

  final ItemSettingsBinding[] optionItems = new ItemSettingsBinding[OPTION_TITLES.length];

  ItemSettingsSwitchBinding skipSilenceItem;

  /**
   * Kept so a refused permission can turn this switch back off.
   */
  ItemSettingsSwitchBinding pauseOnCallItem;

  ItemSettingsBinding languageItem;

  /**
   * Its value shows the account and its description shows a running backup.
   */
  ItemSettingsBinding backupItem;

  /** The list setting whose choices are showing, and their dialog. */
  int shownOption;

  Dialog optionDialog;

  @Override
  protected FragmentSettingsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentSettingsBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<SettingsViewModel> getViewModelClass() {
    return SettingsViewModel.class;
  }

  @Override
  protected void initView() {
    for (int option = 0; option < OPTION_TITLES.length; option++) {
      // A per-iteration copy, since the lambda may only capture an effectively final variable.
      int shown = option;
      optionItems[option] = addItem(OPTION_TITLES[option], option == SettingsViewModel.PLAY_SPEED
          ? R.drawable.ic_fast_forward : R.drawable.ic_record, v -> showOptions(shown));
    }
    skipSilenceItem = addSwitch(R.string.silent_skip, R.string.skip_silence_desc, R.drawable.ic_silent_skip,
        viewModel.preferenceManager.isSkipSilence(), 0);
    pauseOnCallItem = addSwitch(R.string.pause_on_call, R.string.pause_on_call_desc, R.drawable.ic_pause_play,
        viewModel.preferenceManager.isPauseOnCall(), 1);
    languageItem = addItem(R.string.language, R.drawable.ic_tab_settings,
        v -> new LanguageDialog(requireActivity(), viewModel.preferenceManager).show());
    addItem(R.string.tag_list, R.drawable.ic_tag_list, v -> new TagDialog().show(getChildFragmentManager(), "tags"));
    backupItem = addItem(R.string.cloud_backup, R.drawable.ic_save, v -> openCloudBackup());
    showValues();
    // Sets signedIn before the observer below attaches. LiveData hands the latest value to a new
    // observer once the view is started, so the backup row shows the account at once.
    viewModel.loadAccount();
    viewModel.audioEditorConnection.processing.observe(getViewLifecycleOwner(), new SettingsResultListener(this, 2));
    viewModel.signedIn.observe(getViewLifecycleOwner(), new SettingsResultListener(this, 3));
  }

  ItemSettingsBinding addItem(int title, int icon, View.OnClickListener onClick) {
    FrameLayout parent = new FrameLayout(requireContext());
    binding.llSettings.addView(parent);
    ItemSettingsBinding item = ItemSettingsBinding.inflate(getLayoutInflater(), parent);
    item.tvTitle.setText(title);
    item.imgIcon.setImageResource(icon);
    parent.setOnClickListener(onClick);
    return item;
  }

  ItemSettingsSwitchBinding addSwitch(int title, int description, int icon, boolean checked, int kind) {
    FrameLayout parent = new FrameLayout(requireContext());
    binding.llSettings.addView(parent);
    ItemSettingsSwitchBinding item = ItemSettingsSwitchBinding.inflate(getLayoutInflater(), parent);
    item.tvTitle.setText(title);
    item.tvDescription.setText(description);
    item.imgIcon.setImageResource(icon);
    // Set from the settings each time: a state restored by the id both switches share would be wrong.
    item.swSetting.setSaveEnabled(false);
    item.swSetting.setChecked(checked);
    item.swSetting.setOnCheckedChangeListener(new SettingsCheckListener(this, kind));
    return item;
  }

  void showValues() {
    for (int option = 0; option < optionItems.length; option++) {
      optionItems[option].tvValue.setText(viewModel.getOptionText(option));
    }
    String language = viewModel.preferenceManager.getLanguage();
    // An empty language means the phone's own, as in LanguageDialog.applyLanguage.
    languageItem.tvValue.setText(language.isEmpty() ? getString(R.string.system_language)
        : LanguageDialog.getDisplayName(language));
  }

  /** The choices of a list setting as radio buttons, the current one checked. */
  void showOptions(int option) {
    // Kept because the radio buttons' listener only receives the button, not which setting it
    // belongs to.
    shownOption = option;
    RadioGroup group = new RadioGroup(requireContext());
    for (String choice : CHOICES[option]) {
      MaterialRadioButton button = RbAudioFormatBinding.inflate(getLayoutInflater(), group, true).getRoot();
      button.setText(choice);
      // A text comparison: a stored value missing from CHOICES leaves every button unchecked.
      button.setChecked(choice.equals(viewModel.getOption(option)));
      // Attached after setChecked, so checking the current choice does not count as a change.
      button.setOnCheckedChangeListener(new SettingsCheckListener(this, 2));
    }
    optionDialog = new AlertDialog.Builder(requireContext()).setTitle(OPTION_TITLES[option]).setView(group).show();
  }

  /** Cloud backup opens once an account is signed in; the sign-in screen asks for one first. */
  void openCloudBackup() {
    if (!Boolean.TRUE.equals(viewModel.signedIn.getValue())) {
      // The options carry the server client id from the resources for the sign-in screen.
      Bundle options = GeneralHelper.createGoogleIdBundle(false, getString(R.string.server_client_id));
      signInLauncher.launch(GoogleIdSignIn.getSignInIntent(options));
      return;
    }
    // Added to the back stack, so pressing back, or the page's own popBackStack after logout,
    // returns here.
    requireActivity().getSupportFragmentManager().beginTransaction()
        .replace(R.id.nav_host_fragment, new GoogleDriveFragment()).addToBackStack(null).commit();
  }

  /** Silence skip, read by the player when it starts. */
  public static void onSwitchChanged(SettingsFragment fragment, CompoundButton button, boolean isChecked) {
    fragment.viewModel.preferenceManager.setSkipSilence(isChecked);
  }

  /** Pausing on calls needs the phone state permission; it is asked for when switched on. */
  public static void onToggleChanged(SettingsFragment fragment, CompoundButton button, boolean isChecked) {
    if (isChecked) {
      // The preference stays as it was until onPermissionResult stores the answer.
      fragment.permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE);
    } else {
      fragment.viewModel.preferenceManager.setPauseOnCall(false);
    }
  }

  public static void onOptionChanged(SettingsFragment fragment, CompoundButton button, boolean isChecked) {
    // Checking one radio button unchecks the previous one, which also fires this with false; only
    // the newly checked one is acted on.
    if (isChecked) {
      // The button text is the CHOICES string, which setOption parses back into the stored type.
      fragment.viewModel.setOption(fragment.shownOption, button.getText().toString());
      fragment.optionDialog.dismiss();
      fragment.showValues();
    }
  }

  public static void onPermissionResult(SettingsFragment fragment, Boolean granted) {
    fragment.viewModel.preferenceManager.setPauseOnCall(granted);
    // Unchecking the switch here fires its change listener again, this time with false.
    if (!granted) {
      fragment.pauseOnCallItem.swSetting.setChecked(false);
    }
  }

  /** The sign-in screen's answer: its account is kept and cloud backup opens. */
  public static void onActivityResultReceived(SettingsFragment fragment, ActivityResult result) {
    String account = GoogleIdSignIn.getAccount(result.getData());
    // A cancelled sign-in, or one without an account, stores nothing, so the next tap asks again.
    if (result.getResultCode() != Activity.RESULT_OK || account == null) {
      Toast.makeText(fragment.requireContext(), R.string.sign_in_failed, Toast.LENGTH_SHORT).show();
      return;
    }
    // setAccount reloads signedIn, so openCloudBackup now passes its check and opens the backup
    // page.
    fragment.viewModel.setAccount(account);
    fragment.openCloudBackup();
  }

  /** A backup (or another record job) is running. */
  public static void onStateChanged(SettingsFragment fragment, Boolean processing) {
    // Null or false clears the description.
    fragment.backupItem.tvDescription.setText(Boolean.TRUE.equals(processing) ? fragment.getString(R.string.backing_up) : "");
  }

  /** The account signed in for cloud backup, or none. */
  public static void onStatusChanged(SettingsFragment fragment, Boolean signedIn) {
    // signedIn is only ever set by loadAccount, so it is never null here.
    fragment.backupItem.tvValue.setText(signedIn ? fragment.viewModel.preferenceManager.getAccount()
        : fragment.getString(R.string.not_signed_in));
  }
}
