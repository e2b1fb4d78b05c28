/*
 * Fills CardActivity's injected presenter_ field. Each injectMembers call takes one MyPresenter
 * from the stored provider and assigns it through the static injectPresenter_, which writes the
 * package-visible field directly. create is the static entry point that wraps a provider.
 */
package com.raltafen.airportcarrental.ui.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardActivity_MembersInjector implements MembersInjector<CardActivity> {
  private final Provider<MyPresenter> presenterProvider;

  public CardActivity_MembersInjector(Provider<MyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardActivity> create(Provider<MyPresenter> presenterProvider) {
    return new CardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardActivity instance) {
    injectPresenter_(instance, presenterProvider.get());
  }

  public static void injectPresenter_(CardActivity instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }
}
