/*
 * Presenter for the change-dates screen. It loads a booking to fill the form, and it checks new
 * dates to get vehicle results. Both requests go through RxJava, and their disposables are added
 * to the inherited compositeDisposable. Every view call goes through ifViewAttached, so a result
 * that arrives after the view detaches is dropped.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.ChangesProvider;
import com.raltafen.airportcarrental.ui.datepicker.SelectedDates;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpRxBasePresenter<MyView> {
    private final BookingProvider bookingProvider;
    private final ChangesProvider changesProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(BookingProvider bookingProvider, ChangesProvider changesProvider,
                       UiSchedulersTransformer uiSchedulersTransformer) {
        this.bookingProvider = bookingProvider;
        this.changesProvider = changesProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void loadData(long id) {
        // First reads details from bookingProvider, and falls back to the network source only if
        // that stream completes empty.
        compositeDisposable.add(bookingProvider
            .details(id)
            .switchIfEmpty(bookingProvider.detailsNetwork(id))
            .take(1)
            .map(bookingDetails -> new DataBean(bookingDetails.getBookingShort()))
            .compose(uiSchedulersTransformer.apply())
            .subscribe(
                data -> ifViewAttached(view -> view.setData(data)),
                throwable -> {
                    Timber.e(throwable);
                    ifViewAttached(view -> view.showError(throwable));
                },
                () -> ifViewAttached(MyView::showContent)
        ));
    }

    public void loadVehicles(long bookingId, SelectedDates dates) {
        // The overlay is shown at once, and both the success and the error path hide it again.
        ifViewAttached(view -> view.displayLoadingOverlay(true));
        compositeDisposable.add(bookingProvider
                .getAccessTokenWithRefObservable(bookingId)
                .flatMap(pair ->
                        changesProvider.checkNewDates(pair.first, pair.second, dates)
                )
                .compose(uiSchedulersTransformer.apply())
                .subscribe(result -> ifViewAttached(view -> {
                    view.displayLoadingOverlay(false);
                    view.displayVehicles(result.first);
                }), throwable -> {
                    Timber.e(throwable);
                    ifViewAttached(view -> {
                        view.displayLoadingOverlay(false);
                        view.showError(throwable);
                    });
                }));
    }
}
