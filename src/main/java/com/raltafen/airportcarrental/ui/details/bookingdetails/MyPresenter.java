/*
 * Loads one booking for the booking details view and passes it the booking, an error, or
 * completion. Each load picks a source. A pull-to-refresh goes straight to the network. Otherwise
 * the stored copy is tried first, and the network is used only when the stored lookup emits
 * nothing. The injected transformer applies the UI schedulers, and each subscription is added to
 * the compositeDisposable inherited from the base presenter.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.ui.details.DetailsBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpRxBasePresenter<MyView> {

  private final BookingProvider bookingProvider;
  private final UiSchedulersTransformer uiSchedulersTransformer;


  @Inject
  public MyPresenter(BookingProvider bookingProvider, UiSchedulersTransformer uiSchedulersTransformer) {
    this.bookingProvider = bookingProvider;
    this.uiSchedulersTransformer = uiSchedulersTransformer;
  }

  public void loadBookingDetails(Long id, boolean pullToRefresh) {
    Observable<Booking> observable;

    if (pullToRefresh) {
      observable = bookingProvider.detailsNetwork(id);
    } else {
      // switchIfEmpty subscribes to the network source only when the local lookup completes
      // without an item, so a local hit never touches the network.
      observable = bookingProvider.details(id).switchIfEmpty(
          bookingProvider.detailsNetwork(id));
    }

    compositeDisposable.add(observable.compose(uiSchedulersTransformer.apply())
        .subscribe(it -> {
          Timber.d(new Gson().toJson(it.getBookingFull()));
          // ifViewAttached drops the result when the view has detached while the request was
          // running.
          ifViewAttached(view -> view.setData(it));
        }, throwable -> {
          Timber.e(throwable);
          // pullToRefresh is passed on so the view can tell a failed refresh from a failed first
          // load.
          ifViewAttached(view -> view.showError(
              throwable,
              pullToRefresh
          ));
        }, () -> ifViewAttached(MvpLceView::showContent))

    );
  }

  /**
   * Same flow, keyed by the bean's reference instead of a numeric id.
   */
  public void loadBookingDetails(DetailsBean data, boolean pullToRefresh) {
    Observable<Booking> observable;

    if (pullToRefresh) {
      observable = bookingProvider.detailsNetwork(data.getReference(), data.getAccessToken());
    } else {
      // The local lookup uses only the reference, while the network fallback also sends the access
      // token.
      observable = bookingProvider.details(data.getReference()).switchIfEmpty(
          bookingProvider.detailsNetwork(data.getReference(), data.getAccessToken()));
    }

    compositeDisposable.add(observable.compose(uiSchedulersTransformer.apply())
        .subscribe(it -> {
          Timber.d(new Gson().toJson(it.getBookingFull()));
          ifViewAttached(view -> view.setData(it));
        }, throwable -> {
          Timber.e(throwable);
          ifViewAttached(view -> view.showError(
              throwable,
              pullToRefresh
          ));
        }, () -> ifViewAttached(MvpLceView::showContent))

    );
  }
}
