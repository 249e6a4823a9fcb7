/*
 * Reacts to phone-state broadcasts and to the ones CallMonitorService sends. Unless the state is
 * idle or pausing on calls is turned off, it pauses the player and, if a recording is running,
 * asks RecordingService to pause it.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.player.AudioPlayer;
import com.dorvetor.voicerecorder.audiorecorder.service.RecordingService;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;

/**
 * A call (the phone rings or a call goes on; CallMonitorService reports outgoing ones) pauses the
 * recording and the playback, unless the settings say otherwise.
 */
public class IncomingCallReceiver extends Hilt_IncomingCallReceiver {
  SharedPrefersManager preference;

  AudioRecordConnection audioRecordConnection;

  AudioPlayer audioPlayer;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    // Any state other than idle counts as a call, including a broadcast with no state extra at
    // all.
    if (TelephonyManager.EXTRA_STATE_IDLE.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))
        || !preference.isPauseOnCall()) {
      return;
    }
    audioPlayer.pause();
    if (Boolean.TRUE.equals(audioRecordConnection.isRecording.getValue())) {
      RecordingService.send(context, RecordingService.ACTION_PAUSE);
    }
  }
}
