// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served): how long a
// scheduled job persists.
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
