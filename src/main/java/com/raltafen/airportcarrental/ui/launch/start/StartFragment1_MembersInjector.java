/*
 * Fills StartFragment1's injected fields from four Dagger providers. The constructor or create
 * stores the providers, and injectMembers asks each one for a value at injection time. Gson goes
 * to the BaseMvpFragment injector, and the presenter, the Google sign-in options and the
 * skip-login property go to the BaseStartFragment injector. Because get() is called on every
 * injection, whether two fragments share an instance depends on the providers' scopes.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragment1_MembersInjector implements MembersInjector<StartFragment1> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  private final Provider<StringSharedProp> skipLoginPropProvider;

  public StartFragment1_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<GoogleSignInOptions> gsoProvider,
      Provider<StringSharedProp> skipLoginPropProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.gsoProvider = gsoProvider;
    this.skipLoginPropProvider = skipLoginPropProvider;
  }

  public static MembersInjector<StartFragment1> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<GoogleSignInOptions> gsoProvider,
      Provider<StringSharedProp> skipLoginPropProvider) {
    return new StartFragment1_MembersInjector(gsonProvider, presenter_Provider, gsoProvider, skipLoginPropProvider);
  }

  @Override
  public void injectMembers(StartFragment1 instance) {
    // Sets the field declared in the outermost base class first, then the three fields declared in
    // BaseStartFragment.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseStartFragment_MembersInjector.injectPresenter_(instance, presenter_Provider.get());
    BaseStartFragment_MembersInjector.injectGso(instance, gsoProvider.get());
    BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, skipLoginPropProvider.get());
  }
}
