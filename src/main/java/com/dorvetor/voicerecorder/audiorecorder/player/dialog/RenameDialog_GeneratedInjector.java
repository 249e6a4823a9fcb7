/*
 * Declares the method through which a component injects a RenameDialog.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.dialog;

public interface RenameDialog_GeneratedInjector {
  void injectRenameDialog(RenameDialog dialog);
}
