/*
 * Dagger members injector for RecoverFragment. injectMembers first fills the Gson field declared
 * on BaseMvpFragment, then the fragment's own presenter_ field, taking a fresh value from each
 * provider on every call. The static injectPresenter_ assigns the field directly, which requires
 * presenter_ to be visible within this package.
 */
package com.raltafen.airportcarrental.ui.launch.recover;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverFragment_MembersInjector implements MembersInjector<RecoverFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  public RecoverFragment_MembersInjector(
      Provider<Gson> gsonProvider, Provider<MyPresenter> presenter_Provider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
  }

  public static MembersInjector<RecoverFragment> create(
      Provider<Gson> gsonProvider, Provider<MyPresenter> presenter_Provider) {
    return new RecoverFragment_MembersInjector(gsonProvider, presenter_Provider);
  }

  @Override
  public void injectMembers(RecoverFragment instance) {
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
  }

  public static void injectPresenter_(RecoverFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }
}
