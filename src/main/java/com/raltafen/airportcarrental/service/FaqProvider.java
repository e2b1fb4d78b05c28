/*
 * Serves the FAQ list from a disk cache, falling back to the network, and stores successful
 * network results for one week. faqListObservable checks the cache first and only calls the API
 * when nothing is cached. Searches always go to the network and are never cached.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.api.cars.v1.ResponseFAQList;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FaqProvider {

	private static final String CACHE_FAQ = "cache_faq";
	private final CarsApiClient carsApiClient;
	private final DiskCache diskCache;

	@Inject
	public FaqProvider(CarsApiClient carsApiClient, DiskCache diskCache) {
		this.carsApiClient = carsApiClient;
		this.diskCache = diskCache;
	}

	public Observable<ResponseFAQList> faqListObservable() {
		// switchIfEmpty subscribes to the network source only when the cache source completes
		// empty, so a cached list means no API call is made.
		return getResponseFAQListFromCache()
				.switchIfEmpty(getResponseFAQListFromNetwork());
	}

	public Observable<ResponseFAQList> faqSearchObservable(String query) {
		return carsApiClient.faqSearch(query);
	}

	private Observable<ResponseFAQList> getResponseFAQListFromCache() {
		// defer makes the cache read happen at subscription time rather than when the observable
		// is built.
		return Observable.defer(() -> {
			ResponseFAQList fromCache = diskCache.getEntry(CACHE_FAQ, ResponseFAQList.class);
			if (fromCache == null) {
				return Observable.empty();
			}
			return Observable.just(fromCache);
		});	}

	private Observable<ResponseFAQList> getResponseFAQListFromNetwork() {
		return carsApiClient.faqList()
				.doOnNext(responseFAQList -> {
					// Only responses whose status is "OK", in any letter case, are cached; other
					// responses still reach the subscriber but are not stored.
					if ("OK".equalsIgnoreCase(responseFAQList.getStatus())) {
						// 86400 seconds per day × 7 = 604800 seconds, the time the entry is kept.
						long weekInSeconds = 86400 * 7;
						diskCache.putEntry(CACHE_FAQ, responseFAQList, weekInSeconds);
					}
				});
	}

}
