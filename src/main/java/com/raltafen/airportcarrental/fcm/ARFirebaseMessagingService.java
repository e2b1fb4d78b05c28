package com.raltafen.airportcarrental.fcm;

import android.os.Bundle;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.raltafen.airportcarrental.AirportRentalsApplication;
import com.raltafen.airportcarrental.jobs.BookingJobService;
import com.raltafen.airportcarrental.jobs.FCMTokenJobService;
import com.raltafen.airportcarrental.service.FCMTokenProvider;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Receives FCM messages and token refreshes and hands the work to the job services: a new token
 * becomes an "fcm-token-update" job, a booking message a booking job for its "arp_ref".
 */
public class ARFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = ARFirebaseMessagingService.class.getSimpleName();

    @Inject
    FirebaseJobDispatcher firebaseJobDispatcher;

    @Inject
    FCMTokenProvider fcmTokenProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("%s created", TAG);
        ((AirportRentalsApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        // The stored token is the one the server knows; the job replaces it with the new one.
        Bundle bData = new Bundle();
        bData.putString("fcm_token", token);
        bData.putString("old_fcm_token", fcmTokenProvider.getToken());
        scheduleJob(FCMTokenJobService.class, FCMTokenJobService.JOB_FCM_TOKEN_UPDATE, bData);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String event = data.get("arp_event");
        Timber.d("message received: %s", event);
        String tag;
        if ("booking_added".equals(event)) {
            tag = BookingJobService.JOB_BOOKING_ADD;
        } else if ("booking_changed".equals(event)) {
            tag = BookingJobService.JOB_BOOKING_CHANGE;
        } else if ("booking_cancelled".equals(event)) {
            tag = BookingJobService.JOB_BOOKING_CANCEL;
        } else {
            return;
        }
        Bundle bData = new Bundle();
        bData.putString("arp_ref", data.get("arp_ref"));
        scheduleJob(BookingJobService.class, tag, bData);
    }

    /**
     * Same job settings as AccountCurrent uses: one run within 0 to 30 seconds once any network is
     * available, kept across reboots, exponential retry, replacing a pending job with the same tag.
     */
    private void scheduleJob(Class<? extends JobService> service, String tag, Bundle extras) {
        Job job = firebaseJobDispatcher.newJobBuilder()
                .setService(service)
                .setTag(tag)
                .setRecurring(false)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(0, 30))
                .setReplaceCurrent(true)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .setExtras(extras)
                .build();
        firebaseJobDispatcher.mustSchedule(job);
    }
}
