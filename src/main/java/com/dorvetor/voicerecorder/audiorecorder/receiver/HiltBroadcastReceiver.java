/*
 * Common base of the app's receivers; its onReceive is empty, and each subclass calls
 * super.onReceive before its own work.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Base of the Hilt_ receivers, which inject their fields before calling onReceive here. */
public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
  }
}
