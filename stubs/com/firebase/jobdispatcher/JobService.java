// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served): a started
// Service that turns each start into onStartJob with the job's tag and extras, and stops once no
// job of it is still running (onStartJob returned false, or jobFinished was called).
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

public abstract class JobService extends Service {

    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";
    static final String EXTRA_EXTRAS = "com.firebase.jobdispatcher.EXTRAS";

    private final Set<JobParameters> runningJobs = new HashSet<>();
    private int lastStartId;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (runningJobs) {
            lastStartId = startId;
        }
        JobParameters job = new JobParameters(intent.getStringExtra(EXTRA_TAG), intent.getBundleExtra(EXTRA_EXTRAS));
        synchronized (runningJobs) {
            runningJobs.add(job);
        }
        if (!onStartJob(job)) {
            // No work left outstanding: the job is done.
            finish(job);
        }
        return START_NOT_STICKY;
    }

    /**
     * Ends a running job. needsReschedule is not acted on: the stand-in keeps no schedule, and a
     * job is scheduled again by whoever needs it.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        finish(job);
    }

    private void finish(JobParameters job) {
        synchronized (runningJobs) {
            if (runningJobs.remove(job)) {
                stopIfIdle();
            }
        }
    }

    private void stopIfIdle() {
        synchronized (runningJobs) {
            if (runningJobs.isEmpty()) {
                stopSelf(lastStartId);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
