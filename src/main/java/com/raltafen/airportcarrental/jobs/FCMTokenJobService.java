/*
 * Job service that routes each FCM token job by its tag to the set, update or remove method of
 * FCMTokenJobHandler, passing itself for the jobFinished callback. The handler is injected from
 * the application's Dagger component in onCreate, before any job starts.
 */
package com.raltafen.airportcarrental.jobs;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.raltafen.airportcarrental.AirportRentalsApplication;

import javax.inject.Inject;

import timber.log.Timber;

public class FCMTokenJobService extends JobService {
    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = FCMTokenJobService.class.getSimpleName();

    /**
     * A scheduled job's tag must equal one of these strings; the switch compares them with equals,
     * and a null tag throws NullPointerException.
     */
    public static final String JOB_FCM_TOKEN_SET = "fcm-token-set";
    public static final String JOB_FCM_TOKEN_UPDATE = "fcm-token-update";
    public static final String JOB_FCM_TOKEN_REMOVE = "fcm-token-remove";

    @Inject
    FCMTokenJobHandler fcmTokenJobHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("%s created", TAG);
        ((AirportRentalsApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("%s destroyed", TAG);
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        switch (job.getTag()) {
            case JOB_FCM_TOKEN_SET:
                fcmTokenJobHandler.set(job, this);
                return true;
            case JOB_FCM_TOKEN_UPDATE:
                fcmTokenJobHandler.update(job, this);
                return true;
            case JOB_FCM_TOKEN_REMOVE:
                fcmTokenJobHandler.remove(job, this);
                return true;
            default:
                break;
        }
        // The three jobs above go on in the background and end through jobFinished, which can
        // ask for a reschedule; an unknown tag has no work left.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false tells the dispatcher not to reschedule a job that it stops early.
        return false;
    }

}
