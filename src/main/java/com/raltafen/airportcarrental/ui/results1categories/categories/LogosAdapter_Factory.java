/*
 * Dagger factory for LogosAdapter. It keeps providers for Context, Picasso and ImageLoader, and
 * get() draws one value from each and calls the constructor, so every get() returns a new adapter.
 * The static create wraps the given providers in a factory. newLogosAdapter builds from instances
 * already at hand, with no providers.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import android.content.Context;

import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogosAdapter_Factory implements Factory<LogosAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LogosAdapter_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LogosAdapter get() {
    return provideInstance(contextProvider, picassoProvider, imageLoaderProvider);
  }

  public static LogosAdapter provideInstance(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider, Provider<ImageLoader> imageLoaderProvider) {
    // Providers are queried in constructor parameter order (Context, Picasso, ImageLoader);
    // whether those values are shared or fresh is up to each provider.
    return new LogosAdapter(contextProvider.get(), picassoProvider.get(), imageLoaderProvider.get());
  }

  public static LogosAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new LogosAdapter_Factory(contextProvider, picassoProvider, imageLoaderProvider);
  }

  public static LogosAdapter newLogosAdapter(Context context, Picasso picasso,
      ImageLoader imageLoader) {
    return new LogosAdapter(context, picasso, imageLoader);
  }
}
