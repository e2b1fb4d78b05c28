/*
 * Injects TabFeatures, whose only injected field is the relay it inherits from TabBase. On each
 * injectMembers call it takes a value from the provider and delegates the write to
 * TabBase_MembersInjector, so the field assignment stays in one place.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabFeatures_MembersInjector implements MembersInjector<TabFeatures> {
  private final Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider;

  public TabFeatures_MembersInjector(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider) {
    this.responseQuoteDetailsRelayProvider = responseQuoteDetailsRelayProvider;
  }

  public static MembersInjector<TabFeatures> create(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider) {
    return new TabFeatures_MembersInjector(responseQuoteDetailsRelayProvider);
  }

  @Override
  public void injectMembers(TabFeatures instance) {
    TabBase_MembersInjector.injectResponseQuoteDetailsRelay(instance, responseQuoteDetailsRelayProvider.get());
  }
}
