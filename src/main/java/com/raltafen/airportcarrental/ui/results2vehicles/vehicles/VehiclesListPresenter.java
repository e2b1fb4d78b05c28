/*
 * Drives the vehicle list screen. It loads quotes from VehiclesListProvider, stamps each quote
 * with a shortlist key, and passes the list to the attached view with the applied-filter count,
 * sort option and total quote count. loadQuotes must run first, because it stores the key
 * generator that vehiclesObservable reads. reload and resetFilters repeat the same load once,
 * without the shortlist-driven refresh. Every subscription goes into compositeDisposable from the
 * base presenter, so its lifetime follows that container's disposal.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.Shortlist;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.model.events.ShortlistChangedEvent;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.VehiclesListProvider;
import com.raltafen.airportcarrental.service.db.ShortlistKeyGenerator;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.api.cars.v1.quote.Quote;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehiclesListPresenter extends MvpRxBasePresenter<VehiclesListView> {
    private final VehiclesListProvider vehiclesListProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final ShortlistService shortlistService;

    /**
     * Set by loadQuotes and read on each emission; while it is null, quotes keep whatever
     * shortlistQuoteKey they already have.
     */
    private ShortlistKeyGenerator shortlistKeyGenerator;


    @Inject
    public VehiclesListPresenter(VehiclesListProvider vehiclesListProvider, UiSchedulersTransformer uiSchedulersTransformer,
                                 ShortlistService shortlistService) {
        this.vehiclesListProvider = vehiclesListProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.shortlistService = shortlistService;
    }

    void loadQuotes(ShortlistKeyGenerator shortlistKeyGenerator) {
        this.shortlistKeyGenerator = shortlistKeyGenerator;
        // switchMap restarts the quotes load each time the shortlist keys emit and drops the
        // previous inner load, so the list is refreshed when the shortlist changes. The key list
        // itself is ignored; only the fact that it emitted matters.
        compositeDisposable.add(shortlistService.getShortlistKeys()
                .switchMap((List<String> shortlistKeys) -> vehiclesObservable())
                .compose(uiSchedulersTransformer.apply())
                .subscribe((List<VehicleQuoteReadOnly> quotes) -> ifViewAttached(
                        vehiclesListView -> vehiclesListView.setData(
                                quotes,
                                vehiclesListProvider.getFilters().getNumberOfAppliedFilters(),
                                vehiclesListProvider.getSorter().getCurrentSortingOption(),
                                vehiclesListProvider.getQuotesCount())
                        )
                )
        );
    }

    private Observable<List<VehicleQuoteReadOnly>> vehiclesObservable() {
        return vehiclesListProvider.getQuotesList()
                .doOnNext((List<VehicleQuoteReadOnly> quotes) -> {
                    Timber.d("vehiclesListProvider.doOnNext");
                    if (shortlistKeyGenerator != null) {
                        for (VehicleQuoteReadOnly quote : quotes) {
                            quote.shortlistQuoteKey = shortlistKeyGenerator.generate(quote.quote);
                        }
                    }
                });
    }

    void setSortOption(VehiclesSorter.SortOption sortOption) {
        // Writes the option only when it differs from the current one.
        if (sortOption != vehiclesListProvider.getSorter().getCurrentSortingOption()) {
            vehiclesListProvider.getSorter().setCurrentSortOption(sortOption);
        }
    }

    /**
     * Calls add or remove depending on isAdding, then turns the returned Shortlist into a
     * ShortlistChangedEvent holding its quote key and that direction for the view to show. Errors
     * are only logged. isAdding is a boxed Boolean, so a null value throws when it is unboxed.
     */
    void updateShortlist(Search searchParams, Quote quote, Boolean isAdding) {
        if (isAdding) {
            compositeDisposable.add(shortlistService.add(searchParams, quote)
                    .map((Shortlist shortlist) -> new ShortlistChangedEvent(shortlist.getQuoteKey(), true))
                    .compose(uiSchedulersTransformer.apply())
                    .subscribe(
                            (ShortlistChangedEvent event) -> ifViewAttached(vehiclesListView -> vehiclesListView.showShorlistAction(event)),
                            (Throwable t) -> {
                                Timber.e(t);
                            }
                    )
            );
        } else {
            compositeDisposable.add(shortlistService.remove(searchParams, quote)
                    .map((Shortlist shortlist) -> new ShortlistChangedEvent(shortlist.getQuoteKey(), false))
                    .compose(uiSchedulersTransformer.apply())
                    .subscribe(
                            (ShortlistChangedEvent event) -> ifViewAttached(vehiclesListView -> vehiclesListView.showShorlistAction(event)),
                            (Throwable t) -> {
                                Timber.e(t);
                            }
                    )
            );
        }
    }

    /**
     * Filters are reset before the reload, so the filter count sent to the view already reflects
     * the reset.
     */
    void resetFilters() {
        vehiclesListProvider.getFilters().reset();
        reload();
    }

    /**
     * Subscribes to the current quotes once; each call adds another subscription to
     * compositeDisposable.
     */
    void reload() {
        compositeDisposable.add(vehiclesObservable()
                .compose(uiSchedulersTransformer.apply())
                .subscribe((List<VehicleQuoteReadOnly> quotes) -> ifViewAttached(
                        vehiclesListView -> vehiclesListView.setData(
                                quotes,
                                vehiclesListProvider.getFilters().getNumberOfAppliedFilters(),
                                vehiclesListProvider.getSorter().getCurrentSortingOption(),
                                vehiclesListProvider.getQuotesCount())
                        )
                )
        );
    }
}
