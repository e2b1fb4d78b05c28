/*
 * Drives the payment step of a booking. loadData shows the cart response held by NewBookingHelper.
 * tokenizeCC sends the card to TokenService and, once a token comes back, submitCart builds the
 * cart update, attaches an encrypted card payment carrying that token, and hands the cart
 * reference and its JSON to the view. Rx subscriptions are added to compositeDisposable, while the
 * tokenize request is a Retrofit callback kept in call. The loading overlay is switched on when
 * submitCart starts, and switched off on the tokenize and submit failure paths and when loadData
 * delivers data.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.TokenService;
import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.data.Card;
import com.raltafen.airportcarrental.model.data.CustomerDetails;
import com.raltafen.airportcarrental.model.data.Token;
import com.raltafen.airportcarrental.model.data.TokenResponse;
import com.raltafen.airportcarrental.model.data.TokenizeRequest;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.EncryptorService;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.RequestCartUpdate;
import com.raltafen.api.cars.v1.requestCartUpdate.Payment;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyPresenter extends MvpRxBasePresenter<MyView> {

	private final NewBookingHelper newBookingHelper;
	private final EncryptorService encryptorService;
	private final UiSchedulersTransformer uiSchedulersTransformer;
	private final Gson gson;
	private final FormDetailsHistory formDetailsHistory;
	private final AccountCurrent accountCurrent;

	@Inject
	public MyPresenter(NewBookingHelper newBookingHelper,
	                   EncryptorService encryptorService,
	                   UiSchedulersTransformer uiSchedulersTransformer,
	                   Gson gson,
	                   FormDetailsHistory formDetailsHistory,
	                   AccountCurrent accountCurrent) {
		this.newBookingHelper = newBookingHelper;
		this.encryptorService = encryptorService;
		this.uiSchedulersTransformer = uiSchedulersTransformer;
		this.gson = gson;
		this.formDetailsHistory = formDetailsHistory;
		this.accountCurrent = accountCurrent;
	}
	/**
	 * The service is set by field injection after construction, so it is null until injection
	 * completes, and tokenizeCC, its only reader here, must not run before then.
	 */
	@Inject
	TokenService service;

	/**
	 * Holds the most recent tokenize request; each tokenizeCC call overwrites it.
	 */
	Call<TokenResponse> call;

	/**
	 * A single Token is shared by all tokenizeCC calls, and each successful response overwrites
	 * its value just before it is passed to submitCart.
	 */
	Token token = new Token();

	/**
	 * The cart is submitted only after a tokenize response with a body; on failure "Failed" is
	 * logged to analytics and the view is shown the error.
	 */
	public void tokenizeCC(TokenizeRequest tokenizeRequest, Card card, FirebaseAnalytics mFirebaseAnalytics, String cyberSourceSessionId) {
		// With enqueue, Retrofit runs the request off the calling thread and on Android delivers
		// onResponse and onFailure on the main thread, which the direct view calls here rely on.
		call = service.tokenizeCC(tokenizeRequest);

		call.enqueue(new Callback<TokenResponse>() {
			@Override
			public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
				TokenResponse tokenResponse = response.body();
				if (tokenResponse == null) {
					// error responses carry no body
					Bundle tokenizeStatus = new Bundle();
					tokenizeStatus.putString(FirebaseAnalytics.Param.VALUE, "Failed");
					mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, tokenizeStatus);
					ifViewAttached(view -> {
						view.displayLoadingOverlay(false);
						view.showError(new IllegalStateException("Card tokenization failed"));
					});
					return;
				}
				token.setToken(tokenResponse.getToken());


				Bundle tokenizeStatus = new Bundle();
				tokenizeStatus.putString(FirebaseAnalytics.Param.VALUE, "Successful");
				// The Successful event is logged right after submitCart starts the cart update,
				// not when the cart is accepted.
				submitCart(token, card, cyberSourceSessionId );

				mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, tokenizeStatus);
			}

			@Override
			public void onFailure(Call<TokenResponse> call, Throwable t) {

				// onFailure covers network errors and response conversion failures, and the view
				// is given the original throwable.
				Bundle tokenizeStatus = new Bundle();
				tokenizeStatus.putString(FirebaseAnalytics.Param.VALUE, "Failed");
				mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, tokenizeStatus);
				ifViewAttached(view -> {
					view.displayLoadingOverlay(false);
					view.showError(t);
				});
			}
		});



	}


	public void loadData() {
		// take(1) lets only the first cart response reach the view; the subscription ends after
		// that item and later emissions are ignored.
		compositeDisposable.add(newBookingHelper.getResponseObservable()
				.take(1)
				.subscribe(
						responseCart -> ifViewAttached(view -> {
							view.displayLoadingOverlay(false);
							view.setData(responseCart, newBookingHelper.getBooking());
						}),
						e -> {
							Timber.e(e);
							ifViewAttached(view -> view.showError(e));
						}
				));
	}

	/**
	 * When a card with a number is given, token must already hold a value, because that value goes
	 * into the payment. With a null card or an empty number, the cart update from the helper is
	 * submitted unchanged.
	 */
	public void submitCart(Token token,Card card, String cybersourceSessionId) {
		ifViewAttached(view -> view.displayLoadingOverlay(true));

		Observable<RequestCartUpdate> cartObs = newBookingHelper.getRequestCartUpdate();

		if (card != null && !TextUtils.isEmpty(card.number)) {
			// These checks throw synchronously from submitCart, before the Rx chain exists, so the
			// error handler below never sees them.
			Objects.requireNonNull(card.number);
			Objects.requireNonNull(card.holder);
			Objects.requireNonNull(card.digits);
			Objects.requireNonNull(card.expiry);

			// zip pairs the first cart with the first encrypted card, and so on, so the stream
			// emits only as many items as the shorter source; if encryptCard emits once, at most
			// one cart is submitted.
			cartObs = Observable.zip(cartObs, encryptorService.encryptCard(card), (cart, encryptedCard) -> {
				// put encrypted credit card to request payment
				Payment payment = new Payment();
				payment.setEncrypted(Boolean.TRUE);
				// The card number itself is not put into the payment; holder, CVC and expiry go in
				// their encrypted form alongside the token and session id.
				payment.setCard_number(null);
				payment.setCard_holder(encryptedCard.holder);
				payment.setCard_ccv(encryptedCard.digits);
				payment.setCard_expiry(encryptedCard.expiry);
				payment.setToken(token.getToken());
				payment.setCybersourceSessionId(cybersourceSessionId);

				Timber.d("Encrypted card attached to payment");
				cart.setPayment(payment);
				return cart;
			});
		}

		// Each cart update becomes a pair of its cart reference and its Gson JSON, and this pair
		// is exactly what the view's submitCart receives.
		compositeDisposable.add(cartObs.map(requestCartUpdate -> Pair.create(requestCartUpdate.getCart_ref(), gson.toJson(requestCartUpdate)))
				.doOnNext(cartRefAndJson -> formDetailsHistory.save())
				.compose(uiSchedulersTransformer.apply())
				.subscribe(cartRefAndJson -> ifViewAttached(view -> view.submitCart(cartRefAndJson.first, cartRefAndJson.second)),
						e -> {
							Timber.e(e);
							ifViewAttached(view -> {
								view.displayLoadingOverlay(false);
								view.showError(e);
							});
						}));
	}

	/**
	 * Reads directly from the helper's current booking, so it returns whatever customer details
	 * were stored there last.
	 */
	public CustomerDetails loadCustomerDetails() {
		return newBookingHelper.getBooking().getCustomerDetails();
	}
}
