/*
 * Hilt entry point declaring the injection of a RecorderFragment.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder;

public interface RecorderFragment_GeneratedInjector {
  void injectRecorderFragment(RecorderFragment fragment);
}
