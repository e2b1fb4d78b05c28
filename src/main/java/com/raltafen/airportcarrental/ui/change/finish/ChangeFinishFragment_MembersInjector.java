/*
 * Fills the injectable fields of a ChangeFinishFragment from three providers. injectMembers sets
 * Gson first, through the base fragment's injector, then the presenter and then the image loader.
 * It calls get on each provider at injection time, so whether instances are shared depends on how
 * those providers are scoped. The static inject methods assign the fields directly, so presenter_
 * and imageLoader must be visible to this package rather than private.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeFinishFragment_MembersInjector implements MembersInjector<ChangeFinishFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ChangeFinishFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChangeFinishFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ChangeFinishFragment_MembersInjector(gsonProvider, presenter_Provider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChangeFinishFragment instance) {
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter_(ChangeFinishFragment instance,
      MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectImageLoader(ChangeFinishFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
