/*
 * Injects StartFragment2's fields in the same order as the other start fragment's injector. Four
 * providers are stored when the injector is created, and each is asked for a value during
 * injectMembers. Each value goes to the static setter of the class that declares the field: Gson
 * to BaseMvpFragment's, and the presenter, sign-in options and skip-login property to
 * BaseStartFragment's. The fragment itself declares no injected fields.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragment2_MembersInjector implements MembersInjector<StartFragment2> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  private final Provider<StringSharedProp> skipLoginPropProvider;

  public StartFragment2_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<GoogleSignInOptions> gsoProvider,
      Provider<StringSharedProp> skipLoginPropProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.gsoProvider = gsoProvider;
    this.skipLoginPropProvider = skipLoginPropProvider;
  }

  public static MembersInjector<StartFragment2> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<GoogleSignInOptions> gsoProvider,
      Provider<StringSharedProp> skipLoginPropProvider) {
    return new StartFragment2_MembersInjector(gsonProvider, presenter_Provider, gsoProvider, skipLoginPropProvider);
  }

  @Override
  public void injectMembers(StartFragment2 instance) {
    // Each get() happens per injection, so scoping of the shared values is decided by the
    // providers, not here.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseStartFragment_MembersInjector.injectPresenter_(instance, presenter_Provider.get());
    BaseStartFragment_MembersInjector.injectGso(instance, gsoProvider.get());
    BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, skipLoginPropProvider.get());
  }
}
