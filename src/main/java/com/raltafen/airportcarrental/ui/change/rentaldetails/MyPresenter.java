/*
 * Does the data work for the details screen. loadData reads the booking's customer, from the local
 * store when present and otherwise from the network, and passes it to the view.
 * updateCustomerDetails turns the form into a cart-update request and reports success or failure.
 * Results reach the view only through ifViewAttached, so a detached view is skipped.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.data.FormDetails;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.api.cars.v1.RequestCartUpdate;
import com.raltafen.api.cars.v1.requestCartUpdate.Customer;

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

    public void loadData(long bookingId) {
        // The network call runs only when the local lookup completes empty. take(1) keeps one
        // booking and ends the stream, which makes the completion callback below fire.
        bookingProvider.details(bookingId)
                .switchIfEmpty(bookingProvider.detailsNetwork(bookingId))
                .take(1)
                .map(booking -> new DataBean(booking.getBookingFull().getCustomer()))
                .compose(uiSchedulersTransformer.apply())
                .subscribe(bean -> {
                    ifViewAttached(view -> view.setData(bean));
                }, e -> {
                    Timber.e(e);
                    ifViewAttached(view -> view.showError(e));
                }, () -> {
                    // Content is revealed on completion, after setData has bound the bean. The
                    // error path never calls this, so the content stays hidden.
                    ifViewAttached(MyView::showContent);
                });
    }

    public void updateCustomerDetails(long bookingId, FormDetails formDetails) {
        // The overlay is shown before the request and hidden on both outcomes below, so it is not
        // left up.
        ifViewAttached(view -> view.displayLoadingOverlay(true));

        Customer customer = new Customer();
        customer.setFirstname(formDetails.getFirstName());
        customer.setLastname(formDetails.getLastName());
        customer.setPhone(formDetails.getPhone());
        customer.setEmail(formDetails.getEmail());
        // Each customer field is copied straight from formDetails.
        customer.setExtra_email(formDetails.getExtraEmail());

        RequestCartUpdate request = new RequestCartUpdate();
        request.setCustomer(customer);

        bookingProvider.changeRentalDetails(bookingId, request)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(empty -> {
                    // Each emitted item hides the overlay and then calls finishedUpdate on the
                    // view.
                    ifViewAttached(view -> {
                        view.displayLoadingOverlay(false);
                        view.finishedUpdate();
                    });
                }, e -> {
                    Timber.e(e);
                    ifViewAttached(view -> {
                        view.displayLoadingOverlay(false);
                        view.showError(e);
                    });
                });
    }
}
