/*
 * Turns a stored Search into a RequestSearch, sends it through CarsApiClient.searchStart and
 * passes on only the responses that ResponseHelper.checkErrors accepts. The request is built
 * inside the chain, so nothing happens until a subscriber arrives.
 */
package com.raltafen.airportcarrental.ui.home.search;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.ResponseHelper;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.utils.Formatter;
import com.raltafen.api.cars.v1.RequestSearch;
import com.raltafen.api.cars.v1.ResponseSearchStart;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StartSearch {

	private final CarsApiClient carsApiClient;

	@Inject
	public StartSearch(CarsApiClient carsApiClient) {
		this.carsApiClient = carsApiClient;
	}

	/**
	 * A response for which checkErrors returns false is dropped, so the stream can complete
	 * without emitting. An exception thrown while building the request, such as from a null pickup
	 * or dropoff location, reaches subscribers as an error.
	 */
	public Observable<ResponseSearchStart> startSearch(Search search) {
		return Observable.just(search)
				.map(local -> {
					RequestSearch request = new RequestSearch();
					request.setPickup_location(local.getPickupLocation().getId());
					request.setPickup_datetime(Formatter.formatDateTime(local.getPickupDate()));
					request.setDropoff_location(local.getDropoffLocation().getId());
					request.setDropoff_datetime(Formatter.formatDateTime(local.getDropoffDate()));

					request.setNationality(local.getNationality());
					request.setAge(local.getAge());

					request.setCurrency(local.getCurrency());

					return request;
				})
				.flatMap(carsApiClient::searchStart)
				.filter(ResponseHelper::checkErrors);
	}

}
