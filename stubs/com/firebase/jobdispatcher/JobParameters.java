// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served): what a
// JobService is told about the job it runs.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public final class JobParameters {

    private final String tag;
    private final Bundle extras;
    private final int retries;

    JobParameters(String tag, Bundle extras, int retries) {
        this.tag = tag;
        this.extras = extras;
        this.retries = retries;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** How many times the job has been rescheduled. */
    int getRetries() {
        return retries;
    }
}
