/*
 * Declares the method through which GoogleDriveFragment's dependencies are injected.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

public interface GoogleDriveFragment_GeneratedInjector {
  void injectGoogleDriveFragment(GoogleDriveFragment googleDriveFragment);
}
