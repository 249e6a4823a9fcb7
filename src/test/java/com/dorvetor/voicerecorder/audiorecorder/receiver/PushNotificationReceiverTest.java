/*
 * Sends two push-message broadcasts to the app: one with notification title and body extras, and
 * one with only a data key. The notification manager then holds just one notification, carrying
 * that title and body.
 */
package com.dorvetor.voicerecorder.audiorecorder.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message broadcast to the app becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationReceiverTest {
  @Test
  public void messageBecomesNotificationAndDataOnlyShowsNone() {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("gcm.notification.title", "Hello").putExtra("gcm.notification.body", "News"));
    app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("key", "v"));
    // The receivers run on the main looper, so nothing is posted until the looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // Two messages give one notification, because the data-only message posts none.
    assertEquals(1, shadowOf(manager).size());
    Notification notification = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("News", notification.extras.getString(Notification.EXTRA_TEXT));
  }
}
