/*
 * An activity-scoped relay that replays the latest ResponseQuoteDetails to every subscriber
 * sharing that scope.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.dagger.ActivityScope;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;

import javax.inject.Inject;

@ActivityScope
public class ResponseQuoteDetailsRelay extends RelayBase<ResponseQuoteDetails> {
    @Inject
    public ResponseQuoteDetailsRelay(){
        super();
    }
}
