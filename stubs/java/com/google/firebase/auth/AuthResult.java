// Stand-in for Firebase Authentication: the result of a sign-up or sign-in (the app reads nothing from it).
package com.google.firebase.auth;

public interface AuthResult {
}
