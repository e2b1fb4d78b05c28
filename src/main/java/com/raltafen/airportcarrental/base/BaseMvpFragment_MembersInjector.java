/*
 * Dagger members injector that fills BaseMvpFragment.gson from a Provider. injectMembers asks the
 * provider for a Gson on every call and hands it to the static injectGson, which other injectors
 * can also call to set the field directly. The type parameters only carry the fragment's view and
 * presenter types through.
 */
package com.raltafen.airportcarrental.base;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<V extends MvpView, P extends MvpPresenter<V>>
    implements MembersInjector<BaseMvpFragment<V, P>> {
  private final Provider<Gson> gsonProvider;

  public BaseMvpFragment_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static <V extends MvpView, P extends MvpPresenter<V>> MembersInjector<BaseMvpFragment<V, P>> create(
      Provider<Gson> gsonProvider) {
    return new BaseMvpFragment_MembersInjector<V, P>(gsonProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<V, P> instance) {
    // The provider is queried per injection. Whether it returns a shared Gson depends on how the
    // provider is bound.
    injectGson(instance, gsonProvider.get());
  }

  public static <V extends MvpView, P extends MvpPresenter<V>> void injectGson(
      BaseMvpFragment<V, P> instance, Gson gson) {
    instance.gson = gson;
  }
}
