/*
 * Finds or creates the SearchResult row for a search reference and purges its vehicle quotes
 * against a time cutoff, exposed through three RxJava entry points. The plain and fresh variants
 * run the lookup at subscription. The search-start variant always uses the fresh cutoff and sets
 * the type and a zero found count on the returned object.
 */
package com.raltafen.airportcarrental.service.db;

import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.db.SearchResultDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;
import com.raltafen.api.cars.v1.ResponseSearchStart;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

import timber.log.Timber;

public class LocalSearchResults {

    private static final String TAG = "LocalSearchResults";

    private final SearchResultDao searchResultDao;
    private final VehicleQuoteDao vehicleQuoteDao;

    @Inject
    public LocalSearchResults(SearchResultDao searchResultDao, VehicleQuoteDao vehicleQuoteDao) {
        this.searchResultDao = searchResultDao;
        this.vehicleQuoteDao = vehicleQuoteDao;
    }

    public Observable<SearchResult> searchResultObservable(String reference) {
        return searchResultObservable(reference, false);
    }

    public Observable<SearchResult> searchResultObservable(String reference, boolean fresh) {

        // defer matters here: Observable.just alone would run getSearchResult, with its inserts
        // and deletes, as soon as this method is called.
        return Observable.defer(() -> Observable.just(getSearchResult(reference, fresh)));
    }

    public ObservableSource<SearchResult> searchResultObservable(ResponseSearchStart searchStart) {

        return Observable.fromCallable(() -> {
            SearchResult searchResult = getSearchResult(searchStart.getReference(), true);
            searchResult.setType(searchStart.getType());
            searchResult.setFound(0);
            return searchResult;
        });
    }

    private SearchResult getSearchResult(String reference, boolean fresh) {

        SearchResult searchResult = searchResultDao.findByReference(reference);

        if (searchResult == null) {
            // create a blank record
            searchResultDao.insert(new SearchResult(reference));
            // Re-reads after the insert so the returned object is the stored row rather than the
            // unsaved one.
            searchResult = searchResultDao.findByReference(reference);
        } else {
            long timeSpanMinutes = 10;
            // The cutoff is in seconds. At now = 1,000,000 it is 999,400, ten minutes back; fresh
            // moves it to 1,000,005, five seconds ahead.
            long timeStamp = (System.currentTimeMillis() / 1000) - timeSpanMinutes * 60;

            if (fresh) {
                timeStamp = (System.currentTimeMillis() / 1000) + 5;
            }

            vehicleQuoteDao.deleteBySearchResultId(searchResult.getId(), timeStamp);

            Timber.d("LocalSearchResults purging old vehicle for " +
                    searchResult.getReference() + ", ts < " + timeStamp);
        }

        Timber.d("LocalSearchResults: SearchResult = " + searchResult.toString());

        return searchResult;
    }
}
