/*
 * Loads the cancellation fees for one booking and passes them to an attached CancelView. loadData
 * fetches the booking details and rejects bookings that are cancelled or not confirmed by throwing
 * inside the stream. For a valid booking it switches to the fee request for the same booking id.
 * Results arrive on the schedulers that UiSchedulersTransformer supplies, and the subscription is
 * kept in the inherited compositeDisposable.
 */
package com.raltafen.airportcarrental.ui.cancellation;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class CancelPresenter extends MvpRxBasePresenter<CancelView>{

    private final BookingProvider bookingProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public CancelPresenter(BookingProvider bookingProvider, UiSchedulersTransformer uiSchedulersTransformer) {
        this.bookingProvider = bookingProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }


    public void loadData(Long bookingId) {

        // Throwing in doOnNext turns a cancelled or unconfirmed booking into onError, so flatMap
        // never makes the fee request and the view receives showError with that exception.
        Disposable subscription = bookingProvider.details(bookingId)
                .doOnNext(booking -> {
                    if (booking.isCancelled()) {
                        throw new BookingAlreadyCancelledException();
                    } else if (!booking.isConfirmed()) {
                        throw new BookingNotApprovedException();
                    }
                })
                .flatMap(
                        booking -> bookingProvider.cancellationFees(booking.getId())
                )
                .compose(uiSchedulersTransformer.apply())
                .subscribe(
                        fees -> ifViewAttached(view -> view.setData(fees)),
                        e -> {
                            Timber.e(e);
                            // The error is logged first, then shown only if a view is still
                            // attached; false marks it as not coming from a pull-to-refresh.
                            ifViewAttached(view -> view.showError(e, false));
                        },
                        () -> ifViewAttached(CancelView::showContent)
                );
        // Each call adds its own subscription, so calling loadData twice runs two requests side by
        // side.
        compositeDisposable.add(subscription);
    }

}
