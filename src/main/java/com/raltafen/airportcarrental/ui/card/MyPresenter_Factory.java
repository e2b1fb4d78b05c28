/*
 * Dagger factory for MyPresenter: it holds one provider per constructor dependency and builds
 * presenters from them.
 */
package com.raltafen.airportcarrental.ui.card;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.db.LocalCards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<LocalCards> localCardsProvider;

  public MyPresenter_Factory(
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<LocalCards> localCardsProvider) {
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.localCardsProvider = localCardsProvider;
  }

  @Override
  public MyPresenter get() {
    // Each call asks both providers for a value and constructs a new presenter; this class keeps
    // no instance between calls, so any sharing depends on what the providers return.
    return provideInstance(uiSchedulersTransformerProvider, localCardsProvider);
  }

  public static MyPresenter provideInstance(
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<LocalCards> localCardsProvider) {
    return new MyPresenter(
        uiSchedulersTransformerProvider.get(), localCardsProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is resolved until get.
   */
  public static MyPresenter_Factory create(
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<LocalCards> localCardsProvider) {
    return new MyPresenter_Factory(uiSchedulersTransformerProvider, localCardsProvider);
  }

  /**
   * Builds the presenter straight from ready instances and skips the providers.
   */
  public static MyPresenter newMyPresenter(
      UiSchedulersTransformer uiSchedulersTransformer, LocalCards localCards) {
    return new MyPresenter(uiSchedulersTransformer, localCards);
  }
}
