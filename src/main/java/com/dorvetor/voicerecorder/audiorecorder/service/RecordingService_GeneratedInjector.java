/*
 * Declares the method through which RecordingService's dependencies are injected.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

public interface RecordingService_GeneratedInjector {
  void injectRecordingService(RecordingService service);
}
