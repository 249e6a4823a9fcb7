/*
 * Forwards the shutdown broadcast to RecordingService as ACTION_SAVE, unconditionally; whether
 * anything needs saving is left to the service.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

import android.content.Context;
import android.content.Intent;

import com.dorvetor.voicerecorder.audiorecorder.service.RecordingService;

/** At shutdown a running recording is saved; the service ignores this when nothing records. */
public class ShutDownReceiver extends Hilt_ShutDownReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    RecordingService.send(context, RecordingService.ACTION_SAVE);
  }
}
