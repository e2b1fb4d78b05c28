/*
 * Loads and updates the extras cart for an existing booking and reports the results to MyView.
 * loadData gets the access token and booking reference for bookingId. When vehicleQuoteId is
 * non-zero it also gets the vehicle reference of the stored quote. It then fetches the extras,
 * initialises NewBookingHelper from the response and passes the cart and booking to the view.
 * updateCart builds the cart update from NewBookingHelper, sends it, and on success moves on to
 * the finish step with the new cart reference. Both chains run through UiSchedulersTransformer,
 * and their subscriptions are kept in compositeDisposable.
 */
package com.raltafen.airportcarrental.ui.change.extras;

import android.util.Pair;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.ChangesProvider;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.api.cars.v1.ResponseCart;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpRxBasePresenter<MyView> {


    private final NewBookingHelper newBookingHelper;
    private final BookingProvider bookingProvider;
    private final ChangesProvider changesProvider;
    private final LocalVehiclesListProvider localVehiclesListProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(NewBookingHelper newBookingHelper,
                       BookingProvider bookingProvider,
                       ChangesProvider changesProvider,
                       LocalVehiclesListProvider localVehiclesListProvider,
                       UiSchedulersTransformer uiSchedulersTransformer) {
        this.newBookingHelper = newBookingHelper;
        this.bookingProvider = bookingProvider;
        this.changesProvider = changesProvider;
        this.localVehiclesListProvider = localVehiclesListProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void loadData(long bookingId, long vehicleQuoteId) {
        Observable<ResponseCart> observable;
        // With a vehicleQuoteId of 0, no stored quote is read, and getExtras receives an empty
        // vehicle reference.
        if (vehicleQuoteId==0) {
            observable = bookingProvider.getAccessTokenWithRefObservable(bookingId)
                    .flatMap(tuple -> {
                        String accessToken = tuple.first;
                        String bookingRef = tuple.second;
                        return changesProvider.getExtras(accessToken,
                                bookingRef, "");
                    });
        } else {
            // zip waits for one item from each source and pairs the token-and-reference tuple with
            // the quote's reference. An error from either source fails the whole chain.
            observable = Observable.zip(
                    bookingProvider.getAccessTokenWithRefObservable(bookingId),
                    localVehiclesListProvider.loadQouteFromDB(vehicleQuoteId),
                    (objects, quote) -> Pair.create(objects, quote.getRef()))
                    .flatMap(tuple -> {
                        String accessToken = tuple.first.first;
                        String bookingRef = tuple.first.second;
                        String vehicleRef = tuple.second;
                        return changesProvider.getExtras(accessToken,
                                bookingRef, vehicleRef);
                    });
        }

        compositeDisposable.add(
                observable.compose(uiSchedulersTransformer.apply())
                        .subscribe(responseCart -> {
                            // The helper is initialised before setData, so getBooking returns the
                            // booking built from this same response.
                            newBookingHelper.initNewBooking(responseCart);
                            ifViewAttached(view -> view.setData(responseCart, newBookingHelper.getBooking()));
                        }, throwable -> {
                            Timber.e(throwable);
                            ifViewAttached(view -> view.showError(throwable));
                        }, () -> ifViewAttached(view -> view.showContent())));
    }

    public void updateCart(long bookingId) {
        // The overlay is shown before the request starts. It is hidden on error or on completion;
        // completion follows the success callback, so the overlay is hidden after gotoFinal.
        ifViewAttached(view -> view.displayLoadingOverlay(true));
        compositeDisposable.add(
                Observable.zip(bookingProvider.getAccessTokenWithRefObservable(bookingId),
                        newBookingHelper.getRequestCartUpdate(),
                        (tuple, cartUpdate) -> {
                            // The booking reference from the token tuple is written into the
                            // update, while the access token travels separately as the first
                            // element of the pair.
                            cartUpdate.setBooking_ref(tuple.second);
                            return Pair.create(tuple.first, cartUpdate);
                        })
                        .flatMap(pair -> changesProvider.updateExtras(pair.first,pair.second))
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(responseCart -> {
                            newBookingHelper.update(responseCart);
                            ifViewAttached(view -> view.gotoFinal(responseCart.getCart_ref()));
                        }, throwable -> {
                            Timber.e(throwable);
                            ifViewAttached(view -> {
                                view.displayLoadingOverlay(false);
                                view.showError(throwable);
                            });
                        }, () -> ifViewAttached(view -> view.displayLoadingOverlay(false))));
    }
}
