/*
 * Injects the shutdown receiver's fields from the application component on its first broadcast,
 * then delegates to the superclass. A volatile flag read outside a lock keeps later broadcasts
 * from re-injecting.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_ShutDownReceiver extends HiltBroadcastReceiver {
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
        if (!injected) {
          ((ShutDownReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectShutDownReceiver((ShutDownReceiver) this);
          // The flag is set only after the injector call returns, so if injection throws, the next
          // broadcast tries again.
          injected = true;
        }
      }
    }
  }
}
