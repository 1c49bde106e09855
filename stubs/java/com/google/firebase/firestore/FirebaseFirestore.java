// Stand-in for Cloud Firestore (com.google.firebase.firestore): the database handle; the app reads and writes nothing.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }
}
