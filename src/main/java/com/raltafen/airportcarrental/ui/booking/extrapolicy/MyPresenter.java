/*
 * Drives the policy offer step. loadData shows the first cart response together with the booking.
 * A button choice calls updateBooking, which records that the offer was shown and applies the
 * event to the shared booking. updateCart then sends the cart update request, stores the returned
 * cart in NewBookingHelper and sends the view to the details step. View calls happen only while a
 * view is attached.
 */
package com.raltafen.airportcarrental.ui.booking.extrapolicy;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.model.events.NewBookingUpdateEvent;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;

import javax.inject.Inject;
import javax.inject.Named;

public class MyPresenter extends MvpBasePresenter<MyView> {
    private final NewBookingHelper newBookingHelper;
    private final ShoppingCartProvider shoppingCartProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final BooleanSharedProp policyOfferedProp;

    @Inject
    public MyPresenter(
            NewBookingHelper newBookingHelper, ShoppingCartProvider shoppingCartProvider,
            UiSchedulersTransformer uiSchedulersTransformer,
            @Named("newbooking_policy_offered") BooleanSharedProp policyOfferedProp) {
        this.newBookingHelper = newBookingHelper;
        this.shoppingCartProvider = shoppingCartProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.policyOfferedProp = policyOfferedProp;
    }

    public void loadData() {
        // take(1) limits this subscription to the first response, so later cart updates do not
        // call setData again.
        newBookingHelper.getResponseObservable().take(1)
                .subscribe(
                        responseCart -> ifViewAttached(view -> {
                            view.displayLoadingOverlay(false);
                            view.setData(responseCart, newBookingHelper.getBooking());
                        }),
                        error -> ifViewAttached(view -> {
                            view.showError(error);
                        })
                );
    }

    public void updateCart() {
        // The overlay is shown before the request and hidden here only on error; the success path
        // leaves it as it is while navigating.
        ifViewAttached(view -> {
            view.displayLoadingOverlay(true);
        });
        // flatMap sends the update once the request object has been emitted by NewBookingHelper.
        newBookingHelper.getRequestCartUpdate().flatMap(cartUpdate -> shoppingCartProvider.updateShoppingCart(cartUpdate))
                .compose(uiSchedulersTransformer.apply())
                .subscribe(
                        shoppingCart -> {
                            // The new cart is stored before navigating, so the details step, which
                            // reads NewBookingHelper's response stream, can pick it up.
                            newBookingHelper.update(shoppingCart);
                            ifViewAttached(view -> view.gotoDetails());
                        },
                        error -> ifViewAttached(view -> {
                            view.displayLoadingOverlay(false);
                            view.showError(error);
                        })
                );
    }

    public void updateBooking(NewBookingUpdateEvent event) {
        // The flag is set to true on every choice, with or without the policy, and nothing here
        // resets it.
        policyOfferedProp.setValue(true);
        // The event applies its change directly to the booking object. The fragment passes
        // NewBookingExtras with quantity 0 or 1.
        event.update(newBookingHelper.getBooking());
    }
}
