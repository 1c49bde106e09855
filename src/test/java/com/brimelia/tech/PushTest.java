/*
 * Drives the app's messaging service with a Firebase messaging-event intent under Robolectric and
 * checks what reaches the shadow notification manager. deliver builds and starts the service and
 * returns that shadow, so each test can count and inspect what was posted. Permission to post is
 * granted inside each test, so where the grant sits relative to a delivery decides the outcome.
 */
package com.brimelia.tech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** An incoming push message becomes a local notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Puts title and body extras on the message, creates the service, runs one onStartCommand with
     * it, and then returns the shadow of the application's notification manager.
     */
    private static ShadowNotificationManager deliver(boolean notificationPart) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.n.title", "Live now").putExtra("gcm.n.body", "The match starts");
        // Only a true notificationPart sets the gcm.n.e extra; the second test expects nothing to
        // be posted when it is missing.
        if (notificationPart) message.putExtra("gcm.n.e", "1");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aMessagePostsOneNotificationWithItsTitleAndBodyThatOpensHome() {
        // The grant must come before deliver, because the service is expected to post only when it
        // holds this permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager posted = deliver(true);
        assertEquals(1, posted.size());
        // 101 is the id the service is expected to post under.
        Notification shown = posted.getNotification(101);
        assertEquals(RuntimeEnvironment.getApplication().getApplicationInfo().icon, shown.getSmallIcon().getResId());
        assertEquals("Live now", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The match starts", shown.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a PendingIntent; its shadow keeps the saved Intent, and that
        // Intent's component names the screen a tap opens.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void nothingIsPostedWithoutPermissionOrWithoutANotificationPart() {
        // The first delivery runs before any grant. Once the grant follows, the missing
        // notification part is the only thing that can explain the second zero.
        assertEquals(0, deliver(true).size());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(0, deliver(false).size());
    }
}
