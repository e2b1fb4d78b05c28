/*
 * Builds MyPresenter for Dagger from providers of AboutUsProvider and UiSchedulersTransformer. get
 * draws from both providers and constructs a new presenter, create wraps the providers into a
 * factory, and newMyPresenter constructs directly from instances the caller already holds.
 */
package com.raltafen.airportcarrental.ui.home.about;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AboutUsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<AboutUsProvider> aboutUsProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<AboutUsProvider> aboutUsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.aboutUsProvider = aboutUsProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // Each get asks both providers and returns a separate MyPresenter, and this factory caches
    // nothing.
    return provideInstance(aboutUsProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(Provider<AboutUsProvider> aboutUsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // The provider order matches the constructor's parameters: AboutUsProvider first, then the
    // transformer.
    return new MyPresenter(aboutUsProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(Provider<AboutUsProvider> aboutUsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(aboutUsProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static MyPresenter newMyPresenter(AboutUsProvider aboutUsProvider, UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(aboutUsProvider, uiSchedulersTransformer);
  }
}
