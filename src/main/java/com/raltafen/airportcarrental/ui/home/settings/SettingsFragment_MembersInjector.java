/*
 * Fills SettingsFragment's injected fields: the Gson instance declared by BaseMvpFragment, set
 * through that class's own injector, and the presenter_ field.
 */
package com.raltafen.airportcarrental.ui.home.settings;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  public SettingsFragment_MembersInjector(
      Provider<Gson> gsonProvider, Provider<MyPresenter> presenter_Provider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<Gson> gsonProvider, Provider<MyPresenter> presenter_Provider) {
    return new SettingsFragment_MembersInjector(gsonProvider, presenter_Provider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-class fields are set before the fragment's own. Each call asks the providers again, so
    // every injected fragment gets whatever they return at that moment.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
  }

  /**
   * Writes the field directly, which needs presenter_ to be visible within this package rather
   * than private.
   */
  public static void injectPresenter_(SettingsFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }
}
