/*
 * Job service that routes each booking job by its tag to the matching BookingJobHandler method,
 * passing itself so that the handler can call jobFinished. The handler comes from the
 * application's Dagger component in onCreate, so it is set before onStartJob runs, and tags other
 * than the three constants are ignored.
 */
package com.raltafen.airportcarrental.jobs;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.raltafen.airportcarrental.AirportRentalsApplication;

import javax.inject.Inject;

import timber.log.Timber;

public class BookingJobService extends JobService {
    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = BookingJobService.class.getSimpleName();

    /**
     * A scheduled job must carry one of these tags for onStartJob to dispatch it; any other tag
     * does nothing.
     */
    public static final String JOB_BOOKING_ADD = "booking-add";
    public static final String JOB_BOOKING_CHANGE = "booking-change";
    public static final String JOB_BOOKING_CANCEL = "booking-cancel";

    @Inject
    BookingJobHandler bookingJobHandler;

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
        // Matching uses string equality against the constants, and a null tag makes the switch
        // throw NullPointerException.
        switch (job.getTag()) {
            case JOB_BOOKING_ADD:
                bookingJobHandler.add(job, this);
                break;
            case JOB_BOOKING_CHANGE:
                bookingJobHandler.change(job, this);
                break;
            case JOB_BOOKING_CANCEL:
                bookingJobHandler.cancel(job, this);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
