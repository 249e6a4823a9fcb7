/*
 * Forwards the success or failure of a Play services task, tagged with a String value, to static
 * handlers on the cloud backup service; the type code picks which failure handler runs.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class CloudBackupResultListener implements OnFailureListener, OnSuccessListener {

   // selects the failure handler; success always goes to the same handler
   public final int type;
   public final String value;
   public final CloudBackupService service;

   public CloudBackupResultListener(CloudBackupService service, String value, int type) {
      this.type = type;
      this.service = service;
      this.value = value;
   }

   @Override
   public final void onFailure(Exception exception) {
      switch (type) {
         case 0:
            CloudBackupService.onTaskFailure(service, value, exception);
            break;
         default:
            CloudBackupService.onRequestFailure(service, value, exception);
      }
   }

   @Override
   public final void onSuccess(Object result) {
      // A Void result can only be null, so only the service and the stored value carry information
      // to the handler.
      CloudBackupService.onTaskSuccess(this.service, value, (Void)result);
   }
}
