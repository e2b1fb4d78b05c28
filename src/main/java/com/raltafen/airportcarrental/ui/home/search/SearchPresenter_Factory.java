/*
 * Dagger factory for SearchPresenter. It holds one Provider per constructor dependency. get passes
 * them to provideInstance, which resolves each provider and builds a new presenter, so each get
 * call returns a new instance. create wraps a set of providers in a factory. newSearchPresenter
 * builds a presenter directly from dependencies that are already resolved.
 */
package com.raltafen.airportcarrental.ui.home.search;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.LastSearchProvider;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * The provider fields mirror the presenter's constructor parameters one for one and in the same
   * order.
   */
  private final Provider<LastSearchProvider> lastSearchProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<StartSearch> startSearchProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<LocalSearchResults> localSearchResultsProvider;

  public SearchPresenter_Factory(
      Provider<LastSearchProvider> lastSearchProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<StartSearch> startSearchProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<LocalSearchResults> localSearchResultsProvider) {
    this.lastSearchProvider = lastSearchProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.startSearchProvider = startSearchProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.localSearchResultsProvider = localSearchResultsProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(
        lastSearchProvider,
        uiSchedulersTransformerProvider,
        startSearchProvider,
        appSettingsProvider,
        localSearchResultsProvider);
  }

  /**
   * Each provider's get is called exactly once, in constructor-parameter order, and the results
   * are passed straight to the presenter's constructor.
   */
  public static SearchPresenter provideInstance(
      Provider<LastSearchProvider> lastSearchProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<StartSearch> startSearchProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<LocalSearchResults> localSearchResultsProvider) {
    return new SearchPresenter(
        lastSearchProvider.get(),
        uiSchedulersTransformerProvider.get(),
        startSearchProvider.get(),
        appSettingsProvider.get(),
        localSearchResultsProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a factory without resolving any of them.
   */
  public static SearchPresenter_Factory create(
      Provider<LastSearchProvider> lastSearchProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<StartSearch> startSearchProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<LocalSearchResults> localSearchResultsProvider) {
    return new SearchPresenter_Factory(
        lastSearchProvider,
        uiSchedulersTransformerProvider,
        startSearchProvider,
        appSettingsProvider,
        localSearchResultsProvider);
  }

  /**
   * Skips the providers and passes the given instances unchanged to the constructor.
   */
  public static SearchPresenter newSearchPresenter(
      LastSearchProvider lastSearchProvider,
      UiSchedulersTransformer uiSchedulersTransformer,
      StartSearch startSearch,
      AppSettings appSettings,
      LocalSearchResults localSearchResults) {
    return new SearchPresenter(
        lastSearchProvider,
        uiSchedulersTransformer,
        startSearch,
        appSettings,
        localSearchResults);
  }
}
