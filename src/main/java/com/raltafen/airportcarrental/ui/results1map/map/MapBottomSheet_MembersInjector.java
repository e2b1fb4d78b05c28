/*
 * Sets the logosAdapter field of a MapBottomSheet from a provider. injectMembers takes a value
 * from the provider on each call and writes it through the static injectLogosAdapter. That method
 * assigns the field directly, so the field must stay visible within the package rather than
 * private.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapBottomSheet_MembersInjector implements MembersInjector<MapBottomSheet> {
  private final Provider<LogosAdapter> logosAdapterProvider;

  public MapBottomSheet_MembersInjector(Provider<LogosAdapter> logosAdapterProvider) {
    this.logosAdapterProvider = logosAdapterProvider;
  }

  public static MembersInjector<MapBottomSheet> create(
      Provider<LogosAdapter> logosAdapterProvider) {
    return new MapBottomSheet_MembersInjector(logosAdapterProvider);
  }

  @Override
  public void injectMembers(MapBottomSheet instance) {
    injectLogosAdapter(instance, logosAdapterProvider.get());
  }

  public static void injectLogosAdapter(MapBottomSheet instance, LogosAdapter logosAdapter) {
    instance.logosAdapter = logosAdapter;
  }
}
