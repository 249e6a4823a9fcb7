/*
 * Forwards a successful Play services task result, together with the service, a String value and a
 * record file, to one of two static handlers chosen by type.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import com.google.android.gms.tasks.OnSuccessListener;
import com.dorvetor.audiorecorder.record.AudioRecordFile;

public final class CloudBackupSuccessListener implements OnSuccessListener {

   // 0: Boolean result of the backup step, otherwise String result
   public final int type;
   public final String value;
   public final AudioRecordFile recordFile;
   public final CloudBackupService service;

   public CloudBackupSuccessListener(CloudBackupService service, String value, AudioRecordFile recordFile, int type) {
      this.type = type;
      this.service = service;
      this.value = value;
      this.recordFile = recordFile;
   }

   @Override
   public final void onSuccess(Object result) {
      switch (type) {
         case 0:
            // Type 0 expects a Boolean result and the other branch a String; a result of any other
            // type throws ClassCastException at the cast.
            CloudBackupAudioCallbacks.onBackupResult(service, value, recordFile, (Boolean)result);
            break;
         default:
            CloudBackupService.onRecordResult(service, value, recordFile, (String)result);
      }
   }
}
