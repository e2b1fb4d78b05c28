// Stand-in for Firebase Crashlytics (a cloud service, no Firebase project here): log lines go to
// Timber instead of the crash reports.
package com.google.firebase.crashlytics;

import timber.log.Timber;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Timber.tag("FirebaseCrashlytics").i("%s", message);
    }
}
