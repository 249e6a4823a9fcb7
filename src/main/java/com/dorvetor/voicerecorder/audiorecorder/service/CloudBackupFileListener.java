/*
 * Receives the outcome of an asynchronous Play services task for one record file and forwards it,
 * with the service and that file, to a static handler; the type code picks which of two failure
 * handlers runs.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dorvetor.audiorecorder.record.AudioRecordFile;

public final class CloudBackupFileListener implements OnFailureListener, OnSuccessListener {

   // selects the failure handler; success always goes to the same handler
   public final int type;
   public final AudioRecordFile recordFile;
   public final CloudBackupService service;

   public CloudBackupFileListener(CloudBackupService service, AudioRecordFile recordFile, int type) {
      this.type = type;
      this.service = service;
      this.recordFile = recordFile;
   }

   @Override
   public final void onFailure(Exception exception) {
      switch (type) {
         case 0:
            CloudBackupAudioCallbacks.onBackupFailure(service, recordFile, exception);
            break;
         default:
            // Any type other than 0 lands here, including negative values.
            CloudBackupService.onRecordFailure(service, recordFile, exception);
      }
   }

   @Override
   public final void onSuccess(Object result) {
      // The result is cast to String, so this listener fits only tasks yielding a String or null;
      // any other result type throws ClassCastException.
      CloudBackupService.onRecordSuccess(this.service, recordFile, (String)result);
   }
}
