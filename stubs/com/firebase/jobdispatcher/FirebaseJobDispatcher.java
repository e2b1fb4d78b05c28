// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served): a job is
// run by starting its JobService with the job's tag and extras, as the Play driver would once the
// job's constraints hold.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Starts the job's service; throws when the service cannot be started. */
    public void mustSchedule(Job job) {
        Context context = driver.getContext();
        Intent intent = new Intent(JobService.ACTION_EXECUTE)
                .setClass(context, job.getService())
                .putExtra(JobService.EXTRA_TAG, job.getTag())
                .putExtra(JobService.EXTRA_EXTRAS, job.getExtras());
        ComponentName started = context.startService(intent);
        if (started == null) {
            throw new ScheduleFailedException("Job " + job.getTag() + ": " + job.getService().getName() + " not found");
        }
    }

    public static final class ScheduleFailedException extends RuntimeException {
        public ScheduleFailedException(String message) {
            super(message);
        }
    }
}
