/*
 * Fills the fragment's injected fields. injectMembers first sets Gson through the base fragment's
 * injector, then sets presenter_ and imageLoader; each value is taken from its Provider at the
 * moment of injection. The static inject methods assign the fragment fields directly, which
 * requires those fields to be visible within the package.
 */
package com.raltafen.airportcarrental.ui.change.extras;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeExtrasFragment_MembersInjector implements MembersInjector<ChangeExtrasFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ChangeExtrasFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.gsonProvider = gsonProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChangeExtrasFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ChangeExtrasFragment_MembersInjector(
        gsonProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ChangeExtrasFragment instance) {
    // The base class field is filled before this class's own fields.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter_(ChangeExtrasFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectImageLoader(ChangeExtrasFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
