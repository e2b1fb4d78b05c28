/*
 * Wraps the cart API calls. initShoppingCart builds a search request from the saved search, the
 * chosen quote and a coupon, then opens a cart under the quote ref. updateShoppingCart sends
 * changes to an existing cart, and submitShoppingCart books it; both of these route by the cart
 * ref in RequestCartUpdate. The first two return streams that fail with ApiProxyError on a non-OK
 * status. Submit instead returns the booking directly and throws.
 */
package com.raltafen.airportcarrental.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.RetrofitNone200Reponse;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.utils.Formatter;
import com.raltafen.api.cars.v1.RequestCartUpdate;
import com.raltafen.api.cars.v1.RequestSearch;
import com.raltafen.api.cars.v1.ResponseBooking;
import com.raltafen.api.cars.v1.ResponseCart;
import com.raltafen.api.cars.v1.quote.Quote;

import io.reactivex.ObservableSource;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;

public class ShoppingCartProvider {

    private final CarsApiClient carsApiClient;
    private final FirebaseInstanceId firebaseInstanceId;
    private final RetrofitNone200Reponse retrofitNone200Reponse;

    @Inject
    public ShoppingCartProvider(CarsApiClient carsApiClient, FirebaseInstanceId firebaseInstanceId,
                                RetrofitNone200Reponse retrofitNone200Reponse) {
        this.carsApiClient = carsApiClient;
        this.firebaseInstanceId = firebaseInstanceId;
        this.retrofitNone200Reponse = retrofitNone200Reponse;
    }

    public ObservableSource<ResponseCart> initShoppingCart(Search search, Quote quote, String couponCode) {

        RequestSearch requestSearch = new RequestSearch();

        requestSearch.setPickup_location(search.getPickupLocation().getId());
        requestSearch.setPickup_datetime(Formatter.formatDateTime(search.getPickupDate()));
        requestSearch.setDropoff_location(search.getDropoffLocation().getId());
        requestSearch.setDropoff_datetime(Formatter.formatDateTime(search.getDropoffDate()));
        requestSearch.setNationality(search.getNationality());
        requestSearch.setAge(search.getAge());

        requestSearch.setCurrency(search.getCurrency());
        requestSearch.setVeh_id(quote.getVeh_id());

        // The coupon is passed through as given, with no null or empty check.
        requestSearch.setCoupon(couponCode);

        return carsApiClient.cartInit(quote.getRef(), requestSearch).doOnNext(responseCart -> {

            // This comparison is case-sensitive, unlike the equalsIgnoreCase checks in the quote
            // and settings providers, so only exactly "OK" passes.
            if (!"OK".equals(responseCart.getStatus()))
                throw new ApiProxyError(responseCart.getMessage());
        });
    }

    public ObservableSource<ResponseCart> updateShoppingCart(RequestCartUpdate requestCartUpdate) {

        return carsApiClient.cartUpdate(requestCartUpdate.getCart_ref(), requestCartUpdate).doOnNext(responseCart -> {

            if (!"OK".equals(responseCart.getStatus()))
                throw new ApiProxyError(responseCart.getMessage());
        });
    }

    public ResponseBooking submitShoppingCart(RequestCartUpdate requestCartUpdate) throws IOException, ApiProxyError {

        // Writes the Firebase token into the caller's request object, mutating it before the
        // submit.
        requestCartUpdate.setFcm_token(firebaseInstanceId.getToken());

        Call<ResponseBooking> responseBookingCall = carsApiClient.cartSubmit2(requestCartUpdate.getCart_ref(), requestCartUpdate);

        // Non-200 replies are handed to RetrofitNone200Reponse. Whatever it returns is then
        // checked for an OK status, and IOException or ApiProxyError propagate to the caller.
        ResponseBooking responseBooking = retrofitNone200Reponse.handleNone200ResponseCode(responseBookingCall);

        if (!"OK".equals(responseBooking.getStatus()))
            throw new ApiProxyError(responseBooking.getMessage());

        return responseBooking;
    }
}
