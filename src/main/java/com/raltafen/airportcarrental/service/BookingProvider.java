/*
 * Keeps the local booking table in step with the cars API and serves booking data as Observables.
 * storeBooking, updateBooking and the merge in listNetwork write Booking rows keyed by booking ref
 * and store an MD5 of the booking JSON to detect changes. list, details and detailsByCartRef read
 * only from the DAOs. Network calls get an access token from getAccessTokenWithRefObservable,
 * which prefers a token saved on the booking over the current account's, and each network response
 * whose status is not "OK" becomes an ApiProxyError. cancel is the one blocking method and runs
 * its request synchronously.
 */
package com.raltafen.airportcarrental.service;

import android.util.Pair;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.RetrofitNone200Reponse;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.model.db.BookingDao;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBooking;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBookingDao;
import com.raltafen.airportcarrental.model.db.virtual.BookingRefMD5Read;
import com.raltafen.airportcarrental.model.db.virtual.BookingShortRead;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.RequestCancel;
import com.raltafen.api.cars.v1.RequestCartUpdate;
import com.raltafen.api.cars.v1.ResponseBooking;
import com.raltafen.api.cars.v1.ResponseCancellationFees;
import com.raltafen.api.cars.v1.ResponseEmpty;
import com.raltafen.utils.Lists;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;

import timber.log.Timber;

public class BookingProvider {

    private final AccountCurrent accountCurrent;
    private final BookingDao bookingDao;
    private final ShoppingCartToBookingDao shoppingCartToBookingDao;
    private final CarsApiClient carsApiClient;
    private final Gson gson;
    /**
     * Used only by cancel, to execute a Retrofit Call and turn it into a ResponseBooking.
     */
    private final RetrofitNone200Reponse retrofitNone200Reponse;

    @Inject
    public BookingProvider(
            AccountCurrent accountCurrent,
            BookingDao bookingDao,
            ShoppingCartToBookingDao shoppingCartToBookingDao,
            CarsApiClient carsApiClient,
            Gson gson,
            RetrofitNone200Reponse retrofitNone200Reponse
    ) {
        this.accountCurrent = accountCurrent;
        this.bookingDao = bookingDao;
        this.shoppingCartToBookingDao = shoppingCartToBookingDao;
        this.carsApiClient = carsApiClient;
        this.gson = gson;
        this.retrofitNone200Reponse = retrofitNone200Reponse;
    }

    /**
     * Looks up the row by ref, so a booking already saved (for example by the listNetwork sync,
     * without a full response) is updated in place rather than duplicated. The row is also
     * reassigned to the current account id, and the mapping runs once for each account id the
     * account Observable emits.
     */
    public Observable<Booking> storeBooking(ResponseBooking booking, String cartRef) {
        return accountCurrent.getCurrentAccountIdObservable().map(accountId -> {
            // Pickup_datetime must match this pattern exactly; parseDateTime throws on any other
            // format, and the Observable then ends in that error.
            final DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            Booking bookingDB = bookingDao.findBookingByRef(booking.getBooking().getRef());
            if (bookingDB == null) {
                Timber.d("Adding new booking: " + booking.getBooking().getRef());
                // tsAdded is whole seconds (123,456 ms / 1000 gives 123), and md5 is the hash of
                // the short booking's JSON, or the ref itself if the hash comes back null.
                bookingDB = new Booking(
                        accountId,
                        booking.getBooking().getRef(),
                        booking.getBooking().getAccess_token(),
                        booking.getBooking(),
                        booking,
                        dtf.parseDateTime(booking.getBooking().getPickup_datetime()),
                        (long) System.currentTimeMillis() / 1000,
                        TextUtils.getFirstNotNull(
                                // just in case data changes, but ref does not change
                                TextUtils.MD5(gson.toJson(booking.getBooking())),
                                booking.getBooking().getRef()
                        )
                );
                // insert returns the new row id, which is copied onto the entity so that the cart
                // link below and the caller see the real id.
                long postId = bookingDao.insert(bookingDB);
                bookingDB.setId(postId);
            } else {
                Timber.d("Updating existing booking: " + bookingDB.getBookingRef());
                booking.getBooking().getRef().equalsIgnoreCase(bookingDB.getBookingRef());
                bookingDB.setAccountId(accountId);
                bookingDB.setPickupDate(dtf.parseDateTime(booking.getBooking().getPickup_datetime()));
                bookingDB.setBookingShort(booking.getBooking());
                bookingDB.setBookingFull(booking);
                bookingDB.setMd5(TextUtils.getFirstNotNull(
                        // just in case data changes, but ref does not change
                        TextUtils.MD5(gson.toJson(booking.getBooking())),
                        booking.getBooking().getRef()
                ));
                // The full response is saved here, which is what lets details(...) emit this
                // booking afterwards.
                bookingDao.update(bookingDB);
            }
            // A null cartRef, as passed by both detailsNetwork overloads, skips the link;
            // otherwise a row tying the booking id to the cart ref is inserted, which
            // detailsByCartRef reads later.
            if (cartRef != null) {
                shoppingCartToBookingDao.insert(new ShoppingCartToBooking(bookingDB.getId(), cartRef));
            }
            return bookingDB;
        });
    }

    /**
     * Overwrites the row with id longBookingId from the response, including ref and access token,
     * and resets tsAdded to now. Unlike storeBooking, it leaves the account id and cart links
     * untouched. fromCallable defers the database work until subscription.
     */
    public Observable<Booking> updateBooking(long longBookingId, ResponseBooking booking) {
        return Observable.fromCallable(() -> {
            final DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            Booking bookingDB = bookingDao.findBookingById(longBookingId);

            bookingDB.setBookingRef(booking.getBooking().getRef());
            bookingDB.setAccessToken(booking.getBooking().getAccess_token());
            bookingDB.setBookingShort(booking.getBooking());
            bookingDB.setBookingFull(booking);
            bookingDB.setPickupDate(dtf.parseDateTime(booking.getBooking().getPickup_datetime()));
            bookingDB.setTsAdded((long) System.currentTimeMillis() / 1000);
            bookingDB.setMd5(TextUtils.getFirstNotNull(
                    // just in case data changes, but ref does not change
                    TextUtils.MD5(gson.toJson(booking.getBooking())),
                    booking.getBooking().getRef()
            ));
            bookingDao.update(bookingDB);
            return bookingDB;
        });
    }

    /**
     * Reads the stored short rows for the current account and sorts them in place with the shared
     * comparator, which orders them by getAdded with the latest first, before emitting.
     */
    public Observable<List<BookingShortRead>> list() {
        return accountCurrent.getCurrentAccountIdObservable()
                .map(accountId -> bookingDao.findBookingsShort(accountId))
                .doOnNext(bookings -> {
                    Collections.sort(bookings, comparator);
                });
    }

    /**
     * sort bookings by date desc
     */
    static Comparator<BookingShortRead> comparator = (lhs, rhs) ->
            rhs.bookingShort.getAdded().compareTo(lhs.bookingShort.getAdded());


    /**
     * Only a logged-in account reaches the network; otherwise the stream completes without
     * emitting. The map step then merges the server list into the local table for the account and
     * emits the merged, sorted list.
     */
    public Observable<List<BookingShortRead>> listNetwork() {
        return accountCurrent.getCurrentAccountObservable().flatMap(currentAccount -> {
            if (AccountCurrent.isLoggedIn(currentAccount)) {
                return carsApiClient.bookingsList(currentAccount.getAccessToken());
            } else {
                Timber.w("Bookings::listNetwork account is not logged in");
                return Observable.empty();
            }
        })
        .doOnNext(response -> {
            // Throwing inside doOnNext sends an ApiProxyError downstream and skips the merge, so
            // the local table is left unchanged.
            if (!"OK".equals(response.getStatus())) {
                throw new ApiProxyError(response.getMessage());
            }
        })
        .map(response -> {
            // from network
            List<com.raltafen.api.cars.v1.responseBookingsList.Booking> network = response.getBookings();
            List<BookingShortRead> filtered = new ArrayList<>(network.size());

            // from current local db
            final Long accountId = accountCurrent.getAccountId();

            // read local bookings
            List<BookingRefMD5Read> bookingItems = bookingDao.findBookingsMD5(accountId);
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

            // merge local list from network bookings
            List<String> refsToDelete = new ArrayList<>(bookingItems.size());
            for (BookingRefMD5Read item : bookingItems) {
                refsToDelete.add(item.bookingRef);
            }

            for (com.raltafen.api.cars.v1.responseBookingsList.Booking bookingNetwork : network) {
                String booking_ref = bookingNetwork.getRef();
                String jsonOut = gson.toJson(bookingNetwork);
                // Hash of this network item's JSON, or its ref if the hash is null; comparing it
                // with the stored md5 is the only test for change.
                String md5 = TextUtils.getFirstNotNull(TextUtils.MD5(jsonOut), booking_ref);

                // Removes one occurrence of the ref; a ref not present locally makes this a no-op.
                refsToDelete.remove(booking_ref);
                /*
                 * Add new bookings
                 */
                BookingRefMD5Read dbItem = Lists.find(bookingItems , itemDB-> itemDB.bookingRef.equals(booking_ref));
                if (dbItem == null) {
                    // New rows have a null full response, so details(...) emits nothing for them
                    // until storeBooking saves the full details.
                    Booking bookingDB = new Booking(
                            accountId,
                            booking_ref,
                            bookingNetwork.getAccess_token(),
                            bookingNetwork,
                            null,
                            dtf.parseDateTime(bookingNetwork.getPickup_datetime()),
                            (long) System.currentTimeMillis() / 1000,
                            md5
                    );
                    // The returned row id becomes the id in the emitted item, so callers can
                    // address the new booking.
                    long rowId = bookingDao.insert(bookingDB);
                    filtered.add(new BookingShortRead(rowId, bookingNetwork));
                    Timber.d("added new booking: " + booking_ref);
                } else {
                    /**
                     * Update booking
                     */
                    if (!md5.equals(dbItem.md5)) {
                        // MD5 changed, update booking
                        bookingDao.updateBookingsShort(
                                dbItem.id,
                                jsonOut,
                                md5
                        );
                        filtered.add(new BookingShortRead(dbItem.id, bookingNetwork));
                        Timber.d("updated booking: " + booking_ref);
                    } else {
                        // nothing changed
                        filtered.add(new BookingShortRead(dbItem.id, bookingNetwork));
                        Timber.d("booking is up-to-date: " + booking_ref);
                    }
                }
            }

            /**
             * Remove not used bookings
             */
            if (refsToDelete.size() > 0) {
                for (String refDelete : refsToDelete) {
                    Timber.d("removed booking: " + refDelete);
                    bookingDao.deleteByRef(refDelete);
                }
            }

            // The result holds exactly the server's bookings, with local row ids, sorted like
            // list().
            Collections.sort(filtered, comparator);
            return filtered;
        });
    }

    /**
     * Emits the stored row only when it has a full response; a missing row, or one saved only by
     * the list sync, completes without emitting.
     */
    public Observable<Booking> details(Long bookingId) {
        return Observable.just(bookingId).flatMap(longBookingId -> {
            Booking bookingDB = bookingDao.findBookingById(bookingId);
            if (bookingDB != null && bookingDB.getBookingFull() != null) {
                return Observable.just(bookingDB);
            } else {
                return Observable.empty();
            }
        });
    }

    /**
     * Same rule as the id overload, keyed by booking ref.
     */
    public Observable<Booking> details(String bookingRef) {
        return Observable.just(bookingRef).flatMap(booking_ref -> {
            Booking bookingDB = bookingDao.findBookingByRef(booking_ref);
            if (bookingDB != null && bookingDB.getBookingFull() != null) {
                return Observable.just(bookingDB);
            } else {
                return Observable.empty();
            }
        });
    }

    /**
     * Follows the link saved by storeBooking from cart ref to booking id; with no link, the stream
     * completes empty.
     */
    public Observable<Booking> detailsByCartRef(String cartRef) {
        return Observable.just(cartRef).flatMap(cartRef2 -> {
            ShoppingCartToBooking cartToBooking = shoppingCartToBookingDao.findByCartRef(cartRef2);
            if (cartToBooking != null) {
                Booking booking = bookingDao.findBookingById(cartToBooking.getBookingId());
                return Observable.just(booking);
            } else {
                return Observable.empty();
            }
        });
    }

    /**
     * Resolves the token and ref for the booking, then asks the API for the cancellation fees; a
     * non-OK status becomes an ApiProxyError.
     */
    public Observable<ResponseCancellationFees> cancellationFees(Long bookingId) {
        return getAccessTokenWithRefObservable(bookingId).flatMap(data -> {
            return carsApiClient.bookingCancellationFees(data.first, data.second);
        }).doOnNext(response -> {
            if (!"OK".equals(response.getStatus())) {
                throw new ApiProxyError(response.getMessage());
            }
        });
    }

    /**
     * Blocks the calling thread. It reads the row, picks a token the same way as
     * getAccessTokenWithRefObservable, sends the cancel request synchronously and saves the
     * returned booking over the local row.
     */
    public Booking cancel(Long bookingId, String reason_type) throws IOException, ApiProxyError {
        Booking booking = bookingDao.findBookingById(bookingId);
        String booking_ref = booking.getBookingRef();
        final String accessToken;
        if (!TextUtils.isEmpty(booking.getAccessToken())) {
            accessToken = booking.getAccessToken();
        } else {
            // blockingFirst waits for the first current account to be emitted.
            Account account = accountCurrent.getCurrentAccountObservable().blockingFirst();
            accessToken = account.getAccessToken();
        }
        RequestCancel request = new RequestCancel();
        request.setBooking_ref(booking_ref);
        request.setReason_type(reason_type);
        // Always sends acceptance of the cancellation fee; fetching the fee amount is the separate
        // cancellationFees call.
        request.setCancellation_fee_accepted(true);
        Call<ResponseBooking> call = carsApiClient.bookingCancel2(accessToken, request);
        ResponseBooking response = retrofitNone200Reponse.handleNone200ResponseCode(call);
        if (!"OK".equals(response.getStatus())) {
            throw new ApiProxyError(response.getMessage());
        }
        // Only the short and full booking data are replaced; ref, token, pickup date and md5 keep
        // their earlier values.
        booking.setBookingShort(response.getBooking());
        booking.setBookingFull(response);
        Timber.d("updating bookingCancelled booking: " + response.getBooking().getRef());
        bookingDao.update(booking);
        return booking;
    }

    /**
     * Fetches full details with the stored token and ref, then saves them through storeBooking
     * without a cart ref, after which details(...) can read the booking locally.
     */
    public Observable<Booking> detailsNetwork(Long bookingId) {
        return getAccessTokenWithRefObservable(bookingId)
                .flatMap(data -> carsApiClient.bookingDetails(data.first, data.second))
                .doOnNext(response -> {
                    if (!"OK".equals(response.getStatus())) {
                        throw new ApiProxyError(response.getMessage());
                    }
                })
                .flatMap(booking -> storeBooking(booking, null));
    }

    /**
     * Uses the token supplied by the caller and writes it into the response's booking before
     * storing, so the saved row carries that token for later calls that read the stored token.
     */
    public Observable<Booking> detailsNetwork(String bookingRef, String accessToken) {
        return carsApiClient.bookingDetails(accessToken, bookingRef).doOnNext(response -> {
            if (!"OK".equals(response.getStatus())) {
                throw new ApiProxyError(response.getMessage());
            } else {
                response.getBooking().setAccess_token(accessToken);
            }
        })
        .flatMap(booking -> storeBooking(booking, null));
    }

    /**
     * Sets the stored ref on the caller's changes object before sending it, so that object still
     * carries the ref afterwards.
     */
    public Observable<ResponseEmpty> changeRentalDetails(Long bookingId, RequestCartUpdate changes) {
        return getAccessTokenWithRefObservable(bookingId).flatMap(params -> {
            changes.setBooking_ref(params.second);
            return carsApiClient.changeRentalDetails(params.first, changes);
        }).doOnNext(response -> {
            if (!"OK".equals(response.getStatus())) {
                throw new ApiProxyError(response.getMessage());
            }
        });
    }

    /**
     * Emits (accessToken, bookingRef). A non-empty token saved on the booking wins; otherwise the
     * current account's token is paired with the ref, once for each account the account Observable
     * emits.
     */
    public Observable<Pair<String, String>> getAccessTokenWithRefObservable(Long longBookingId) {
        return Observable.just(longBookingId).flatMap(bookingId -> {
            Booking booking = bookingDao.findBookingById(bookingId);
            String booking_ref = booking.getBookingRef();
            if (!TextUtils.isEmpty(booking.getAccessToken())) {
                return Observable.just(Pair.create(booking.getAccessToken(), booking_ref));
            } else {
                return accountCurrent.getCurrentAccountObservable().map(
                        account -> {
                            return Pair.create(account.getAccessToken(), booking_ref);
                        });
            }
        });
    }
}
