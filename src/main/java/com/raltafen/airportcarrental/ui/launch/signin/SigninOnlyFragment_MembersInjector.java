/*
 * Fills SigninOnlyFragment's injected fields. injectMembers takes a Gson for the base fragment
 * through BaseMvpFragment_MembersInjector, then the presenter and the Google sign-in options, each
 * fetched from its Provider at the moment of injection. The static inject methods assign the
 * fragment's package-private fields directly, which is why presenter_ and gso are not private.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninOnlyFragment_MembersInjector implements MembersInjector<SigninOnlyFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public SigninOnlyFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<GoogleSignInOptions> gsoProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.gsoProvider = gsoProvider;
  }

  public static MembersInjector<SigninOnlyFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<GoogleSignInOptions> gsoProvider) {
    return new SigninOnlyFragment_MembersInjector(gsonProvider, presenter_Provider, gsoProvider);
  }

  @Override
  public void injectMembers(SigninOnlyFragment instance) {
    // The base-class field is set first, then this class's own fields.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectGso(instance, gsoProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field that
   * createPresenter later returns.
   */
  public static void injectPresenter_(SigninOnlyFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectGso(SigninOnlyFragment instance, GoogleSignInOptions gso) {
    instance.gso = gso;
  }
}
