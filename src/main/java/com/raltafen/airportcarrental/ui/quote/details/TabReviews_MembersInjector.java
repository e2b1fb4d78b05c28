/*
 * Injects TabReviews, whose only injected field is the relay inherited from TabBase. On each
 * injectMembers call it takes a value from the provider and hands the write to
 * TabBase_MembersInjector.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabReviews_MembersInjector implements MembersInjector<TabReviews> {
  private final Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider;

  /**
   * Keeps the provider rather than a value, so each injection gets whatever the provider returns
   * at that moment.
   */
  public TabReviews_MembersInjector(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider) {
    this.responseQuoteDetailsRelayProvider = responseQuoteDetailsRelayProvider;
  }

  public static MembersInjector<TabReviews> create(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider) {
    return new TabReviews_MembersInjector(responseQuoteDetailsRelayProvider);
  }

  @Override
  public void injectMembers(TabReviews instance) {
    TabBase_MembersInjector.injectResponseQuoteDetailsRelay(instance, responseQuoteDetailsRelayProvider.get());
  }
}
