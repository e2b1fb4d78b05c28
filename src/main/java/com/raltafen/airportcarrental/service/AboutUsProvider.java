/*
 * Exposes the about-us content as an Observable by handing the call straight to the injected
 * CarsApiClient, with no caching or change to the response.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.api.cars.v1.ResponseAbout;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AboutUsProvider {

    private final CarsApiClient carsApiClient;

    @Inject
    public AboutUsProvider(CarsApiClient carsApiClient) {
        this.carsApiClient = carsApiClient;
    }

    /**
     * Returns whatever stream the API client builds, so when the request runs and on which thread
     * is up to the subscriber.
     */
    public Observable<ResponseAbout> aboutUsObservable() {
        return carsApiClient.aboutus();
    }
}
