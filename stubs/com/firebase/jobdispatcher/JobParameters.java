// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served): what a
// JobService is told about the job it runs.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public final class JobParameters {

    private final String tag;
    private final Bundle extras;

    JobParameters(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }
}
