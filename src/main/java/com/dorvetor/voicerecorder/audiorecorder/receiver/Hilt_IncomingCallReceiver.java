/*
 * Fills the call receiver's dependencies from the application's Dagger component on the first
 * broadcast, then passes the broadcast to the superclass. The volatile flag and the lock make
 * injection happen once per instance.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_IncomingCallReceiver extends HiltBroadcastReceiver {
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
    inject(context);
    super.onReceive(context, intent);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // This re-check under the lock means two broadcasts that race past the first check still
        // inject only once.
        if (!injected) {
          ((IncomingCallReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectIncomingCallReceiver((IncomingCallReceiver) this);
          injected = true;
        }
      }
    }
  }
}
