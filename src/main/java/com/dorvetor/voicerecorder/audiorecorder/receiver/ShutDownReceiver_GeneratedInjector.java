/*
 * Hilt entry point declaring the injection of a ShutDownReceiver.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

public interface ShutDownReceiver_GeneratedInjector {
  void injectShutDownReceiver(ShutDownReceiver receiver);
}
