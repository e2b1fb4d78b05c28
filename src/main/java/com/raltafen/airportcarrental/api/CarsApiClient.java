/*
 * Declares the Retrofit endpoints of the cars v1 API, grouped into key, data, push-token, login,
 * FAQ, location, search, quote, cart, booking, booking-change and shortlist calls. Each method
 * binds a relative path to an HTTP verb; @Query values are appended to the URL and @Body objects
 * are serialized by the Retrofit converter. Most methods return an Observable, so the request runs
 * when it is subscribed. The five Call-returning methods (locationDetails and the cartSubmit2,
 * bookingCancel2, shortlistAdd2 and shortlistRemove2 twins) give a Call that code such as
 * RetrofitNone200Reponse can execute synchronously and inspect by status code. Account-bound calls
 * pass a token string as the "token" query parameter.
 */
package com.raltafen.airportcarrental.api;

import com.raltafen.airportcarrental.model.data.LocationDetailsModel;
import com.raltafen.api.cars.v1.AccountDetails;
import com.raltafen.api.cars.v1.RequestCancel;
import com.raltafen.api.cars.v1.RequestCartUpdate;
import com.raltafen.api.cars.v1.RequestFCMToken;
import com.raltafen.api.cars.v1.RequestQuoteDetails;
import com.raltafen.api.cars.v1.RequestSearch;
import com.raltafen.api.cars.v1.RequestShortlist;
import com.raltafen.api.cars.v1.ResponseAbout;
import com.raltafen.api.cars.v1.ResponseBooking;
import com.raltafen.api.cars.v1.ResponseBookingsList;
import com.raltafen.api.cars.v1.ResponseCancellationFees;
import com.raltafen.api.cars.v1.ResponseCart;
import com.raltafen.api.cars.v1.ResponseEmpty;
import com.raltafen.api.cars.v1.ResponseFAQList;
import com.raltafen.api.cars.v1.ResponseLocations;
import com.raltafen.api.cars.v1.ResponseLogin;
import com.raltafen.api.cars.v1.ResponseSearchStart;
import com.raltafen.api.cars.v1.ResponseSettings;
import com.raltafen.api.cars.v1.ResponseShortlist;
import com.raltafen.api.cars.v1.changes.ResponseChangeDates;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;
import com.raltafen.api.cars.v1.responseSearchMap.ResponseSearchMap;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths carry no leading slash, so they resolve against the base URL of the Retrofit instance;
 * Retrofit.Builder requires that base URL to end in "/", which keeps its path prefix in front of
 * "v1/...". Observable return types only work if an RxJava call adapter is registered on that
 * instance.
 */
public interface CarsApiClient {

    //===================================
    // Authorization
    //===================================

    @GET("v1/rsa/public")
    Observable<BasicResponse> getPublicKey();

    //===================================
    // DATA
    //===================================

    @GET("v1/data/settings")
    Observable<ResponseSettings> settings();


    /**
     * Like settings(), it takes no token or query, only a GET on the data path.
     */
    @GET("v1/data/aboutus")
    Observable<ResponseAbout> aboutus();


    //===================================
    // FCM
    //===================================

    @POST("v1/fcm/update")
    Observable<ResponseEmpty> fcmUpdate(
            @Body RequestFCMToken request
    );


    /**
     * fcmUpdate above sends only the body, while this and fcmRemove also add a token query
     * parameter next to the same RequestFCMToken body; all three return ResponseEmpty.
     */
    @POST("v1/fcm/set")
    Observable<ResponseEmpty> fcmSet(
            @Query("token") String token,
            @Body RequestFCMToken request
    );


    @POST("v1/fcm/remove")
    Observable<ResponseEmpty> fcmRemove(
            @Query("token") String token,
            @Body RequestFCMToken request
    );

    //===================================
    // LOGIN
    //===================================

    @GET("v1/login/google")
    Observable<ResponseLogin> loginGoogle(
            @Query("oauth_token") String oauthToken
    );

    /**
     * Same shape as loginGoogle: the provider's OAuth token goes in the oauth_token query string
     * and a ResponseLogin comes back.
     */
    @GET("v1/login/facebook")
    Observable<ResponseLogin> loginFacebook(
            @Query("oauth_token") String oauthToken
    );


    /**
     * Sends the whole AccountDetails as the JSON body and takes no token parameter, unlike
     * changepassword and update below.
     */
    @POST("v1/login/register")
    Observable<ResponseLogin> register(
            @Body AccountDetails accountDetails
    );

    /**
     * Takes the token plus an AccountDetails body and answers with ResponseLogin, the same type
     * the login calls return.
     */
    @POST("v1/login/changepassword")
    Observable<ResponseLogin> loginChangepassword(
            @Query("token") String token,
            @Body AccountDetails accountDetails
    );

    /**
     * Same token-plus-AccountDetails shape as loginChangepassword, on the update path.
     */
    @POST("v1/login/update")
    Observable<ResponseLogin> loginUpdate(
        @Query("token") String token,
        @Body AccountDetails accountDetails
    );

    /**
     * A GET with only the email, answered with ResponseLogin rather than ResponseEmpty.
     */
    @GET("v1/login/recover")
    Observable<ResponseLogin> recoverPassword(
            @Query("email") String email
    );

    /**
     * Logs in with an email paired with a booking reference instead of a password.
     */
    @GET("v1/login/reference")
    Observable<ResponseLogin> loginByEmailReference(
            @Query("email") String email,
            @Query("booking_reference")String bookingReference
    );

    /**
     * Both values travel as query parameters of a GET, which Retrofit URL-encodes into the request
     * URL.
     */
    @GET("v1/login/password")
    Observable<ResponseLogin> loginByEmailPassword(
            @Query("email") String email,
            @Query("password")String password
    );

    //===================================
    // FAQ
    //===================================

    @GET("v1/faq/list")
    Observable<ResponseFAQList> faqList();


    /**
     * A null lookup makes Retrofit leave the parameter out, so the request goes to the search path
     * with no lookup at all.
     */
    @GET("v1/faq/search")
    Observable<ResponseFAQList> faqSearch(
            @Query("lookup") String lookup
    );



    //===================================
    // LOCATIONS
    //===================================

    @GET("v1/locationsearch")
    Observable<ResponseLocations> locationsSearch(
            @Query("lookup") String query
    );


    /**
     * The doubles are written in their Java string form, e.g. 10.5 and -3.25 become
     * lat=10.5&lon=-3.25.
     */
    @GET("v1/nearbylocations")
    Observable<ResponseLocations> locationsNearBy(
            @Query("lat") double lat,
            @Query("lon") double lon
    );

    /**
     * The id replaces {id} in the path and is URL-encoded, e.g. "a b" becomes v1/location/a%20b;
     * the result is a Call of the app's own LocationDetailsModel, not a v1 response type.
     */
    @GET("v1/location/{id}")
    Call<LocationDetailsModel> locationDetails(@Path("id") String query);

    //===================================
    // COMMON quote methods
    //===================================

    @GET("v1/searchmap")
    Observable<ResponseSearchMap> searchMap(
            @Query("reference") String reference
    );

    /**
     * Like searchMap, it selects results only by the reference query parameter.
     */
    @GET("v1/searchlocation")
    Observable<ResponseSearchLocation> searchLocation(
            @Query("reference") String reference
    );

    //===================================
    // Quote search methods
    //===================================

    @POST("v1/searchstart")
    Observable<ResponseSearchStart> searchStart(
            @Body RequestSearch request
    );

    //===================================
    // Quote methods
    //===================================

    @POST("v1/quotedetails")
    Observable<ResponseQuoteDetails> quoteDetails(
            @Body RequestQuoteDetails request
    );

    //===================================
    // Cart methods
    //===================================

    @GET("v1/cart/init")
    Observable<ResponseCart> cartInit(
            @Query("ref") String reference
    );

    /**
     * Overload on the same path as the GET cartInit above: this one is a POST that adds a
     * RequestSearch body to the ref.
     */
    @POST("v1/cart/init")
    Observable<ResponseCart> cartInit(
            @Query("ref") String reference,
            @Body RequestSearch request
    );

    /**
     * Cart calls after init key the cart by cart_ref, a different query name from the ref that
     * cartInit uses.
     */
    @POST("v1/cart/update")
    Observable<ResponseCart> cartUpdate(
            @Query("cart_ref") String cartRef,
            @Body RequestCartUpdate request
    );

    /**
     * Same endpoint as cartSubmit2; this one suits reactive callers and re-runs the request for
     * each subscription.
     */
    @POST("v1/cart/submit")
    Observable<ResponseBooking> cartSubmit(
            @Query("cart_ref") String cartRef,
            @Body RequestCartUpdate request
    );

    /**
     * A Retrofit Call can be executed only once, so a retry needs a clone or a fresh call of this
     * method.
     */
    @POST("v1/cart/submit")
    Call<ResponseBooking> cartSubmit2(
            @Query("cart_ref") String cartRef,
            @Body RequestCartUpdate request
    );

    //===================================
    // Bookings
    //===================================

    @GET("v1/bookings/list")
    Observable<ResponseBookingsList> bookingsList(
            @Query("token") String token
    );

    /**
     * Selects one booking by booking_ref under the same token that bookingsList uses.
     */
    @GET("v1/bookings/details")
    Observable<ResponseBooking> bookingDetails(
            @Query("token") String token,
            @Query("booking_ref") String ref
    );

    /**
     * Same endpoint as bookingCancel2; the booking to cancel travels in the RequestCancel body,
     * not in the query.
     */
    @POST("v1/bookings/cancel")
    Observable<ResponseBooking> bookingCancel(
            @Query("token") String token,
            @Body RequestCancel request
    );


    /**
     * Call twin of bookingCancel, for synchronous execution with a status-code check.
     */
    @POST("v1/bookings/cancel")
    Call<ResponseBooking> bookingCancel2(
            @Query("token") String token,
            @Body RequestCancel request
    );

    /**
     * Fees are fetched by a GET keyed by booking_ref, separate from the POST that cancels.
     */
    @GET("v1/bookings/cancellationfees")
    Observable<ResponseCancellationFees> bookingCancellationFees(
            @Query("token") String token,
            @Query("booking_ref") String ref
    );


    //===================================
    // Change booking (edit order)
    //===================================

    @POST("v1/bookings/change/rentaldetails")
    Observable<ResponseEmpty> changeRentalDetails(
            @Query("token") String token,
            @Body RequestCartUpdate request
    );

    /**
     * The change flow reuses RequestCartUpdate for rentaldetails, update and submit; update
     * answers with a cart, submit with a booking.
     */
    @POST("v1/bookings/change/update")
    Observable<ResponseCart> changeUpdate(
            @Query("token") String token,
            @Body RequestCartUpdate request
    );

    /**
     * Same request type as changeUpdate, but it returns a ResponseBooking instead of a cart.
     */
    @POST("v1/bookings/change/submit")
    Observable<ResponseBooking> changeSubmit(
            @Query("token") String token,
            @Body RequestCartUpdate request
    );


    /**
     * Both datetimes are strings passed unchanged apart from URL encoding, so their format has to
     * match what the server parses.
     */
    @GET("v1/bookings/change/dates")
    Observable<ResponseChangeDates> changeDates(
            @Query("token") String token,
            @Query("booking_ref") String ref,
            @Query("pickup_datetime") String pickup_datetime,
            @Query("dropoff_datetime") String dropoff_datetime
    );

    /**
     * Combines booking_ref with a quote_ref and answers with a ResponseCart.
     */
    @GET("v1/bookings/change/extras")
    Observable<ResponseCart> changeExtras(
            @Query("token") String token,
            @Query("booking_ref") String ref,
            @Query("quote_ref") String quote_ref
    );

    //===========================================
    // Short list
    //===========================================

    @GET("v1/shortlist/list")
    Observable<ResponseShortlist> shortlist(
            @Query("token") String token
    );

    /**
     * Same endpoint as shortlistAdd2; the item travels in the RequestShortlist body.
     */
    @POST("v1/shortlist/add")
    Observable<ResponseShortlist> shortlistAdd(
            @Query("token") String token,
            @Body RequestShortlist request
    );

    /**
     * Call twin of shortlistAdd, for synchronous execution.
     */
    @POST("v1/shortlist/add")
    Call<ResponseShortlist> shortlistAdd2(
            @Query("token") String token,
            @Body RequestShortlist request
    );

    /**
     * Same token-and-body shape as shortlistAdd, on the remove path.
     */
    @POST("v1/shortlist/remove")
    Observable<ResponseShortlist> shortlistRemove(
            @Query("token") String token,
            @Body RequestShortlist request
    );

    /**
     * Call twin of shortlistRemove, for synchronous execution.
     */
    @POST("v1/shortlist/remove")
    Call<ResponseShortlist> shortlistRemove2(
            @Query("token") String token,
            @Body RequestShortlist request
    );

    /**
     * Same token-and-RequestShortlist shape as add and remove, on the link path.
     */
    @POST("v1/shortlist/link")
    Observable<ResponseShortlist> shortlistLink(
            @Query("token") String token,
            @Body RequestShortlist request
    );
}
