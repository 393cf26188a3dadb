package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's connection wrapper (com.google.firebase:firebase-perf),
 * which can't be had here. It measures nothing and hands back the connection it was given.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
