/*
 * Fetches the details for one quote, returning a disk-cached response when one exists for the
 * quote's ref and calling the cars API otherwise. getResponseQuoteDetails chains the cache read
 * and the network call with switchIfEmpty, so the HTTP request is made only when the cache emits
 * nothing. On the network path, the request is built from the search and the quote. Replies whose
 * status is not OK, and those that ResponseHelper.checkErrors drops, are not cached; every other
 * reply is written to the shared DiskCache.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.ResponseHelper;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.rx.RxUtils;
import com.raltafen.airportcarrental.utils.Formatter;
import com.raltafen.api.cars.v1.RequestQuoteDetails;
import com.raltafen.api.cars.v1.RequestQuoteDetailsTotal;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Singleton scope means one instance per injecting component, so all callers share the same client
 * and cache.
 */
@Singleton
public class QuoteDetailsProvider {

    final CarsApiClient carsApiClient;
    final DiskCache diskCache;

    @Inject
    public QuoteDetailsProvider(CarsApiClient carsApiClient, DiskCache diskCache) {
        this.carsApiClient = carsApiClient;
        this.diskCache = diskCache;
    }

    public Observable<ResponseQuoteDetails> getResponseQuoteDetails(Search search, Quote quote) {

        // The network Observable is assembled here even when the cache will hit, so the search and
        // quote getters run on every call and a null pickup location throws before any cache
        // lookup.
        return getResponseQuoteDetailsFromCache(quote.getRef()).switchIfEmpty(getResponseQuoteDetailsFromNetwork(search, quote));
    }

    private Observable<ResponseQuoteDetails> getResponseQuoteDetailsFromCache(String quoteRef) {
        // defer moves the disk read to subscription time, so each subscriber reads the cache
        // afresh. A missing entry must come out empty for the switchIfEmpty fallback to run.
        return Observable.defer(() -> RxUtils.fromNullable(diskCache.getEntry(quoteRef, ResponseQuoteDetails.class)));
    }

    private Observable<ResponseQuoteDetails> getResponseQuoteDetailsFromNetwork(Search search, Quote quote) {

        RequestQuoteDetails requestQuoteDetails = new RequestQuoteDetails();

        requestQuoteDetails.setRef(quote.getRef());

        requestQuoteDetails.setPickup_location(search.getPickupLocation().getId());
        requestQuoteDetails.setDropoff_location(search.getDropoffLocation().getId());

        requestQuoteDetails.setPickup_datetime(Formatter.formatDateTime(search.getPickupDate()));
        requestQuoteDetails.setDropoff_datetime(Formatter.formatDateTime(search.getDropoffDate()));

        requestQuoteDetails.setNationality(search.getNationality());
        requestQuoteDetails.setAge(search.getAge());

        requestQuoteDetails.setCompany_id(quote.getCompany().getId());
        requestQuoteDetails.setVeh_id(quote.getVeh_id());
        requestQuoteDetails.setCurrency(search.getCurrency());

        // Only the two total fields are copied, into a request-specific type, rather than the
        // quote's own total object.
        RequestQuoteDetailsTotal requestQuoteDetailsTotal = new RequestQuoteDetailsTotal();
        requestQuoteDetailsTotal.setC(quote.getTotal().getC());
        requestQuoteDetailsTotal.setA(quote.getTotal().getA());
        requestQuoteDetails.setTotal(requestQuoteDetailsTotal);

        // just wraps the prebuilt request so that the log line and the quoteDetails call happen
        // once per subscription.
        return Observable.just(requestQuoteDetails).doOnNext(requestQuoteDetails1 ->
                Timber.d("EXECUTED QuoteDetailsProvider.getResponseQuoteDetailsFromNetwork")
        ).flatMap(carsApiClient::quoteDetails).doOnNext(response -> {
            // The status check ignores case. Throwing inside doOnNext turns a non-OK reply into
            // onError with the server's message, so later steps, including the cache write, never
            // see it.
            if (!"OK".equalsIgnoreCase(response.getStatus())) {
                throw new ApiProxyError(response.getMessage());
            }

        }).filter(ResponseHelper::checkErrors).doOnNext(response -> {
            // The write is keyed by the response's quote ref while the read uses the caller's
            // quote ref, so hits need the two to match. It runs after the filter, so a response
            // checkErrors drops is never stored.
            diskCache.putEntry(response.getQuote().getRef(), response, 300L);
        });
    }
}
