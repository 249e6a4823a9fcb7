/*
 * Declares the single method through which dependencies are injected into an AudioEditorFragment.
 */
package com.dorvetor.voicerecorder.audiorecorder.editor;

public interface AudioEditorFragment_GeneratedInjector {
  void injectAudioEditorFragment(AudioEditorFragment fragment);
}
