/*
 * Supplies QuotePresenter instances to Dagger. The factory holds one Provider per constructor
 * dependency, and on each get it resolves every provider and builds a new presenter. create wraps
 * the providers in a factory, provideInstance does the resolve-and-build step, and
 * newQuotePresenter builds directly from dependencies that are already resolved. Nothing is cached
 * here, so each get returns a separate presenter and asks every provider again.
 */
package com.raltafen.airportcarrental.ui.quote;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.QuoteDetailsProvider;
import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotePresenter_Factory implements Factory<QuotePresenter> {
  /**
   * One provider per presenter dependency; each is resolved only when get runs.
   */
  private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;

  private final Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider;

  private final Provider<QuoteDetailsProvider> quoteDetailsProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<ShortlistService> shortlistServiceProvider;

  public QuotePresenter_Factory(
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider,
      Provider<QuoteDetailsProvider> quoteDetailsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<ShortlistService> shortlistServiceProvider) {
    this.localVehiclesListProvider = localVehiclesListProvider;
    this.responseQuoteDetailsRelayProvider = responseQuoteDetailsRelayProvider;
    this.quoteDetailsProvider = quoteDetailsProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.shortlistServiceProvider = shortlistServiceProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so both paths build the presenter the
   * same way.
   */
  @Override
  public QuotePresenter get() {
    return provideInstance(
        localVehiclesListProvider,
        responseQuoteDetailsRelayProvider,
        quoteDetailsProvider,
        uiSchedulersTransformerProvider,
        shortlistServiceProvider);
  }

  /**
   * Resolves each provider once, in the QuotePresenter constructor's parameter order, and passes
   * the results straight to that constructor.
   */
  public static QuotePresenter provideInstance(
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider,
      Provider<QuoteDetailsProvider> quoteDetailsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<ShortlistService> shortlistServiceProvider) {
    return new QuotePresenter(
        localVehiclesListProvider.get(),
        responseQuoteDetailsRelayProvider.get(),
        quoteDetailsProvider.get(),
        uiSchedulersTransformerProvider.get(),
        shortlistServiceProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is built until get is called.
   */
  public static QuotePresenter_Factory create(
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider,
      Provider<QuoteDetailsProvider> quoteDetailsProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<ShortlistService> shortlistServiceProvider) {
    return new QuotePresenter_Factory(
        localVehiclesListProvider,
        responseQuoteDetailsRelayProvider,
        quoteDetailsProvider,
        uiSchedulersTransformerProvider,
        shortlistServiceProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all five dependencies.
   */
  public static QuotePresenter newQuotePresenter(
      LocalVehiclesListProvider localVehiclesListProvider,
      ResponseQuoteDetailsRelay responseQuoteDetailsRelay,
      QuoteDetailsProvider quoteDetailsProvider,
      UiSchedulersTransformer uiSchedulersTransformer,
      ShortlistService shortlistService) {
    return new QuotePresenter(
        localVehiclesListProvider,
        responseQuoteDetailsRelay,
        quoteDetailsProvider,
        uiSchedulersTransformer,
        shortlistService);
  }
}
