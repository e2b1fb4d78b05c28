/*
 * Builds VehiclesAdapter instances for dependency injection from four providers, one per
 * constructor argument. The instance path asks each provider for a value on every get call and
 * passes the results in constructor order: context, Picasso, shortlist checker, image loader.
 * create only stores the providers, while newVehiclesAdapter skips providers and builds from
 * values already in hand.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import android.content.Context;

import com.raltafen.airportcarrental.service.shortlist.MyShortlistChecker;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesAdapter_Factory implements Factory<VehiclesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MyShortlistChecker> myShortlistCheckerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public VehiclesAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<MyShortlistChecker> myShortlistCheckerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.myShortlistCheckerProvider = myShortlistCheckerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VehiclesAdapter get() {
    // A new adapter is made on every call; nothing is cached here, so any sharing depends on the
    // providers.
    return provideInstance(
        contextProvider, picassoProvider, myShortlistCheckerProvider, imageLoaderProvider);
  }

  /**
   * Providers are queried in argument order before the constructor runs.
   */
  public static VehiclesAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<MyShortlistChecker> myShortlistCheckerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new VehiclesAdapter(
        contextProvider.get(),
        picassoProvider.get(),
        myShortlistCheckerProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Does no lookups; the providers are first queried when get is called.
   */
  public static VehiclesAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<MyShortlistChecker> myShortlistCheckerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new VehiclesAdapter_Factory(
        contextProvider, picassoProvider, myShortlistCheckerProvider, imageLoaderProvider);
  }

  /**
   * For callers that already hold all four dependencies.
   */
  public static VehiclesAdapter newVehiclesAdapter(
      Context context,
      Picasso picasso,
      MyShortlistChecker msl,
      ImageLoader imageLoader) {
    return new VehiclesAdapter(context, picasso, msl, imageLoader);
  }
}
