// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served): a started
// Service that turns each start into onStartJob with the job's tag and extras, and stops once no
// job of it is still running (onStartJob returned false, or jobFinished was called). A running job
// finished with needsReschedule runs again after the default exponential back-off.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public abstract class JobService extends Service {

    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";
    static final String EXTRA_EXTRAS = "com.firebase.jobdispatcher.EXTRAS";
    static final String EXTRA_RETRIES = "com.firebase.jobdispatcher.RETRIES";

    private final Set<JobParameters> runningJobs = new HashSet<>();
    private int lastStartId;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (runningJobs) {
            lastStartId = startId;
        }
        JobParameters job = new JobParameters(intent.getStringExtra(EXTRA_TAG), intent.getBundleExtra(EXTRA_EXTRAS),
                intent.getIntExtra(EXTRA_RETRIES, 0));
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
     * Ends a running job. With needsReschedule the job is started again, as the scheduler would:
     * after 30 s, doubled with each retry, at most an hour. A job that is no longer running (its
     * onStartJob returned false) is not rescheduled.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        boolean running;
        synchronized (runningJobs) {
            running = runningJobs.contains(job);
        }
        if (running && needsReschedule) {
            long delay = Math.min(30_000L << Math.min(job.getRetries(), 7), 3_600_000L);
            Intent again = new Intent(ACTION_EXECUTE).setClass(this, getClass())
                    .putExtra(EXTRA_TAG, job.getTag())
                    .putExtra(EXTRA_EXTRAS, job.getExtras())
                    .putExtra(EXTRA_RETRIES, job.getRetries() + 1);
            Context context = getApplicationContext();
            new Handler(Looper.getMainLooper()).postDelayed(() -> context.startService(again), delay);
        }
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
