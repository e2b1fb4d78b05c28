/*
 * Replays the latest value given to accept, and then every later value, to each subscriber of
 * getResponseObservable, through one BehaviorSubject.
 */
package com.raltafen.airportcarrental.service;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class RelayBase<T> {

    private final BehaviorSubject<T> responseSubject = BehaviorSubject.create();

    public void accept(T value) {
        responseSubject.onNext(value);
    }


    public Observable<T> getResponseObservable() {
        return responseSubject;
    }
}
