/*
 * Creates ShortlistAdapter instances for dependency injection from providers of the Context,
 * Picasso and ImageLoader. get() hands off to provideInstance, which resolves all three providers
 * on each call and returns a new adapter.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import android.content.Context;

import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortlistAdapter_Factory implements Factory<ShortlistAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShortlistAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ShortlistAdapter get() {
    // No caching: every call builds a separate adapter with its own subjects, so subscribers must
    // use the same instance the list shows.
    return provideInstance(contextProvider, picassoProvider, imageLoaderProvider);
  }

  public static ShortlistAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShortlistAdapter(
        contextProvider.get(), picassoProvider.get(), imageLoaderProvider.get());
  }

  public static ShortlistAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Wraps the providers without resolving them.
    return new ShortlistAdapter_Factory(contextProvider, picassoProvider, imageLoaderProvider);
  }

  public static ShortlistAdapter newShortlistAdapter(
      Context context, Picasso picasso, ImageLoader imageLoader) {
    // Takes dependencies that are already resolved and skips the providers.
    return new ShortlistAdapter(context, picasso, imageLoader);
  }
}
