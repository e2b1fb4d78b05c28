// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served): when a job
// may run, as a window in seconds from scheduling.
package com.firebase.jobdispatcher;

public final class Trigger {

    private final int windowStart;
    private final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart, windowEnd);
    }
}
