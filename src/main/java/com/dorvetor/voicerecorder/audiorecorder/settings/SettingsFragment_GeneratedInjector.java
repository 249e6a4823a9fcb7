/*
 * Declares the method through which SettingsFragment's dependencies are injected.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
