/*
 * Builds VehiclesAdapter instances for Dagger's object graph. The factory holds one Provider each
 * for Context, Picasso and ImageLoader. Each get() pulls a value from all three and calls the
 * @Inject constructor in parameter order. create wraps providers in a new factory, and
 * newVehiclesAdapter builds from already-resolved values.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import android.content.Context;

import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesAdapter_Factory implements Factory<VehiclesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public VehiclesAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VehiclesAdapter get() {
    // No instance is cached, so each call yields a new adapter with its own tap subject.
    return provideInstance(contextProvider, picassoProvider, imageLoaderProvider);
  }

  /**
   * Static, so it can be used without a factory object. Arguments must stay in the constructor's
   * order of Context, Picasso, ImageLoader.
   */
  public static VehiclesAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new VehiclesAdapter(
        contextProvider.get(), picassoProvider.get(), imageLoaderProvider.get());
  }

  public static VehiclesAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new VehiclesAdapter_Factory(contextProvider, picassoProvider, imageLoaderProvider);
  }

  /**
   * Takes resolved dependencies directly, without going through any Provider.
   */
  public static VehiclesAdapter newVehiclesAdapter(
      Context context, Picasso picasso, ImageLoader imageLoader) {
    return new VehiclesAdapter(context, picasso, imageLoader);
  }
}
