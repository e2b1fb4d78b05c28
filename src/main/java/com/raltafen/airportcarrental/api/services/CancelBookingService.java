/*
 * Cancels a booking in a background job. onHandleWork reads the booking id and reason from the
 * intent and records the request as in flight in the shared service_requests list. It then asks
 * BookingProvider to cancel and reports the outcome on the EventBus as a BookingCancelledEvent,
 * carrying either just the id or the id with the caught error. Dependencies are injected in
 * onCreate, so they are set before any work runs; a success also shows a toast posted to the
 * handler's thread.
 */
package com.raltafen.airportcarrental.api.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.JobIntentService;

import com.raltafen.airportcarrental.AirportRentalsApplication;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.model.events.BookingCancelledEvent;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.utils.TextUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class CancelBookingService extends JobIntentService {

    private static final String TAG = "CancelBookingService";

    @Inject
    BookingProvider bookingProvider;

    @Inject
    EventBus eventBus;

    /**
     * Shared with the other request services; entries are prefixed keys such as "CANCEL-42", which
     * stay in the list only while the matching cancel call runs.
     */
    @Inject
    @Named("service_requests")
    List<String> currentServiceRequests;

    /**
     * Unique job ID for this service.
     */
    static final int JOB_ID = 1000;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, CancelBookingService.class, JOB_ID, work);
    }

    public static final String REASON = "REASON";
    public static final String BOOKING_ID = "BOOKING_ID";


    /**
     * Built when the service instance is created, so it binds to that thread's looper; toast posts
     * through it because onHandleWork runs on a worker thread.
     */
    final Handler handler = new Handler();

    void toast(final CharSequence text) {
        handler.post(() -> Toast.makeText(CancelBookingService.this, text, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("CancelBookingService created");

        ((AirportRentalsApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleWork(final Intent intent) {

        Timber.d( "CancelBookingService Executing work: " + intent);

        String reason = intent.getStringExtra(REASON);
        // 0 is the default when the extra is absent, so an id of 0 counts as missing in the check
        // below.
        long bookingId = intent.getLongExtra(BOOKING_ID, 0);

        // The check runs before the list is touched, so an intent missing either extra leaves no
        // key behind.
        if(TextUtils.isEmpty(reason) || bookingId == 0){
            throw new IllegalStateException("booking /reason not provided");
        }

        currentServiceRequests.add("CANCEL-" + bookingId);

        try {

            // The reference shown comes from the object cancel returns, so the toast appears only
            // after the server call has completed.
            toast(getString(R.string.booking_has_been_cancelled, bookingProvider.cancel(bookingId, reason).getBookingRef()));
            eventBus.post(new BookingCancelledEvent(bookingId));

        }catch (IOException ioe){
            eventBus.post(new BookingCancelledEvent(bookingId, ioe));
        }catch (ApiProxyError ape){
            eventBus.post(new BookingCancelledEvent(bookingId, ape));
        }finally {
            // Runs on success, on both caught errors and when any other exception escapes, so the
            // key is removed however the call ends.
            currentServiceRequests.remove("CANCEL-" + bookingId);
        }
    }

}
