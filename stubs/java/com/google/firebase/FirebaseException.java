package com.google.firebase;

/**
 * Stand-in for Firebase's base exception (com.google.firebase:firebase-common), which can't be had
 * here: Firebase needs Google Play services and a project configuration, neither of which exists
 * under Robolectric.
 */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
