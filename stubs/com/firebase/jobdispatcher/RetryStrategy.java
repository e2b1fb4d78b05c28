// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served): the back-off
// policy of a job that asks to be rescheduled.
package com.firebase.jobdispatcher;

public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}
