/*
 * Presenter for the search screen. loadLastSearch pushes the stored previous search into the view.
 * search sends the query to the remote start call, maps the response to a local results
 * observable, and on success records the search and asks the view to open results. Both streams go
 * through the UI schedulers transformer and are added to the base class's compositeDisposable.
 * Every view call is wrapped in ifViewAttached, so results that arrive after the view detaches are
 * dropped.
 */
package com.raltafen.airportcarrental.ui.home.search;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.LastSearchProvider;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchPresenter extends MvpRxBasePresenter<SearchView> {

    private final LastSearchProvider lastSearchProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final StartSearch startSearch;
    private final AppSettings appSettings;
    private final LocalSearchResults localSearchResults;
    /**
     * Blocks overlapping searches. search sets it, and either the success or the error callback
     * clears it. Assigning true autoboxes to the cached Boolean.TRUE, so the identity comparison
     * in search matches.
     */
    private Boolean isSearchRunning = false;

    @Inject
    public SearchPresenter(LastSearchProvider lastSearchProvider, UiSchedulersTransformer uiSchedulersTransformer, StartSearch startSearch, AppSettings appSettings, LocalSearchResults localSearchResults) {
        this.lastSearchProvider = lastSearchProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.startSearch = startSearch;
        this.appSettings = appSettings;
        this.localSearchResults = localSearchResults;
    }

    void loadLastSearch() {
        Timber.d(appSettings.toString());
        // Each emission of the last search replaces the view's data and then switches the view to
        // its content state.
        compositeDisposable.add(
                lastSearchProvider.getLastSearch()
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(search -> ifViewAttached(view -> {
                            view.setData(search);
                            view.showContent();
                        })));
    }

    public void search(Search search) {
        // A call made while a search is in flight returns at once without notifying the view.
        if (isSearchRunning == Boolean.TRUE) return;
        isSearchRunning = true;
        ifViewAttached(view -> view.setSearchRunningFlag(true));

        // The currency is overwritten from app settings before sending, so any currency already on
        // the search is ignored.
        search.setCurrency(appSettings.getCurrency());
        compositeDisposable.add(
                startSearch.startSearch(search)
                        .flatMap(startSearchResponse -> localSearchResults.searchResultObservable(startSearchResponse))
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(result -> {
                                    isSearchRunning = false;
                                    // Only a search that produced a result is stored as the last
                                    // search.
                                    lastSearchProvider.addLastSearch(search);
                                    ifViewAttached(view -> view.gotoResults(search, result));
                                }, ex -> {
                                    // On failure the running flag is cleared and the view's
                                    // running indicator is reset before the error is shown, so the
                                    // user can search again.
                                    Timber.e(ex);
                                    isSearchRunning = false;
                                    ifViewAttached(view -> {
                                        view.setSearchRunningFlag(false);
                                        view.showError(ex);
                                    });
                                }
                        ));
    }


}
