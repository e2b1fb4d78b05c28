/*
 * Holds one in-progress booking for an activity scope: the server cart (ResponseCart) and the
 * user's choices (NewBooking), meaning quantities per extra id, customer details and a promo code.
 * initNewBooking or restoreInstanceState must run first. Both of them signal a BehaviorSubject
 * that releases subscribers of getResponseObservable. getRequestCartUpdate turns the current
 * choices into a RequestCartUpdate for the cart reference. On recreation, the cart JSON is kept in
 * DiskCache for 7200 and the choices in the Bundle.
 */
package com.raltafen.airportcarrental.service;

import android.os.Bundle;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.dagger.ActivityScope;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.model.data.CustomerDetails;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.api.cars.v1.Extra;
import com.raltafen.api.cars.v1.RequestCartUpdate;
import com.raltafen.api.cars.v1.ResponseCart;
import com.raltafen.api.cars.v1.requestCartUpdate.ExtraQty;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class NewBookingHelper {

    private final DiskCache diskCache;
    private final Gson gson;
    /**
     * Emits a marker each time a cart is set up. Because it is a BehaviorSubject it replays the
     * latest marker, so subscribers that arrive after initialization still proceed.
     */
    private final BehaviorSubject<Object> initialized = BehaviorSubject.create();
    private ResponseCart responseCart;
    private NewBooking newBooking;
    /**
     * Epoch seconds at which the current cart was first taken in; it is carried across save and
     * restore.
     */
    private long tsInitiated;

    private static final String EXTRAS = "EXTRAS";
    private static final String CUSTOMER_DETAILS = "CUSTOMER_DETAILS";
    private static final String PROMO = "PROMO";
    private static final String RESPONSE_CART = "RESPONSE_CART";
    private static final String TS_INITIALISED = "TS_INITIALISED";

    @Inject
    public NewBookingHelper(final DiskCache diskCache, Gson gson) {
        this.diskCache = diskCache;
        Timber.d("NEW INSTANCE: NewBookingHelper");
        this.gson = gson;
    }

    /**
     * The booking is rebuilt only when no cart is held yet or the new cart has a different reference,
     * ignoring case. The same reference keeps the current cart and booking.
     */
    public void initNewBooking(final ResponseCart responseCart) {
        if ((this.responseCart == null) ||
                (!responseCart.getCart_ref().equalsIgnoreCase(this.responseCart.getCart_ref()))) {
            tsInitiated = System.currentTimeMillis() / 1000;
            this.responseCart = responseCart;
            newBooking = new NewBooking();

            // Every offered extra starts at quantity 0, so the update request lists all of them,
            // including unselected ones.
            if (responseCart.getExtras() != null) {
                SparseIntArray extrasQty = newBooking.getExtrasQty();
                for (Extra extra : responseCart.getExtras()) {
                    extrasQty.put(extra.getExtra_id(), 0);
                }
            }

            // The policy is tracked in the same map as the extras, which lets isPolicySelected
            // read its quantity there.
            if (responseCart.getPolicy() != null) {
                SparseIntArray extrasQty = newBooking.getExtrasQty();
                extrasQty.put(responseCart.getPolicy().getExtra_id(), 0);
            }

            // selected quantities override the zero defaults above
            if (responseCart.getSelected_extras() != null) {
                SparseIntArray extrasQty = newBooking.getExtrasQty();
                for (ExtraQty extra : responseCart.getSelected_extras()) {
                    extrasQty.put(extra.getExtra_id(), extra.getQty());
                }
            }
        }
        // Signalled even when the cart reference is unchanged, so waiting subscribers are released
        // on every call.
        initialized.onNext(new Object());
    }

    public void update(final ResponseCart responseCart) {
        // Requires a cart to be held already, since this.responseCart is dereferenced. The extras
        // map is not rebuilt, so the user's choices survive a cart refresh.
        if (!responseCart.getCart_ref().equalsIgnoreCase(this.responseCart.getCart_ref()))
            throw new IllegalArgumentException("cart IDs mismatch");
        this.responseCart = responseCart;
    }

    public Observable<RequestCartUpdate> getRequestCartUpdate() {

        // defer reads newBooking at subscription time, so the request reflects the choices present
        // when it is subscribed, not when this method was called.
        return Observable.defer(() -> {
            Timber.d("NewBookingHelper: getRequestCartUpdate called");
            if (newBooking == null) {
                return Observable.error(new ShoppingCartNotInitializedException());
            }
            final RequestCartUpdate requestCartUpdate = new RequestCartUpdate();
            requestCartUpdate.setCart_ref(responseCart.getCart_ref());

            SparseIntArray extrasQty = newBooking.getExtrasQty();
            // SparseIntArray keeps its keys sorted, so extras are added in ascending id order. For
            // example, {7=0, 3=2} yields extra 3 with qty 2, then extra 7 with qty 0.
            for (int i = 0; i < extrasQty.size(); i++) {
                final int extra_id = extrasQty.keyAt(i);
                final int qty = extrasQty.get(extra_id);
                final ExtraQty extra = new ExtraQty();
                extra.setExtra_id(extra_id);
                extra.setQty(qty);
                requestCartUpdate.getExtras().add(extra);
            }

            requestCartUpdate.setCustomer(newBooking.getCustomerDetails());

            requestCartUpdate.setPromo(newBooking.getPromo());

            return Observable.just(requestCartUpdate);
        });
    }

    public Observable<ResponseCart> getResponseObservable() {
        // switchMap re-evaluates on each init signal and take(1) completes after the first cart,
        // so a subscriber gets the current cart once, waiting if none is set yet.
        return initialized.switchMap(o -> getResponseObservableIfExists()).take(1)
                .doOnComplete(() -> Timber.d("getResponseObservableIfExists completed"));
    }

    public Observable<ResponseCart> getResponseObservableIfExists() {
        return Observable.defer(() -> {
            Timber.d("NewBookingHelper: getResponseObservableIfExists called");
            final ResponseCart responseCart = this.responseCart;
            if (responseCart == null) {
                return Observable.error(new ShoppingCartNotInitializedException());
            }
            return Observable.just(responseCart);
        });
    }

    public NewBooking getBooking() {
        return newBooking;
    }

    public ResponseCart getResponseCart() {
        return responseCart;
    }

    public boolean isPolicySelected() {
        // A cart without a policy counts as satisfied. Otherwise the policy's quantity must be
        // above 0, and 0 is used when its id is missing from the map.
        if (responseCart.getPolicy() == null) {
            return true;
        } else {
            SparseIntArray extrasQty = newBooking.getExtrasQty();
            return extrasQty.get(responseCart.getPolicy().getExtra_id(), 0) > 0;
        }
    }

    public void saveInstanceState(final Bundle outState) {
        if (responseCart != null) {
            final String json = gson.toJson(responseCart);

            // Only the cart reference goes into the Bundle; the full cart JSON goes to DiskCache
            // under that reference.
            outState.putString(RESPONSE_CART, responseCart.getCart_ref());
            outState.putLong(TS_INITIALISED, tsInitiated);

            SparseIntArray extrasQty = newBooking.getExtrasQty();
            // Extras become a flat id=qty list with a trailing comma; for example, {3=2, 7=0}
            // gives "3=2,7=0,". The capacity allows about 15 characters per entry.
            final StringBuffer buffer = new StringBuffer(extrasQty.size() * 15);
            for (int i = 0; i < extrasQty.size(); i++) {
                final int extra_id = extrasQty.keyAt(i);
                final int qty = extrasQty.get(extra_id);
                buffer.append(extra_id);
                buffer.append("=");
                buffer.append(qty);
                buffer.append(",");
            }
            final String extras = buffer.toString();
            Timber.d("Serialized extras: " + extras);
            outState.putString(EXTRAS, extras);

            outState.putParcelable(CUSTOMER_DETAILS, newBooking.getCustomerDetails());
            outState.putString(PROMO, newBooking.getPromo());

            // The third argument is 2 * 60 * 60 = 7200. restoreInstanceState returns false once
            // this entry is gone.
            diskCache.putEntry(responseCart.getCart_ref(), json, 2 * 60 * 60L);
        }
    }

    public boolean restoreInstanceState(final Bundle savedInstanceState) {
        if (savedInstanceState == null) return false;
        String cart_ref = savedInstanceState.getString(RESPONSE_CART);
        if (cart_ref == null) return false;

        // Restore needs both the Bundle and this disk entry; without the cached cart, no field is
        // changed and false is returned.
        String json = diskCache.getEntry(cart_ref, String.class);
        if (json == null) return false;

        responseCart = gson.fromJson(json, ResponseCart.class);
        tsInitiated = savedInstanceState.getLong(TS_INITIALISED);

        CustomerDetails customerDetails = savedInstanceState.getParcelable(CUSTOMER_DETAILS);

        SparseIntArray extrasQty = new SparseIntArray();
        final String promo = savedInstanceState.getString(PROMO);
        final String extras = savedInstanceState.getString(EXTRAS);
        if (extras != null) {
            // split drops the trailing empty piece left by the final comma. Pieces without exactly
            // two parts are skipped, while non-numeric text would make parseInt throw
            // NumberFormatException.
            final String[] essentials = extras.split(",");
            for (String ess : essentials) {
                Timber.d("Serialized extra: " + ess);
                String[] idqty = ess.split("=");
                if (idqty.length == 2)
                    extrasQty.put(Integer.parseInt(idqty[0]), Integer.parseInt(idqty[1]));
            }
        }
        // Unlike initNewBooking, restore does not seed zero quantities from the cart; the map
        // holds exactly what was saved.
        newBooking = new NewBooking(extrasQty, customerDetails, promo);
        initialized.onNext(new Object());
        return true;
    }

}
