/*
 * Keeps the Firebase messaging token in a shared string property and links it to accounts through
 * the cars API. hasToken fills the stored property from FirebaseInstanceId when it is empty, so
 * getToken returns a value only after a stored or fetched token exists. The link, unlink and
 * update methods only build request bodies and return the API observables, so nothing is sent
 * until someone subscribes.
 */
package com.raltafen.airportcarrental.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.RequestFCMToken;
import com.raltafen.api.cars.v1.ResponseEmpty;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class FCMTokenProvider {

	private final FirebaseInstanceId firebaseInstanceId;
	private final StringSharedProp fcmTokenProp;
	private final CarsApiClient carsApiClient;


	@Inject
	public FCMTokenProvider(FirebaseInstanceId firebaseInstanceId,
	                        @Named("fcm_token") StringSharedProp fcmTokenProp,
	                        CarsApiClient carsApiClient) {
		this.firebaseInstanceId = firebaseInstanceId;
		this.fcmTokenProp = fcmTokenProp;
		this.carsApiClient = carsApiClient;
	}

	/**
	 * also fetches the token from FirebaseInstanceId if needed
	 *
	 * @return true if token exists (or fetched)
	 */
	public boolean hasToken() {

		// A stored non-empty token short-circuits the check, so FirebaseInstanceId is not queried
		// again once a token is saved.
		if (!fcmTokenProp.isEmpty()) {
			return true;
		}
		// fetch it on the fly
		String token = firebaseInstanceId.getToken();

		// An empty or null token from Firebase is neither stored nor counted, so a later call will
		// try the fetch again.
		if (TextUtils.isEmpty(token)) {
			return false;
		}
		fcmTokenProp.setValue(token);

		return true;
	}

	public String getToken() {
		return fcmTokenProp.getValue();
	}

	public void updateToken(String token) {
		// Writes only when the value differs, which avoids rewriting the same token to storage.
		if (!token.equals(fcmTokenProp.getValue())) {
			fcmTokenProp.setValue(token);
		}
	}

	/**
	 * The account link request carries only the new token; unlinkAccount below builds the same
	 * body but sends it to the remove call.
	 */
	public Observable<ResponseEmpty> linkAccount(String accountId, String fcmToken) {
		final RequestFCMToken body = new RequestFCMToken();
		body.setFcm_token(fcmToken);
		return carsApiClient.fcmSet(accountId, body);
	}

	public Observable<ResponseEmpty> unlinkAccount(String accountId, String fcmToken) {
		final RequestFCMToken body = new RequestFCMToken();
		body.setFcm_token(fcmToken);
		return carsApiClient.fcmRemove(accountId, body);
	}

	public Observable<ResponseEmpty> update(String oldToken, String newToken) {
		// If either token is missing, an empty observable completes at once without emitting
		// anything and no request is made.
		if (TextUtils.isEmpty(oldToken) || TextUtils.isEmpty(newToken)) {
			return Observable.empty();
		}
		RequestFCMToken body = new RequestFCMToken();
		body.setOld_fcm_token(oldToken);
		body.setFcm_token(newToken);
		return carsApiClient.fcmUpdate(body);
	}
}
