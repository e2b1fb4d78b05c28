/*
 * Entry point for search pulling. It builds the socket address once from the injected endpoint
 * and, on each call, returns a ResponseSearchLocationObservable bound to the current app language
 * and the given reference.
 */
package com.raltafen.airportcarrental.service.searchpulling;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import timber.log.Timber;

public class WebsocketPulling {

    private final OkHttpClient okHttpClient;
    private final Gson gson;
    private final StringSharedProp langProperties;
    private final String wsUrl;

    @Inject
    public WebsocketPulling(OkHttpClient okHttpClient, Gson gson, @Named("app_language") StringSharedProp langProperties, @Named("api_endpoint") String endpoint) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.langProperties = langProperties;
        // The endpoint is joined as is, so it needs its trailing slash for the path to come out
        // right.
        this.wsUrl = endpoint + "v1/searchlocationpull.ws";

        Timber.d("WS: " + wsUrl);
    }

    public Observable<ResponseSearchLocation> pull(String reference) {
        // The language is read at each pull rather than at construction. Nothing connects until
        // the returned Observable is subscribed, and each subscriber opens its own socket.
        return new ResponseSearchLocationObservable(langProperties.getValue(), reference, okHttpClient, new Request.Builder().url(wsUrl).build(), gson);
    }
}
