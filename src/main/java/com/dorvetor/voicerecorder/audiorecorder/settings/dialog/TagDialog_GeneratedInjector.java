/*
 * Declares the one call that hands a TagDialog its injected dependencies.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings.dialog;

public interface TagDialog_GeneratedInjector {
  void injectTagDialog(TagDialog tagDialog);
}
