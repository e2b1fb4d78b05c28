/*
 * Runs shortlist changes against the remote cars API in a background job. onHandleWork reads
 * SHORTLIST_ACTION and dispatches either to add, which sends the quote reference and, on an OK
 * reply, stores the server's shortlist quote id against the local entry through ShortlistDao, or
 * to remove, which sends the shortlist id for deletion. Both calls run synchronously on the work
 * thread with the access token from the intent. Each keeps a prefixed key in the shared
 * service_requests list for as long as it runs.
 */
package com.raltafen.airportcarrental.api.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.JobIntentService;

import com.raltafen.airportcarrental.AirportRentalsApplication;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.model.db.ShortlistDao;
import com.raltafen.api.cars.v1.RequestShortlist;
import com.raltafen.api.cars.v1.ResponseShortlist;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Background job that adds or removes a remote shortlist entry, chosen by SHORTLIST_ACTION.
 * Failures are caught, logged and clear the in-flight key.
 */
public class RemoteShortlistService extends JobIntentService {

    private static final String TAG = "RemoteShortlistService";

    @Inject
    CarsApiClient carsApiClient;

    @Inject
    ShortlistDao shortlistDao;

    @Inject
    EventBus eventBus;

    @Inject
    @Named("service_requests")
    List<String> currentServiceRequests;

    /**
     * Unique job ID for this service.
     */
    static final int JOB_ID = 3000;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, RemoteShortlistService.class, JOB_ID, work);
    }

    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String SHORTLIST_ACTION = "SHORTLIST_ACTION";
    public static final String SHORTLIST_ID = "SHORTLIST_ID";
    public static final String QUOTE_REF = "QUOTE_REF";


    final Handler handler = new Handler();

    void toast(final CharSequence text) {}

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("RemoteShortlistService created");

        ((AirportRentalsApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleWork(final Intent intent) {

        Timber.d( "RemoteShortlistService Executing work: " + intent);

        // An absent extra reads as 0, which falls into the remove branch.
        int action = intent.getIntExtra(SHORTLIST_ACTION, 0);

        //1 to add, any other value removes
        if(action == 1){
            add(intent);
        }else{
            remove(intent);
        }

    }

    private void add(final Intent intent){

        String accessToken = intent.getStringExtra(ACCESS_TOKEN);
        String quoteRef = intent.getStringExtra(QUOTE_REF);
        // The local shortlist id; it forms the in-flight key and selects the row that receives the
        // remote id.
        long shortlistId = intent.getLongExtra(SHORTLIST_ID, 0);

        // Example: id 7 gives "SHORTLISTADD-7", distinct from the remove key for the same id.
        currentServiceRequests.add("SHORTLISTADD-" + shortlistId);

        try {

            RequestShortlist request = new RequestShortlist();
            request.setRef(quoteRef);

            // execute runs the Retrofit call on this thread and returns the HTTP response; a
            // network failure surfaces as IOException.
            Response<ResponseShortlist> response = carsApiClient.shortlistAdd2(accessToken, request).execute();
            // A response outside the 2xx range skips the body checks, so no local update is made.
            if(response.isSuccessful()){

                ResponseShortlist body = response.body();
                // A call can succeed at the HTTP level and still be refused; the status field
                // decides, compared without regard to case.
                if("OK".equalsIgnoreCase(body.getStatus())){
                    shortlistDao.updateRemoteId(shortlistId, body.getShortlist_quote_id());
                    toast(getString(R.string.shortlist_added));
                }else{
                    // Thrown inside the try, so it goes through the same catch as network errors.
                    throw  new ApiProxyError(body.getMessage());
                }

            }

        }catch (IOException | ApiProxyError ioe){
            // failures are logged; the pending request is cleared below
            Timber.e(ioe, "Shortlist add failed for %d", shortlistId);
        }finally {
            currentServiceRequests.remove("SHORTLISTADD-" + shortlistId);
        }
    }

    private void remove(final Intent intent){
        String accessToken = intent.getStringExtra(ACCESS_TOKEN);
        long shortlistId = intent.getLongExtra(SHORTLIST_ID, 0);

        currentServiceRequests.add("SHORTLISTREMOVE-" + shortlistId);

        try {

            RequestShortlist request = new RequestShortlist();
            // The request carries a list of ids; only this one is added, narrowed to int to fit
            // the list's element type.
            request.getShortlist_quote_ids().add((int) shortlistId);

            Response<ResponseShortlist> response = carsApiClient.shortlistRemove2(accessToken, request).execute();
            if(response.isSuccessful()){

                ResponseShortlist body = response.body();
                // Unlike add, an OK reply changes nothing locally here.
                if("OK".equalsIgnoreCase(body.getStatus())){
                    toast(getString(R.string.shortlist_removed));
                }else{
                    throw  new ApiProxyError(body.getMessage());
                }

            }

        }catch (IOException | ApiProxyError ioe){
            // failures are logged; the pending request is cleared below
            Timber.e(ioe, "Shortlist remove failed for %d", shortlistId);
        }finally {
            currentServiceRequests.remove("SHORTLISTREMOVE-" + shortlistId);
        }
    }
}
