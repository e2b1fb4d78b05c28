/*
 * Fills TabBase's relay field from a Provider. injectMembers asks the provider for a value on each
 * call and stores it through the static injectResponseQuoteDetailsRelay. The injectors of the
 * concrete tabs call that same method to set the field they inherit.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabBase_MembersInjector implements MembersInjector<TabBase> {
  private final Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider;

  public TabBase_MembersInjector(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider) {
    this.responseQuoteDetailsRelayProvider = responseQuoteDetailsRelayProvider;
  }

  public static MembersInjector<TabBase> create(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider) {
    return new TabBase_MembersInjector(responseQuoteDetailsRelayProvider);
  }

  @Override
  public void injectMembers(TabBase instance) {
    injectResponseQuoteDetailsRelay(instance, responseQuoteDetailsRelayProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why that field in TabBase is not private.
   */
  public static void injectResponseQuoteDetailsRelay(TabBase instance,
      ResponseQuoteDetailsRelay responseQuoteDetailsRelay) {
    instance.responseQuoteDetailsRelay = responseQuoteDetailsRelay;
  }
}
