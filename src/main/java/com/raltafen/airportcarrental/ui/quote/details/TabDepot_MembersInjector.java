/*
 * Fills both injected fields of TabDepot. injectMembers first sets the relay inherited from
 * TabBase through TabBase_MembersInjector, then sets the Picasso field. Each value is taken from
 * its own Provider at the moment of the call. The static injectPicasso writes the package-visible
 * field directly and can also be used on its own.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDepot_MembersInjector implements MembersInjector<TabDepot> {
  private final Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider;

  /**
   * Provider for the image loader stored into TabDepot.picasso.
   */
  private final Provider<Picasso> picassoProvider;

  public TabDepot_MembersInjector(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider,
      Provider<Picasso> picassoProvider) {
    this.responseQuoteDetailsRelayProvider = responseQuoteDetailsRelayProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<TabDepot> create(
      Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider,
      Provider<Picasso> picassoProvider) {
    return new TabDepot_MembersInjector(responseQuoteDetailsRelayProvider, picassoProvider);
  }

  @Override
  public void injectMembers(TabDepot instance) {
    TabBase_MembersInjector.injectResponseQuoteDetailsRelay(instance, responseQuoteDetailsRelayProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(TabDepot instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
