/*
 * Injects TabTerms, whose only injected field is the relay inherited from TabBase. injectMembers
 * takes a value from the provider on each call and delegates the write to TabBase_MembersInjector.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabTerms_MembersInjector implements MembersInjector<TabTerms> {
  private final Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider;

  /**
   * Stores the provider itself, so the relay is fetched only when injectMembers runs.
   */
  public TabTerms_MembersInjector(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider) {
    this.responseQuoteDetailsRelayProvider = responseQuoteDetailsRelayProvider;
  }

  public static MembersInjector<TabTerms> create(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider) {
    return new TabTerms_MembersInjector(responseQuoteDetailsRelayProvider);
  }

  @Override
  public void injectMembers(TabTerms instance) {
    TabBase_MembersInjector.injectResponseQuoteDetailsRelay(instance, responseQuoteDetailsRelayProvider.get());
  }
}
