package com.brimelia.tech;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import x.k0_2;
import x.n0_2;
import x.o0_2;
import x.x_2;
import x.z_2;

import y.h_2;

/**
 * Turns incoming FCM notification payloads into local notifications on channel
 * "myFirebaseChannel".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void getFirebaseMessage (String title, String body){

        x_2 builder = new x_2(this, "myFirebaseChannel");
        builder.s.icon = R.id.berosat;
        builder.e(title);
        builder.d(body);
        // high priority
        builder.j = 1;
        // auto cancel
        builder.f(16, true);

        o0_2 manager = new o0_2(this);

        // Without POST_NOTIFICATIONS nothing is posted at all, including the second notification
        // further down.
        if (h_2.checkSelfPermission(MyFirebaseMessagingService.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {


            return;
        }

        Notification notification = builder.b();
        BaseBundle extras = notification.extras;
        // The built notification's extras choose between the side channel and a direct post under
        // id 101.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // hand the notification over to the side channel
            k0_2 task = new k0_2(getPackageName(), notification);
            synchronized (o0_2.e) {
                if (o0_2.f == null) {
                    o0_2.f = new n0_2(getApplicationContext());
                }
                o0_2.f.b.obtainMessage(0, task).sendToTarget();
            }
            manager.a.cancel(null, 101);
        } else {
            manager.a.notify(null, 101, notification);
        }


        // The tap intent is attached only here, so only the build posted under id 0 carries it.
        Intent intent = new Intent(getApplicationContext(), z_2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Android 12 and later require a PendingIntent to declare mutability. FLAG_MUTABLE meets
        // that.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_MUTABLE);
        builder.g =pendingIntent;

        NotificationManager manager1 = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        manager1.notify(0, builder.b());


    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        RemoteMessage.Notification notification = message.getNotification();
        // Data-only messages have no notification payload and are ignored.
        if (notification == null) {
            return;
        }
        getFirebaseMessage(notification.getTitle(), notification.getBody());
    }
}
