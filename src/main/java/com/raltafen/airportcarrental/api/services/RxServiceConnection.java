/*
 * Tracks the binding to ProxyApiService. On connect it keeps the ProxyApiClient from the binder
 * and emits on a BehaviorSubject, and ifServiceConnected runs an action only while that client is
 * held. The subject replays its latest value, so subscribers that arrive after the connection
 * still learn it is ready.
 */
package com.raltafen.airportcarrental.api.services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.raltafen.airportcarrental.api.ProxyApiClient;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class RxServiceConnection implements ServiceConnection {

    private ProxyApiClient proxyApiService;
    private final BehaviorSubject<Object> serviceConnectionReady = BehaviorSubject.create();

    @Inject
    public RxServiceConnection(){

    }

    @Override
    public void onServiceConnected(ComponentName className,
                                   IBinder service) {
        // Bound to ProxyApiService: cast the IBinder and get the service instance
        ProxyApiService.ApiServiceBinder binder = (ProxyApiService.ApiServiceBinder) service;
        proxyApiService = binder.getService();
        serviceConnectionReady.onNext(new Object());
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        // Disconnection emits nothing, so the ready subject keeps its last value, and only
        // ifServiceConnected reflects the drop.
        proxyApiService = null;
    }

    public BehaviorSubject<Object> getServiceConnectionReady() {
        return serviceConnectionReady;
    }

    public void ifServiceConnected(final ProxyApiAction action) {
        // Reading the field once into a local means a disconnect between the check and the call
        // cannot pass null to the action.
        ProxyApiClient proxyApiService = this.proxyApiService;
        if (proxyApiService != null) {
            action.run(proxyApiService);
        }
    }

    public interface ProxyApiAction {
        void run(ProxyApiClient proxyApiClient);
    }
}
