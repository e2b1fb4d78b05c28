/*
 * Builds MyPresenter for Dagger from a FaqProvider and a UiSchedulersTransformer. get resolves
 * both providers on every call and returns a new presenter each time. create wraps the providers
 * into a factory, and newMyPresenter builds straight from ready values without providers.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FaqProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<FaqProvider> faqProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<FaqProvider> faqProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.faqProvider = faqProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(faqProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(Provider<FaqProvider> faqProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Providers are read here, at call time, so a provider that yields new objects gives each
    // presenter fresh dependencies.
    return new MyPresenter(faqProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(Provider<FaqProvider> faqProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(faqProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter newMyPresenter(FaqProvider faqProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(faqProvider, uiSchedulersTransformer);
  }
}
