package com.raltafen.airportcarrental.rx;

import io.reactivex.Observable;

public final class RxUtils {

  /**
   * Create Observable from object that can be null.
   */
  public static <T> Observable<T> fromNullable(T item) {
    // Observable.just does not accept null. A null item therefore gives a stream that only
    // completes and emits nothing.
    return item == null ? Observable.<T>empty() : Observable.just(item);
  }
}
