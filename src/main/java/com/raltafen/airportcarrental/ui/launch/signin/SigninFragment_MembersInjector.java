/*
 * Fills a SigninFragment's injected fields. injectMembers resolves a Gson and a MyPresenter from
 * their providers on every call, sets the Gson through the base fragment's injector and writes the
 * presenter straight into presenter_.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninFragment_MembersInjector implements MembersInjector<SigninFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  public SigninFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
  }

  public static MembersInjector<SigninFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider) {
    return new SigninFragment_MembersInjector(gsonProvider, presenter_Provider);
  }

  @Override
  public void injectMembers(SigninFragment instance) {
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
  }

  /**
   * A direct field write, which needs presenter_ to be visible within the package.
   */
  public static void injectPresenter_(SigninFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }
}
