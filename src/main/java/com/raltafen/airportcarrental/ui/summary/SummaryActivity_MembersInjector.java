/*
 * Fills SummaryActivity's image loader and Gson fields from two providers. injectMembers asks each
 * provider for a value on every call and assigns it through static setters. The setters can write
 * the fields directly because those fields are package-private and in the same package.
 */
package com.raltafen.airportcarrental.ui.summary;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link SummaryActivity}.
 */
public final class SummaryActivity_MembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Gson> gsonProvider;

  public SummaryActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Gson> gsonProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SummaryActivity> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<Gson> gsonProvider) {
    return new SummaryActivity_MembersInjector(imageLoaderProvider, gsonProvider);
  }

  /**
   * The image loader is set before Gson; neither setter checks the value for null.
   */
  @Override
  public void injectMembers(SummaryActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectImageLoader(SummaryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGson(SummaryActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
