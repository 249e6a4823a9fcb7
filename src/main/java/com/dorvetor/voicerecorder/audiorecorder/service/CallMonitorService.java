/*
 * For each outgoing call it sends IncomingCallReceiver an offhook broadcast, which passes that
 * receiver's idle check. It then lets the call through with placeCallUnmodified, an answer the
 * system needs before the call goes on.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import android.content.Intent;
import android.net.Uri;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;

import com.dorvetor.voicerecorder.audiorecorder.receiver.IncomingCallReceiver;

/**
 * Told of each outgoing call (as the phone's call-redirection app): the call pauses recording and
 * playback as an incoming one does, and goes on unchanged.
 */
public class CallMonitorService extends Hilt_CallMonitorService {
  @Override
  public void onPlaceCall(Uri handle, PhoneAccountHandle initialPhoneAccount, boolean allowInteractiveResponse) {
    sendBroadcast(new Intent(this, IncomingCallReceiver.class)
        .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
    placeCallUnmodified();
  }
}
