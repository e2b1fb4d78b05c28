/*
 * Builds MyPresenter from four providers of its dependencies. get asks each provider for an
 * instance on every call, so a new presenter is made each time, and whether the dependencies are
 * shared depends on how those providers are scoped. The static methods offer the same construction
 * without a factory instance: create wraps providers in a factory, provideInstance resolves them
 * once, and newMyPresenter takes ready objects.
 */
package com.raltafen.airportcarrental.ui.home.account;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountProvider;
import com.raltafen.airportcarrental.service.db.LocalCards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<AccountCurrent> accountCurrentProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<LocalCards> localCardsProvider;

  public MyPresenter_Factory(
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<LocalCards> localCardsProvider) {
    this.accountCurrentProvider = accountCurrentProvider;
    this.accountProvider = accountProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.localCardsProvider = localCardsProvider;
  }

  @Override
  public MyPresenter get() {
    // Each call resolves all four providers in constructor order and returns a new MyPresenter.
    return provideInstance(
        accountCurrentProvider, accountProvider, uiSchedulersTransformerProvider, localCardsProvider);
  }

  public static MyPresenter provideInstance(
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<LocalCards> localCardsProvider) {
    return new MyPresenter(
        accountCurrentProvider.get(),
        accountProvider.get(),
        uiSchedulersTransformerProvider.get(),
        localCardsProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static MyPresenter_Factory create(
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<LocalCards> localCardsProvider) {
    return new MyPresenter_Factory(
        accountCurrentProvider, accountProvider, uiSchedulersTransformerProvider, localCardsProvider);
  }

  public static MyPresenter newMyPresenter(
      AccountCurrent accountCurrent,
      AccountProvider accountProvider,
      UiSchedulersTransformer uiSchedulersTransformer,
      LocalCards localCards) {
    return new MyPresenter(accountCurrent, accountProvider, uiSchedulersTransformer, localCards);
  }
}
