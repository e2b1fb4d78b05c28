/*
 * Sets FilterFragment's two @Inject fields. injectMembers takes one value from each Provider and
 * writes it straight into the matching package-visible field, and the static helpers do the same
 * with a value already in hand.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.filters;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.ui.wsresultslist.ViewDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<ViewDataProvider> viewDataProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public FilterFragment_MembersInjector(
      Provider<ViewDataProvider> viewDataProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.viewDataProvider = viewDataProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<ViewDataProvider> viewDataProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new FilterFragment_MembersInjector(viewDataProvider, uiSchedulersTransformerProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // get() is called on every injection; whether that yields a shared instance depends on how the
    // provider is bound.
    injectViewDataProvider(instance, viewDataProvider.get());
    injectUiSchedulersTransformer(instance, uiSchedulersTransformerProvider.get());
  }

  public static void injectViewDataProvider(
      FilterFragment instance, ViewDataProvider viewDataProvider) {
    instance.viewDataProvider = viewDataProvider;
  }

  public static void injectUiSchedulersTransformer(
      FilterFragment instance, UiSchedulersTransformer uiSchedulersTransformer) {
    instance.uiSchedulersTransformer = uiSchedulersTransformer;
  }
}
