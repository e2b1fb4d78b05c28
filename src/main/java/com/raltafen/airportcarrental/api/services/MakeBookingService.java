/*
 * Submits a shopping cart as a booking in a background job. onHandleWork takes a JSON cart update
 * and a cart reference from the intent and parses the JSON with Gson. It sends the update through
 * ShoppingCartProvider, stores the returned booking locally with BookingProvider, and posts a
 * ShoppingCartSubmittedEvent with either the new booking's id or the caught error. While the
 * request runs, its key sits in the shared service_requests list; a success also shows a toast on
 * the handler's thread.
 */
package com.raltafen.airportcarrental.api.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.AirportRentalsApplication;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.model.events.ShoppingCartSubmittedEvent;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.RequestCartUpdate;
import com.raltafen.api.cars.v1.ResponseBooking;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MakeBookingService extends JobIntentService {

    private static final String TAG = "MakeBookingService";

    @Inject
    ShoppingCartProvider shoppingCartProvider;

    @Inject
    BookingProvider bookingProvider;

    @Inject
    Gson gson;

    @Inject
    EventBus eventBus;

    /**
     * Keys here are "MAKE-" plus the cart reference, for example "MAKE-abc" for cart "abc",
     * present only while that submission runs.
     */
    @Inject
    @Named("service_requests")
    List<String> currentServiceRequests;

    /**
     * Unique job ID for this service.
     */
    static final int JOB_ID = 2000;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, MakeBookingService.class, JOB_ID, work);
    }

    public static final String REQUEST = "REQUEST";
    public static final String CART_REF = "CART_REF";


    final Handler handler = new Handler();

    void toast(final CharSequence text) {
        handler.post(() -> Toast.makeText(MakeBookingService.this, text, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("MakeBookingService created");

        ((AirportRentalsApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleWork(final Intent intent) {

        Timber.d( "MakeBookingService Executing work: " + intent);

        String request = intent.getStringExtra(REQUEST);
        String cartRef = intent.getStringExtra(CART_REF);

        // Both extras must be non-empty; the check comes before the list is touched, so a rejected
        // intent adds no key.
        if(TextUtils.isEmpty(request) || TextUtils.isEmpty(cartRef)){
            throw new IllegalStateException("request / cartRef not provided");
        }

        currentServiceRequests.add("MAKE-" + cartRef);

        RequestCartUpdate reqUpdate = gson.fromJson(request, RequestCartUpdate.class);

        try {

            // Submission and storage run one after the other on this work thread, and the local
            // store is reached only once the server has returned a booking.
            ResponseBooking response = shoppingCartProvider.submitShoppingCart(reqUpdate);
            // blockingFirst waits on this thread for the first booking the store emits, so the
            // toast and event below use the stored record and its id.
            Booking booking = bookingProvider.storeBooking(response, cartRef).blockingFirst();

            toast(getString(R.string.new_booking_reserved, booking.getBookingRef()));
            // The event ties the cart reference to the stored booking's id, so listeners can match
            // it against the cart they submitted.
            eventBus.post(new ShoppingCartSubmittedEvent(cartRef, booking.getId()));

        }catch (IOException ioe){
            eventBus.post(new ShoppingCartSubmittedEvent(cartRef, ioe));
        }catch (ApiProxyError ape){
            eventBus.post(new ShoppingCartSubmittedEvent(cartRef, ape));
        }finally {
            currentServiceRequests.remove("MAKE-" + cartRef);
        }

    }
}
