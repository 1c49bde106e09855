// Stand-in for Firebase App Check (com.google.firebase.appcheck): its network client handle; it sends nothing.
package com.google.firebase.appcheck.internal;

import com.google.firebase.FirebaseApp;

public class NetworkClient {
    public NetworkClient(FirebaseApp firebaseApp) {
    }
}
