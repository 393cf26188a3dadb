package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which can't be had
 * here: it reports to Google's servers through Play services. Nothing is reported.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public void setUserId(String id) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void recordException(Throwable throwable) {
    }
}
