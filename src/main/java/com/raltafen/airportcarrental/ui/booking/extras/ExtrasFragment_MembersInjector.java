/*
 * Fills ExtrasFragment's injected fields from three providers. injectMembers first sets the base
 * fragment's Gson through BaseMvpFragment_MembersInjector, then the presenter, then the image
 * loader. Each provider is asked for a value on every injection.
 */
package com.raltafen.airportcarrental.ui.booking.extras;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtrasFragment_MembersInjector implements MembersInjector<ExtrasFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ExtrasFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ExtrasFragment> create(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ExtrasFragment_MembersInjector(
        gsonProvider, presenter_Provider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ExtrasFragment instance) {
    // The base-class field is set before the fragment's own fields.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, which works because presenter_ is package-visible and this class is
   * in the same package.
   */
  public static void injectPresenter_(ExtrasFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  /**
   * Writes imageLoader directly; setData needs it to load the car image and to hand it to the
   * insurance view.
   */
  public static void injectImageLoader(ExtrasFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
