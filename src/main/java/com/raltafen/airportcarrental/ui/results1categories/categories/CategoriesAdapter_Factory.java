/*
 * Dagger Factory that builds a CategoriesAdapter from providers for a Context, a Picasso instance
 * and an ImageLoader. Each get() call takes a value from each provider and constructs a new
 * adapter, and nothing is cached here. create wraps the three providers. newCategoriesAdapter
 * builds an adapter straight from plain values.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import android.content.Context;

import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesAdapter_Factory implements Factory<CategoriesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CategoriesAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CategoriesAdapter get() {
    return provideInstance(contextProvider, picassoProvider, imageLoaderProvider);
  }

  /**
   * Takes one value from each provider, in the order the adapter's constructor expects them.
   */
  public static CategoriesAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CategoriesAdapter(
        contextProvider.get(), picassoProvider.get(), imageLoaderProvider.get());
  }

  public static CategoriesAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CategoriesAdapter_Factory(contextProvider, picassoProvider, imageLoaderProvider);
  }

  /**
   * Builds an adapter directly from values, without going through providers.
   */
  public static CategoriesAdapter newCategoriesAdapter(
      Context context, Picasso picasso, ImageLoader imageLoader) {
    return new CategoriesAdapter(context, picasso, imageLoader);
  }
}
