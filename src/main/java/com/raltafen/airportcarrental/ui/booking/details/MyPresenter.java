/*
 * Backs the booking details step. loadData waits for both the current account and the first cart
 * response, then passes them to the view together with the booking and the saved form details.
 * loadAccountData refreshes only the account. setCustomerDetails copies a submitted form into the
 * customer details of the booking held by NewBookingHelper, which is the same source loadData
 * reads, and then moves to payment. Every view call goes through ifViewAttached, so results that
 * arrive while no view is attached are dropped.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import android.util.Pair;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.model.data.CustomerDetails;
import com.raltafen.airportcarrental.model.data.FormDetails;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyPresenter extends MvpBasePresenter<MyView> {
    private final NewBookingHelper newBookingHelper;
    private final AccountCurrent accountCurrent;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final FormDetailsHistory formDetailsHistory;

    @Inject
    public MyPresenter(NewBookingHelper newBookingHelper, AccountCurrent accountCurrent, UiSchedulersTransformer uiSchedulersTransformer, FormDetailsHistory formDetailsHistory) {
        this.newBookingHelper = newBookingHelper;
        this.accountCurrent = accountCurrent;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.formDetailsHistory = formDetailsHistory;
    }

    /**
     * zip pairs the nth account emission with the nth cart emission. The cart stream is cut to one
     * item, so at most one pair is produced, and only after both sources have emitted. The booking
     * and the form history are read when the pair arrives, not when loadData is called.
     */
    public void loadData() {
        Observable.zip(
                accountCurrent.getCurrentAccountObservable(),
                newBookingHelper.getResponseObservable().take(1),
                (Pair::create))
                .compose(uiSchedulersTransformer.apply())
                .subscribe(pair -> ifViewAttached(view -> {
                    // The overlay is hidden only on success; the error path calls showError alone.
                    view.displayLoadingOverlay(false);
                    view.setData(pair.first, pair.second, newBookingHelper.getBooking(), formDetailsHistory.getFormDetails());
                }), e -> {
                    ifViewAttached(view -> view.showError(e));
                });
    }

    /**
     * Every account emission updates the view, unlike loadData, which stops after one pair.
     */
    public void loadAccountData() {
        accountCurrent.getCurrentAccountObservable()
                .compose(uiSchedulersTransformer.apply())
                .subscribe(account -> ifViewAttached(view -> view.setAccountData(account)),
                        e -> ifViewAttached(view -> view.showError(e)));
    }

    /**
     * Overwrites each listed customer field with the form value exactly as given. Note that the
     * form's street becomes the booking's address.
     */
    public void setCustomerDetails(FormDetails data) {
        CustomerDetails details = newBookingHelper.getBooking().getCustomerDetails();
        details.setFirstname(data.getFirstName());
        details.setLastname(data.getLastName());
        details.setEmail(data.getEmail());
        details.setExtra_email(data.getExtraEmail());
        details.setPhone(data.getPhone());
        details.setMobile(data.getMobile());
        details.setAddress(data.getStreet());
        details.setCity(data.getCity());
        details.setState(data.getState());
        details.setCountry(data.getCountry());
        details.setPostcode(data.getPostcode());
        details.setFlight(data.getFlight());
        // Only the exact string "Yes" sets subscribe to true, because equals is case-sensitive and
        // called on the literal. "yes", "", or null all give false.
        details.setSubscribe("Yes".equals(data.getSubscribe()));

        // Navigation comes after every write, so the booking is already updated when gotoPayment
        // runs.
        ifViewAttached(MyView::gotoPayment);
    }
}
