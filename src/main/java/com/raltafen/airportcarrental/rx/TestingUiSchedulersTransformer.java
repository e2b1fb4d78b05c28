/*
 * Supplies a UiSchedulersTransformer with a fixed scheduler pair: subscription on the IO scheduler
 * and delivery on the Android main thread, the same pairing as the production no-argument
 * constructor.
 */
package com.raltafen.airportcarrental.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class TestingUiSchedulersTransformer implements UiSchedulersTransformer {

  private final ObservableTransformer transformer;

  public TestingUiSchedulersTransformer() {
    transformer = new ObservableTransformer() {
      @Override
      public ObservableSource apply(@NonNull Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      }
    };
  }

  @Override
  public <T> ObservableTransformer<T, T> apply() {
    // One instance is built in the constructor and returned for every type T.
    return transformer;
  }

}
