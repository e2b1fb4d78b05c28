/*
 * Drives the change-finish screen. loadData pairs the stored original booking with the pending
 * cart response and hands both to the view. updateBooking sends the cart update, with a freshly
 * encrypted card when a number was entered, then saves the returned booking. Both methods write
 * into the customer details held by NewBookingHelper: loadData copies the original booking's
 * address into them, and updateBooking overwrites them with the form values. Outcomes reach the
 * view through ifViewAttached.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import android.util.Pair;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.data.Card;
import com.raltafen.airportcarrental.model.data.CustomerDetails;
import com.raltafen.airportcarrental.model.data.FormDetails;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.ChangesProvider;
import com.raltafen.airportcarrental.service.EncryptorService;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.RequestCartUpdate;
import com.raltafen.api.cars.v1.ResponseCart;
import com.raltafen.api.cars.v1.requestCartUpdate.Customer;
import com.raltafen.api.cars.v1.requestCartUpdate.Payment;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpRxBasePresenter<MyView> {
	private final NewBookingHelper newBookingHelper;
	private final BookingProvider bookingProvider;
	private final EncryptorService encryptorService;
	private final LocalVehiclesListProvider localVehiclesListProvider;
	private final ChangesProvider changesProvider;
	private final UiSchedulersTransformer uiSchedulersTransformer;


	@Inject
	public MyPresenter(
			NewBookingHelper newBookingHelper,
			BookingProvider bookingProvider,
			EncryptorService encryptorService,
			ChangesProvider changesProvider,
			LocalVehiclesListProvider localVehiclesListProvider,
			UiSchedulersTransformer uiSchedulersTransformer
	) {
		this.newBookingHelper = newBookingHelper;
		this.bookingProvider = bookingProvider;
		this.encryptorService = encryptorService;
		this.changesProvider = changesProvider;
		this.localVehiclesListProvider = localVehiclesListProvider;
		this.uiSchedulersTransformer = uiSchedulersTransformer;
	}

	/**
	 * zip pairs the first booking with the first cart and stops at the shorter stream. If either
	 * source completes without emitting, setData is never called and only showContent runs.
	 */
	public void loadData(
			long changeBookingId,
			String cartRef
	) {
		Observable<Booking> booking = bookingProvider.details(changeBookingId);

		Observable<ResponseCart> responseCart = newBookingHelper.getResponseObservableIfExists()
				.doOnNext(it -> {
					// A cart whose reference differs from the navigation argument throws here.
					// That ends the zip with an error, which goes to showError instead of setData.
					if (!cartRef.equals(it.getCart_ref())) {
						throw new IllegalStateException("cart IDs mismatch");
					}
				});

		compositeDisposable.add(Observable.zip(booking, responseCart,
			(bookingView, cart) -> {
				/**
				 * update previously saved booking details address
				 * based on the origin booking
				 */
				CustomerDetails customerDetails = newBookingHelper.getBooking().getCustomerDetails();
				// Country is copied from the original booking here, and updateBooking never sets
				// it from the form, so it keeps this value.
				Customer customer = bookingView.getBookingFull().getCustomer();
				customerDetails.setAddress(customer.getAddress());
				customerDetails.setCity(customer.getCity());
				customerDetails.setState(customer.getState());
				customerDetails.setPostcode(customer.getPostcode());
				customerDetails.setCountry(customer.getCountry());

				return Pair.create(bookingView, cart);
			})
			.compose(uiSchedulersTransformer.apply())
			.subscribe(it -> ifViewAttached(view -> view.setData(
				it.second,
				it.first
			)), e -> {
				Timber.e(e);
				ifViewAttached(view -> view.showError(e));
			}, () -> ifViewAttached(MyView::showContent))
		);
	}


	/**
	 * Shows the loading overlay first; the success handler and the error handler both hide it
	 * again.
	 */
	public void updateBooking(
			long bookingId,
			String cartRef,
			FormDetails formDetails,
			Card card
	) {

		ifViewAttached(v -> v.displayLoadingOverlay(true));


		Observable<RequestCartUpdate> cartUpdate;

		// A card is added only when a card number was entered. Otherwise the cart update from
		// NewBookingHelper is sent without any payment set here.
		boolean hasNewCard = !TextUtils.isEmpty(card.number);
		if (hasNewCard) {
			// These checks run before any stream is built, so a null holder, digits or expiry
			// throws NullPointerException out of this call instead of reaching showError.
			Objects.requireNonNull(card.number);
			Objects.requireNonNull(card.holder);
			Objects.requireNonNull(card.digits);
			Objects.requireNonNull(card.expiry);

			cartUpdate = Observable
				.zip(newBookingHelper.getRequestCartUpdate(),
						encryptorService.encryptCard(card),
					(cartUpdateChanges, encryptedCard) -> {
						// The payment is built only from the encrypted card's fields and is
						// flagged as encrypted.
						Payment changesPayment = new Payment();
						changesPayment.setEncrypted(true);
						changesPayment.setCard_number(encryptedCard.number);
						changesPayment.setCard_holder(encryptedCard.holder);
						changesPayment.setCard_ccv(encryptedCard.digits);
						changesPayment.setCard_expiry(encryptedCard.expiry);
						Timber.d("Card encrypted");
						cartUpdateChanges.setPayment(changesPayment);
						return cartUpdateChanges;
					});

		}
		else {
			cartUpdate = newBookingHelper.getRequestCartUpdate();
		}

		/**
		 * update previously saved booking details address
		 * based on the input address
		 */
		CustomerDetails customerDetails = newBookingHelper.getBooking().getCustomerDetails();
		// Runs before anything is subscribed, so the shared details hold the form address even if
		// the submit later fails.
		customerDetails.setAddress(formDetails.getStreet());
		customerDetails.setCity(formDetails.getCity());
		customerDetails.setState(formDetails.getState());
		customerDetails.setPostcode(formDetails.getPostcode());
		// An empty flight field leaves the previously stored flight in place instead of clearing
		// it.
		if (!TextUtils.isEmpty(formDetails.getFlight())) customerDetails.setFlight(formDetails.getFlight());

		Observable.zip(
			bookingProvider.getAccessTokenWithRefObservable(bookingId),
			cartUpdate,
			(tokenRef, cartUpdateChanges) -> {
				// The pair's second value becomes the update's booking reference, and its first
				// value goes to submitChanges with the update. The booking that comes back is
				// saved under bookingId, and whatever that save emits is what finishSuccess
				// receives.
				cartUpdateChanges.setBooking_ref(tokenRef.second);
				return Pair.create(tokenRef.first, cartUpdateChanges);
			})
				.flatMap(it -> changesProvider.submitChanges(it.first, it.second))
				.flatMap(booking -> bookingProvider.updateBooking(bookingId, booking))
				.compose(uiSchedulersTransformer.apply())
				.subscribe(it -> ifViewAttached(view -> {
					view.displayLoadingOverlay(false);
					view.finishSuccess(it);
				}), e -> {
					Timber.e(e);
					ifViewAttached(view -> {
						view.displayLoadingOverlay(false);
						view.showError(e);
					});
				});
	}
}
