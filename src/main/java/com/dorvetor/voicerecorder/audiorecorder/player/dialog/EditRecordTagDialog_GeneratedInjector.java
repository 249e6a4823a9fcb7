/*
 * Declares the method through which a component injects an EditRecordTagDialog.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.dialog;

public interface EditRecordTagDialog_GeneratedInjector {
  void injectEditRecordTagDialog(EditRecordTagDialog dialog);
}
