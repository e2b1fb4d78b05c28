/*
 * An activity-scoped relay of ResponseCart values; subscribers in one scope receive the last cart
 * that was accepted.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.dagger.ActivityScope;
import com.raltafen.api.cars.v1.ResponseCart;

import javax.inject.Inject;

@ActivityScope
public class ResponseCartRelay extends RelayBase<ResponseCart> {
    @Inject
    public ResponseCartRelay(){
        super();
    }
}
