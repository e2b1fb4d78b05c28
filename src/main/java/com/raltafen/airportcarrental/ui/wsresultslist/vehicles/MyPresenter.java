/*
 * Connects the vehicles results screen to its data. On attach it subscribes to two
 * ViewDataProvider streams, the view-data status and the quotes list, and turns each emission into
 * a call on MyView. Shortlist toggles, filter resets and sort changes come in from the view.
 * Resets and sort changes alter the provider's filters or sorter, then push one more copy of the
 * quotes list to the view. Every subscription is added to compositeDisposable, and each view call
 * goes through ifViewAttached.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.vehicles;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.events.ShortlistChangedEvent;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesSorter;
import com.raltafen.airportcarrental.ui.wsresultslist.ViewDataProvider;
import com.raltafen.api.cars.v1.quote.Quote;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpRxBasePresenter<MyView> {
    private final ViewDataProvider viewDataProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final ShortlistService shortlistService;

    @Inject
    public MyPresenter(
            ViewDataProvider viewDataProvider,
            UiSchedulersTransformer uiSchedulersTransformer,
            ShortlistService shortlistService
    ) {
        this.viewDataProvider = viewDataProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.shortlistService = shortlistService;
    }


    @Override
    public void attachView(MyView view) {
        super.attachView(view);
        // Status stream. The three checks are separate ifs, so a ViewData of any other type does
        // nothing. ViewDataCompleted passes its found count and error text on to showCompleted.
        compositeDisposable.add(
                viewDataProvider.getDataObservable()
                        .doOnNext(data -> Timber.d("New ViewData: " + data.getClass().getSimpleName()))
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(data -> {
                            if (data instanceof ViewDataProvider.ViewDataCompleted) {
                                ifViewAttached(view1 -> {
                                    ViewDataProvider.ViewDataCompleted data1 = (ViewDataProvider.ViewDataCompleted) data;
                                    view1.showCompleted(data1.getFoundQuotes(), data1.getErrors());
                                });
                            }

                            if (data instanceof ViewDataProvider.ViewDataLoading) {
                                ifViewAttached(MyView::showLoading);
                            }

                            if (data instanceof ViewDataProvider.ViewDataError) {
                                ifViewAttached(MyView::showError);
                            }
                        })
        );

        // List stream. Every list emitted here replaces the whole list in the view, apart from the
        // status stream above.
        compositeDisposable.add(viewDataProvider.getQuotesListObservable()
                .compose(uiSchedulersTransformer.apply())
                .subscribe(
                        list -> ifViewAttached(view1 -> view1.setData(list))
                )
        );
    }

    /**
     * added chooses between shortlistService.add and remove. It is unboxed, so it must not be
     * null. On success, the returned shortlist's quote key and the direction become a
     * ShortlistChangedEvent for the view. On failure the error is only logged and the view is not
     * told.
     */
    void updateShortlist(Search search, Quote quote, Boolean added) {
        if (added) {
            compositeDisposable.add(shortlistService.add(search, quote)
                    .map(shortlist -> new ShortlistChangedEvent(shortlist.getQuoteKey(), true))
                    .compose(uiSchedulersTransformer.apply())
                    .subscribe(
                            event -> ifViewAttached(view -> view.showShortlistAction(event)),
                            e -> Timber.e(e)
                    )
            );
        } else {
            compositeDisposable.add(shortlistService.remove(search, quote)
                    .map(shortlist -> new ShortlistChangedEvent(shortlist.getQuoteKey(), false))
                    .compose(uiSchedulersTransformer.apply())
                    .subscribe(
                            event -> ifViewAttached(view -> view.showShortlistAction(event)),
                            e -> Timber.e(e)
                    )
            );
        }
    }

    /**
     * Clears the provider's filters first, so the single list emission that showQuotes then asks
     * for reflects the reset.
     */
    void resetFilters() {
        viewDataProvider.getFilters().reset();
        showQuotes();
    }

    /** The list is emitted again, sorted the new way. */
    void setSortOption(VehiclesSorter.SortOption sortOption) {
        viewDataProvider.getSorter().setCurrentSortOption(sortOption);
        showQuotes();
    }

    /**
     * take(1) keeps one list from the provider and then completes. Each sort or reset call
     * therefore adds one short-lived subscription rather than another lasting one.
     */
    private void showQuotes() {
        compositeDisposable.add(viewDataProvider.getQuotesListObservable().take(1)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(
                        quotes -> ifViewAttached(view -> view.setData(quotes))
                )
        );
    }
}
