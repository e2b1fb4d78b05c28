/*
 * A bound service that gives local clients direct access to itself as a ProxyApiClient: onBind
 * hands out an ApiServiceBinder whose getService returns this instance. onDestroy clears the
 * disposable container, so subscriptions held there end with the service.
 */
package com.raltafen.airportcarrental.api.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.raltafen.airportcarrental.api.ProxyApiClient;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class ProxyApiService extends Service implements ProxyApiClient {

    private static final String TAG = "ProxyApiService";

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * One binder exists per service, so every bind receives the same object.
     */
    private final IBinder binder = new ApiServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.d("ProxyApiService created");

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        Timber.d("ProxyApiService destroyed");

        compositeDisposable.clear();
    }





    public class ApiServiceBinder extends Binder {
        public ProxyApiClient getService() {
            // Return this service instance so clients can call public methods
            return ProxyApiService.this;
        }
    }
}
