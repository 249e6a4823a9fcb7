/*
 * An interface with one method that takes the MainFragment to inject.
 */
package com.dorvetor.voicerecorder.audiorecorder.main.fragment;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
