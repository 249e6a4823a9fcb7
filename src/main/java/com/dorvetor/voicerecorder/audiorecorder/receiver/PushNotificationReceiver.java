/*
 * Turns a push message's title and body into a tappable notification on its own channel. Messages
 * with neither are dropped, and each shown one gets a fresh id so earlier ones stay.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.SplashActivity;

/**
 * Shows a push message from the messaging service as a notification that opens the app. The
 * message's notification part arrives as the broadcast's gcm.notification.* extras.
 */
public class PushNotificationReceiver extends Hilt_PushNotificationReceiver {
  static final String CHANNEL_ID = "push_messages";

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    String title = intent.getStringExtra("gcm.notification.title");
    String body = intent.getStringExtra("gcm.notification.body");
    // Data-only and the service's own messages have nothing to show.
    if (title == null && body == null) {
      return;
    }
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from API 26; creating one whose id already exists keeps that channel, so
    // calling this on every message still leaves a single channel.
    if (Build.VERSION.SDK_INT >= 26) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
          context.getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT));
    }
    // Every message opens the same SplashActivity intent; FLAG_IMMUTABLE is required for
    // PendingIntents from API 31 on.
    PendingIntent open = PendingIntent.getActivity(context, 0,
        new Intent(context, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE);
    // The id is the current time cut to an int, so messages a few milliseconds apart never replace
    // each other; setAutoCancel removes the notification once it is tapped.
    manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_launcher)
        .setContentTitle(title)
        .setContentText(body)
        .setContentIntent(open)
        .setAutoCancel(true)
        .build());
  }
}
