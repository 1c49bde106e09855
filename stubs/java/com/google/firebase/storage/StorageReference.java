// Stand-in for Cloud Storage for Firebase (com.google.firebase.storage): a file reference type; the app uses none.
package com.google.firebase.storage;

public class StorageReference {
}
