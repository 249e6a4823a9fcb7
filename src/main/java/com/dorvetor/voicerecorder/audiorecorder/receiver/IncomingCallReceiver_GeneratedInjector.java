/*
 * Hilt entry point declaring the injection of an IncomingCallReceiver.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

public interface IncomingCallReceiver_GeneratedInjector {
  void injectIncomingCallReceiver(IncomingCallReceiver receiver);
}
