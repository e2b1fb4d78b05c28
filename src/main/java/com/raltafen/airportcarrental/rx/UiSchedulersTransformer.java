/*
 * Contract for supplying a same-type ObservableTransformer that assigns schedulers to an
 * Observable chain.
 */
package com.raltafen.airportcarrental.rx;

import io.reactivex.ObservableTransformer;

public interface UiSchedulersTransformer {
  <T> ObservableTransformer<T, T> apply();
}
