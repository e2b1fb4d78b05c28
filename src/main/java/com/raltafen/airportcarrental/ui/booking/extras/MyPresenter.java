/*
 * Drives the extras step. loadData takes the first cart response from NewBookingHelper, hides the
 * overlay, and passes the response to the view with the current booking. updateCart shows the
 * overlay, sends the booking's cart update and stores the returned cart in NewBookingHelper. It
 * then decides whether the view offers an extra policy or goes to details.
 */
package com.raltafen.airportcarrental.ui.booking.extras;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;

import javax.inject.Inject;
import javax.inject.Named;

public class MyPresenter extends MvpBasePresenter<MyView> {
    private final NewBookingHelper newBookingHelper;
    private final ShoppingCartProvider shoppingCartProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    /**
     * Bound by the name newbooking_policy_offered; while it is true, the extra-policy step is
     * never chosen.
     */
    private final BooleanSharedProp policyOfferedProp;
    private final FRCProvider frcProvider;

    @Inject public MyPresenter(NewBookingHelper newBookingHelper,
                               ShoppingCartProvider shoppingCartProvider,
                               UiSchedulersTransformer uiSchedulersTransformer,
                               @Named("newbooking_policy_offered") BooleanSharedProp policyOfferedProp,
                               FRCProvider frcProvider) {
        this.newBookingHelper = newBookingHelper;
        this.shoppingCartProvider = shoppingCartProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.policyOfferedProp = policyOfferedProp;
        this.frcProvider = frcProvider;
    }

    public void loadData() {
        // take(1) uses only the first response and then unsubscribes, so later responses do not
        // render the view again.
        newBookingHelper.getResponseObservable().take(1)
                .subscribe(
                        rc -> ifViewAttached(v -> {
                                    v.displayLoadingOverlay(false);
                                    v.setData(rc, newBookingHelper.getBooking());
                                }
                        ),
                        e -> ifViewAttached(v -> v.showError(e))
                );
    }

    public void updateCart() {
        // The overlay is turned on before the request; only the error path below turns it off.
        ifViewAttached(mvpView -> mvpView.displayLoadingOverlay(true));

        newBookingHelper.getRequestCartUpdate()
                .flatMap(r -> shoppingCartProvider.updateShoppingCart(r))
                .zipWith(frcProvider.getBooleanObservable("de_upsell"),
                        (responseCart, upsell) -> {
                            // Stores the new cart in the helper before the decision, so the helper
                            // already holds it when the view is told to navigate.
                            newBookingHelper.update(responseCart);
                            // True only when the cart has no policy totals, the offered flag is
                            // not set, and de_upsell is true. For example, null totals, flag false
                            // and upsell true give true; if any one of these differs the result is
                            // false and details are shown.
                            return responseCart.getPrice().getPolicy_totals() == null
                                    && !policyOfferedProp.isTrue() && upsell;
                })
                .compose(uiSchedulersTransformer.apply())
                .subscribe((policyOffered) -> ifViewAttached(v -> {
                    if (policyOffered) {
                        v.gotoExtraPolicy();
                    } else {
                        v.gotoDetails();
                    }
                }), e -> ifViewAttached(v -> {
                    v.displayLoadingOverlay(false);
                    v.showError(e);
                }));
    }
}
