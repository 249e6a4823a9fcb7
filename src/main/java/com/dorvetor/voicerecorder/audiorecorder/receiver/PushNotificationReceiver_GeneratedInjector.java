/*
 * Hilt entry point declaring the injection of a PushNotificationReceiver.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

public interface PushNotificationReceiver_GeneratedInjector {
  void injectPushNotificationReceiver(PushNotificationReceiver pushNotificationReceiver);
}
