/*
 * Wraps the cars API calls for changing an existing cart: new dates, extras, cart updates and
 * final submission. Each call turns a response whose status is not exactly "OK" into an
 * ApiProxyError, so subscribers see a rejected change as a stream error rather than as a normal
 * item. checkNewDates also pairs the API response with a local search result stored under a key
 * built from the rate type and dates. It then writes the returned vehicles to the local database.
 */
package com.raltafen.airportcarrental.service;

import android.util.Pair;

import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.ui.datepicker.SelectedDates;
import com.raltafen.api.cars.v1.RequestCartUpdate;
import com.raltafen.api.cars.v1.ResponseBooking;
import com.raltafen.api.cars.v1.ResponseCart;
import com.raltafen.api.cars.v1.changes.ResponseChangeDates;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ChangesProvider {

	private final CarsApiClient carsApiClient;
	private final LocalSearchResults localSearchResults;
	private final LocalVehiclesListProvider localVehiclesListProvider;
	/**
	 * Seconds are always written as 00, so a time of 14:35:47 is sent as 14:35:00, and the same
	 * minute always produces the same query string and search key.
	 */
	private final DateTimeFormatter apiDateformatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:00");

	@Inject
	public ChangesProvider(CarsApiClient carsApiClient,
	                       LocalSearchResults localSearchResults,
	                       LocalVehiclesListProvider localVehiclesListProvider) {
		this.carsApiClient = carsApiClient;
		this.localSearchResults = localSearchResults;
		this.localVehiclesListProvider = localVehiclesListProvider;
	}

	public Observable<Pair<SearchResult, ResponseChangeDates>> checkNewDates(String cartId,
	                                                                         String newRateType,
	                                                                         SelectedDates selectedDates) {
		final String pickupDateQuery = selectedDates.getPickupDate().toString(apiDateformatter);
		final String dropoffDateQuery = selectedDates.getDropoffDate().toString(apiDateformatter);
		// The key joins the rate type and both formatted dates with "|", so the same rate type and
		// minutes map to the same local search result entry.
		final String searchKey = newRateType + "|" + pickupDateQuery + "|" + dropoffDateQuery;
		// zip emits only when both sources have produced an item, pairing them in order; an
		// ApiProxyError from the status check ends the whole stream, so no pair is built and
		// nothing is saved.
		return Observable.zip(localSearchResults.searchResultObservable(searchKey, true),
				carsApiClient.changeDates(cartId, newRateType, pickupDateQuery, dropoffDateQuery)
						.doOnNext(responseChangeDates -> {
							if (!"OK".equals(responseChangeDates.getStatus())) {
								throw new ApiProxyError(responseChangeDates.getMessage());
							}
						}),
				(searchResult, response) -> {
					// The stored result's found count is overwritten with the number of quotes in
					// this response, for example 7 quotes gives found = 7.
					searchResult.setFound(response.getQuotes().size());
					return Pair.create(searchResult, response);
				}
		)
				.doOnNext(localVehiclesListProvider.saveVehiclesToDBFromResponseChangeDates());
	}

	/**
	 * The status check is case-sensitive: "ok" or any status other than exactly "OK" is raised as
	 * an error carrying the response message.
	 */
	public Observable<ResponseCart> getExtras(String cartId, String newRateType, String newExtras) {
		return carsApiClient.changeExtras(cartId, newRateType, newExtras)
				.doOnNext(responseCart -> {
					if (!"OK".equals(responseCart.getStatus())) {
						throw new ApiProxyError(responseCart.getMessage());
					}
				});
	}

	/**
	 * Same status rule as getExtras, applied to the cart returned after sending the update body.
	 */
	public ObservableSource<ResponseCart> updateExtras(String cartId, RequestCartUpdate requestCartUpdate) {
		return carsApiClient.changeUpdate(cartId, requestCartUpdate)
				.doOnNext(responseCart -> {
					if (!"OK".equals(responseCart.getStatus())) {
						throw new ApiProxyError(responseCart.getMessage());
					}
				});
	}

	/**
	 * Ends the change flow with a booking response and applies the same "OK"-only status rule.
	 */
	public ObservableSource<ResponseBooking> submitChanges(String cartId, RequestCartUpdate requestCartUpdate) {
		return carsApiClient.changeSubmit(cartId, requestCartUpdate)
				.doOnNext(responseBooking -> {
					if (!"OK".equals(responseBooking.getStatus())) {
						throw new ApiProxyError(responseBooking.getMessage());
					}
				});
	}
}
