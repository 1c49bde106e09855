/*
 * Turns incoming push messages that carry a notification payload into a local notification.
 * onMessageReceived ignores messages without that payload and passes the title and body to
 * getFirebaseMessage. getFirebaseMessage returns without posting when POST_NOTIFICATIONS is not
 * granted. Otherwise it posts under id 101, then rebuilds the notification with a tap intent that
 * opens MainActivity and posts it again under the same id, replacing the first.
 */
package com.brimelia.tech;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void getFirebaseMessage (String title, String body){

        // Uses the channel id myFirebaseChannel; on Android 8 and later the notification is shown
        // only if a channel with that id exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "myFirebaseChannel");
        builder.setSmallIcon(getApplicationInfo().icon);
        builder.setContentTitle(title);
        builder.setContentText(body);
        // high priority
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // auto cancel
        builder.setAutoCancel(true);

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);

        if (ContextCompat.checkSelfPermission(MyFirebaseMessagingService.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {


            return;
        }

        Notification notification = builder.build();
        // A fixed id means each new message replaces the previous notification instead of adding
        // another one.
        manager.notify(101, notification);


        // The tap intent is attached here, and the build below replaces the one posted under id 101.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_MUTABLE);
        builder.setContentIntent(pendingIntent);
        // Alert-once lets the repost under id 101 update the visible notification without alerting
        // a second time.
        builder.setOnlyAlertOnce(true);

        NotificationManager manager1 = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        manager1.notify(101, builder.build());


    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        RemoteMessage.Notification notification = message.getNotification();
        if (notification == null) {
            return;
        }
        getFirebaseMessage(notification.getTitle(), notification.getBody());
    }
}
