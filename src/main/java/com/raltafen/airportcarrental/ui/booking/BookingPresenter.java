/*
 * Drives the booking screen. initBookingCart loads the chosen quote, falling back to the
 * shortlist, and pairs it with a default promo read from FRCProvider. It then asks the
 * shopping-cart provider for a cart, which seeds NewBookingHelper and is pushed to the view.
 * checkBooking looks up a placed booking by cart reference and shows its confirmation. Booking
 * state lives in NewBookingHelper and FormDetailsHistory, which saveInstanceState and
 * restoreInstanceState write to and read from a Bundle. Every subscription is added to the
 * inherited compositeDisposable, and view calls go through ifViewAttached.
 */
package com.raltafen.airportcarrental.ui.booking;

import android.os.Bundle;
import android.util.Pair;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.Shortlist;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.api.cars.v1.quote.Quote;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class BookingPresenter extends MvpRxBasePresenter<BookingView> {

    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final BooleanSharedProp policyOfferedProp;

    private final NewBookingHelper newBookingHelper;
    private final LocalVehiclesListProvider localVehiclesListProvider;
    private final ShoppingCartProvider shoppingCartProvider;
    private final BookingProvider bookingProvider;
    private final ShortlistService shortlistService;
    private final FRCProvider frcProvider;
    private final FormDetailsHistory formDetailsHistory;

    /**
     * Last value read from the key default_promo and null until that observable emits. It is
     * written in doOnNext and read later in the cart subscriber, after the zip has consumed the
     * same value.
     */
    private String defaultPromo = null;

    @Inject
    public BookingPresenter(final NewBookingHelper newBookingHelper,
                            final LocalVehiclesListProvider localVehiclesListProvider,
                            final ShoppingCartProvider shoppingCartProvider,
                            final UiSchedulersTransformer uiSchedulersTransformer,
                            @Named("newbooking_policy_offered") final BooleanSharedProp policyOfferedProp,
                            final BookingProvider bookingProvider,
                            final ShortlistService shortlistService,
                            final FRCProvider frcProvider,
                            final FormDetailsHistory formDetailsHistory) {
        this.newBookingHelper = newBookingHelper;
        this.localVehiclesListProvider = localVehiclesListProvider;
        this.shoppingCartProvider = shoppingCartProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.policyOfferedProp = policyOfferedProp;
        this.bookingProvider = bookingProvider;
        this.shortlistService = shortlistService;
        this.frcProvider = frcProvider;
        this.formDetailsHistory = formDetailsHistory;
    }

    public void saveInstanceState(final Bundle bundle) {
        newBookingHelper.saveInstanceState(bundle);
        formDetailsHistory.saveInstanceState(bundle);
    }

    /**
     * History is restored before the helper. The view only receives a cart when the helper reports
     * that the Bundle held one, so a Bundle without saved booking state leaves the view untouched.
     */
    public void restoreInstanceState(final Bundle bundle) {
        formDetailsHistory.restoreInstanceState(bundle);

        if (newBookingHelper.restoreInstanceState(bundle)) {
            ifViewAttached(view -> view.setResponseCart(newBookingHelper.getResponseCart()));
        }
    }

    /**
     * Sets up the booking for one quote of a search. The result reaches the view asynchronously
     * through setResponseCart and showContent, or through showError.
     */
    public void initBookingCart(final Search search, final String quoteRef) {
        // Loads saved form details as a side task. Its failure is only logged and does not block
        // the cart request below.
        compositeDisposable.add(Observable.fromCallable(() -> {
            formDetailsHistory.load();
            // A placeholder is returned because RxJava 2 turns a null result from fromCallable
            // into an error.
            return new Object();
        }).compose(uiSchedulersTransformer.apply())
                .subscribe(ignored -> { }, error -> Timber.e(error)));

        // falls back to the shortlisted quote when it is not among the loaded vehicles
        final Observable<Quote> quoteObservable =
                localVehiclesListProvider.loadQouteFromDB(quoteRef)
                        .onErrorResumeNext(shortlistService.loadShortlistFromDBByQuoteRef(quoteRef).map(Shortlist::getQuoteData));

        // zipWith pairs the first quote with the first promo, so no cart is requested until both
        // have emitted. An error from the quote lookup, the promo or initShoppingCart ends in
        // view.showError.
        compositeDisposable.add(
                quoteObservable
                        .zipWith(frcProvider.getStringObservable("default_promo").doOnNext(promo -> defaultPromo = promo),
                                (quote, promo) -> Pair.create(quote, promo))
                .flatMap(pair -> shoppingCartProvider.initShoppingCart(search, pair.first, pair.second))
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(cart -> {
                            // Resets the stored policy-offered flag to false each time a new cart
                            // arrives, before the helper is initialised with it.
                            policyOfferedProp.setValue(false);

                            newBookingHelper.initNewBooking(cart);

                            // The promo is applied after initNewBooking, so it is set on the
                            // booking the helper holds once this cart is loaded. Blank values are
                            // skipped: "   " trims to length 0 and is ignored, while "ABC" is set.
                            if (defaultPromo != null && defaultPromo.trim().length() > 0) {
                                newBookingHelper.getBooking().setPromo(defaultPromo);
                            }

                            ifViewAttached(view -> {
                                view.setResponseCart(cart);
                                view.showContent();
                            });
                        }, error -> ifViewAttached(view -> view.showError(error))));
    }

    /**
     * Fetches the booking by cart reference. On success the view gets the booking id; errors are
     * only logged, and a completion without a booking shows nothing.
     */
    public void checkBooking(final String cartRef) {
        compositeDisposable.add(
                bookingProvider.detailsByCartRef(cartRef)
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(booking -> {
                            Timber.d("checkBooking: Booking got through: " + booking.getId());
                            ifViewAttached(view -> view.showConfirmation(booking.getId()));
                        }, error -> Timber.e(error), () -> Timber.d("checkBooking: onComplete")));
    }
}
