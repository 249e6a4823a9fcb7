/*
 * Injects the push receiver's fields through Hilt before each broadcast is passed to
 * HiltBroadcastReceiver. The double-checked flag limits the injection to the first broadcast that
 * reaches this instance.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_PushNotificationReceiver extends HiltBroadcastReceiver {
  /**
   * Internal boolean for tracking if we have injected the members.
   */
  private volatile boolean injected = false;

  /**
   * Internal Object used to atomically set `injected`.
   */
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection comes before super.onReceive, so the receiver's fields are already set when the
    // superclass handling runs.
    inject(context);
    super.onReceive(context, intent);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PushNotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectPushNotificationReceiver((PushNotificationReceiver) this);
          injected = true;
        }
      }
    }
  }
}
