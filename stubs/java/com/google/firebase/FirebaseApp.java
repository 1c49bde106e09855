// Stand-in for Firebase (com.google.firebase): the default app, one per running Application; each Firebase service
// stand-in keeps its in-memory state with the app it belongs to.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Application application;

    private FirebaseApp(Application application) {
        this.application = application;
    }

    public static synchronized FirebaseApp getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new FirebaseApp(current);
        }
        return instance;
    }
}
