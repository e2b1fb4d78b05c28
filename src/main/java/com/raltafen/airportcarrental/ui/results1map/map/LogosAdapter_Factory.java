/*
 * Builds LogosAdapter instances for dependency injection. It holds one provider each for the
 * context, the Picasso instance and the ImageLoader. On every call, get pulls a value from each
 * provider and passes them to the adapter constructor in that order, so each call yields a new
 * adapter. The static create and newLogosAdapter methods build the factory or the adapter
 * directly, without an existing factory instance.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import android.content.Context;

import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogosAdapter_Factory implements Factory<LogosAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LogosAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LogosAdapter get() {
    return provideInstance(contextProvider, picassoProvider, imageLoaderProvider);
  }

  public static LogosAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The providers are read here, on each call, not when the factory is built, so each adapter
    // gets whatever the providers return at that moment.
    return new LogosAdapter(contextProvider.get(), picassoProvider.get(), imageLoaderProvider.get());
  }

  public static LogosAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LogosAdapter_Factory(contextProvider, picassoProvider, imageLoaderProvider);
  }

  public static LogosAdapter newLogosAdapter(
      Context context, Picasso picasso, ImageLoader imageLoader) {
    return new LogosAdapter(context, picasso, imageLoader);
  }
}
