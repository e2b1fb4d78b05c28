/*
 * Fills the fragment's injected fields. It sets the Gson inherited from BaseMvpFragment through
 * that class's injector, then presenter_. createPresenter later returns that presenter_ to the MVP
 * base, so injection must finish before the presenter is created.
 */
package com.raltafen.airportcarrental.ui.change.rentaldetails;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeRentalDetailsFragment_MembersInjector implements MembersInjector<ChangeRentalDetailsFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  public ChangeRentalDetailsFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
  }

  public static MembersInjector<ChangeRentalDetailsFragment> create(
      Provider<Gson> gsonProvider, Provider<MyPresenter> presenter_Provider) {
    return new ChangeRentalDetailsFragment_MembersInjector(gsonProvider, presenter_Provider);
  }

  @Override
  public void injectMembers(ChangeRentalDetailsFragment instance) {
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    // A fresh get() on each injection, so the scope of MyPresenter's binding decides whether
    // fragments share a presenter.
    injectPresenter_(instance, presenter_Provider.get());
  }

  public static void injectPresenter_(ChangeRentalDetailsFragment instance,
      MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }
}
