/*
 * An interface with one method that takes the MainActivity to inject.
 */
package com.dorvetor.voicerecorder.audiorecorder.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
