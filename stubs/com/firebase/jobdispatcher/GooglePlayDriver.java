// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served): the driver
// that hands jobs to Play services; here it only holds the Context that starts the job services.
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    Context getContext() {
        return context;
    }
}
