/*
 * Implements UiSchedulersTransformer by building one ObservableTransformer at construction that
 * moves subscription onto one scheduler and delivery onto another. The static factories pick
 * common pairs: IO then main thread, computation then main thread, or IO for both. The deprecated
 * no-argument constructor hard-codes the IO and main-thread pair.
 */
package com.raltafen.airportcarrental.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public final class ProductionUiSchedulersTransformer implements UiSchedulersTransformer {

  private final ObservableTransformer transformer;

  public ProductionUiSchedulersTransformer(final Scheduler subscribeScheduler, final Scheduler observeScheduler) {
    this.transformer = new ObservableTransformer() {
      @Override
      public ObservableSource apply(final @NonNull Observable upstream) {
        // subscribeOn places the upstream subscription work on subscribeScheduler, and observeOn
        // then hands every emission to observeScheduler for everything downstream.
        return upstream.subscribeOn(subscribeScheduler).observeOn(observeScheduler);
      }
    };
  }

  @Deprecated
  public ProductionUiSchedulersTransformer() {
    this.transformer = new ObservableTransformer() {
      @Override
      public ObservableSource apply(final @NonNull Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      }
    };
  }

  /**
   * Subscribes on the IO scheduler and delivers results on the Android main thread.
   */
  public static ProductionUiSchedulersTransformer createWithIOScheduler() {
    return new ProductionUiSchedulersTransformer(Schedulers.io(), AndroidSchedulers.mainThread());
  }

  /**
   * Subscribes on the computation scheduler and observes on the main thread.
   */
  public static ProductionUiSchedulersTransformer createWithComputeScheduler() {
    return new ProductionUiSchedulersTransformer(Schedulers.computation(), AndroidSchedulers.mainThread());
  }

  // Subscribes and observes on the IO scheduler
  public static ProductionUiSchedulersTransformer createWithIOSchedulerOnly() {
    return new ProductionUiSchedulersTransformer(Schedulers.io(), Schedulers.io());
  }

  @Override
  public <T> ObservableTransformer<T, T> apply() {
    // The same raw transformer instance is returned for every T, through an unchecked conversion.
    return transformer;
  }

}
