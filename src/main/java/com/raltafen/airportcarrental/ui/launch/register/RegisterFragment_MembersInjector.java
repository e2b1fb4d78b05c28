/*
 * Dagger members injector for RegisterFragment. injectMembers first fills the Gson field declared
 * on BaseMvpFragment, then the fragment's own presenter_ field, taking a fresh value from each
 * provider on every call. The static injectPresenter_ assigns the field directly, which requires
 * presenter_ to be visible within this package.
 */
package com.raltafen.airportcarrental.ui.launch.register;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  public RegisterFragment_MembersInjector(
      Provider<Gson> gsonProvider, Provider<MyPresenter> presenter_Provider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<Gson> gsonProvider, Provider<MyPresenter> presenter_Provider) {
    return new RegisterFragment_MembersInjector(gsonProvider, presenter_Provider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
  }

  public static void injectPresenter_(RegisterFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }
}
