/*
 * Loads the signed-in user's bookings for the bookings list. It chooses between the network and
 * the local store, turns each list into display items, and delivers them on UI schedulers. Every
 * subscription goes into one CompositeDisposable that detachView clears, so results stop flowing
 * once the view leaves. ifViewAttached also skips delivery whenever no view is attached.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.model.db.virtual.BookingShortRead;
import com.raltafen.airportcarrental.model.ui.BookingListItem;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.account.AccountSettings;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpBasePresenter<MyView> {

    private final AccountSettings accountSettings;
    private final BookingProvider bookingProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public MyPresenter(AccountSettings accountSettings,
                       BookingProvider bookingProvider,
                       UiSchedulersTransformer uiSchedulersTransformer) {
        this.accountSettings = accountSettings;
        this.bookingProvider = bookingProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void loadData(boolean pullToRefresh) {
        Observable<List<BookingShortRead>> observable;
        // This amounts to being logged in and either refreshing or not yet having loaded bookings.
        // For example, logged in, already loaded and no pull means database only; not logged in
        // with a pull also means database only.
        if ((pullToRefresh && accountSettings.isLoggedIn()) || (accountSettings.isLoggedIn() && !accountSettings.isBookingsLoaded())) {
            Timber.d("loading from network");
            // Each network emission marks bookings as loaded, so later plain loads skip the
            // network. If the network source completes without emitting, switchIfEmpty falls back
            // to the stored list.
            observable = bookingProvider.listNetwork()
                    .doOnNext(bookingDTOS -> accountSettings.setBookingsLoaded())
                    .switchIfEmpty(bookingProvider.list());
        } else {
            Timber.d("loading from db only");
            observable = bookingProvider.list();
        }

        compositeDisposable.add(
                observable
                        .map(bookingDTOS -> {
                            // The list is presized to the source count because exactly one item is
                            // made per booking.
                            List<BookingListItem> bookingItems = new ArrayList<>(bookingDTOS.size());

                            for (BookingShortRead booking: bookingDTOS) {
                                bookingItems.add(BookingListItem.createBooking(booking));
                            }

                            return bookingItems;
                        }).compose(uiSchedulersTransformer.apply())
                        .subscribe(bookingDTOS -> {
                                    ifViewAttached(view -> view.setData(bookingDTOS));
                                },
                                error -> {
                                    // The view receives the same pullToRefresh flag this load was
                                    // started with.
                                    ifViewAttached(view -> view.showError(error, pullToRefresh));
                                },
                                () -> {
                                    // showContent runs only when the source completes, not after
                                    // each delivered list.
                                    ifViewAttached(view -> view.showContent());
                                }
                        )
        );
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes running loads but leaves the container usable, so a later loadData can
        // add to it again.
        compositeDisposable.clear();
    }
}
