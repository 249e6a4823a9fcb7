/*
 * Translates the settings page's three list settings between their indexes, the text of their
 * choices and the typed values in SharedPrefersManager. It also exposes whether an account is
 * stored, as signedIn. The fragment reads and writes everything through this class or its
 * preferenceManager field.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import androidx.lifecycle.MutableLiveData;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

/** The settings page: reads and keeps each setting in the preferences that the jobs read. */
public class SettingsViewModel extends BaseViewModel<Object> {
  /**
   * Row indexes shared with SettingsFragment's OPTION_TITLES and CHOICES.
   */
  static final int SAMPLE_RATE = 0;

  static final int PLAY_SPEED = 1;

  static final int DATE_FORMAT = 2;

  final AudioEditorConnection audioEditorConnection;

  final SharedPrefersManager preferenceManager;

  final DisplayConversion displayConversion;

  /** True while an account is signed in for cloud backup. */
  final MutableLiveData<Boolean> signedIn = new MutableLiveData<>();

  public SettingsViewModel(AudioEditorConnection audioEditorConnection,
      SharedPrefersManager preferenceManager, DisplayConversion displayConversion) {
    this.audioEditorConnection = audioEditorConnection;
    this.preferenceManager = preferenceManager;
    this.displayConversion = displayConversion;
  }

  /** The value of a setting chosen from a list, as its choices spell it. */
  String getOption(int option) {
    switch (option) {
      case SAMPLE_RATE:
        return String.valueOf(preferenceManager.getSampleRate());
      case PLAY_SPEED:
        // String.valueOf of the stored float, so 1.0f becomes "1.0" and 0.75f becomes "0.75", the
        // same spelling as the choices.
        return String.valueOf(preferenceManager.getPlaySpeed());
      default:
        // Any index other than the two above is treated as the date format.
        return preferenceManager.getDateFormat();
    }
  }

  void setOption(int option, String value) {
    switch (option) {
      case SAMPLE_RATE:
        // Throws NumberFormatException for text that is not a number; the choices given to it are
        // all numeric.
        preferenceManager.setSampleRate(Integer.parseInt(value));
        break;
      case PLAY_SPEED:
        preferenceManager.setPlaySpeed(Float.parseFloat(value));
        break;
      default:
        preferenceManager.setDateFormat(value);
    }
  }

  /** What the list shows for a setting: a date format as today's date in it. */
  String getOptionText(int option) {
    return option == DATE_FORMAT ? displayConversion.formatDate(System.currentTimeMillis()) : getOption(option);
  }

  void setAccount(String account) {
    preferenceManager.setAccount(account);
    // Reloaded so observers of signedIn see the new account.
    loadAccount();
  }

  /** The cloud backup page may have logged the account out meanwhile. */
  void loadAccount() {
    signedIn.setValue(preferenceManager.getAccount() != null);
  }
}
