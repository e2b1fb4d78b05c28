/*
 * Dagger factory for the registration presenter. It holds one provider each for AccountProvider
 * and UiSchedulersTransformer. On each get it takes an instance from both and passes them to the
 * MyPresenter constructor. The static create builds the factory, while newMyPresenter builds a
 * presenter directly from ready instances.
 */
package com.raltafen.airportcarrental.ui.launch.register;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<AccountProvider> accountProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(
      Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.accountProvider = accountProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // Each call builds a new presenter, because provideInstance always invokes the constructor;
    // the providers are also asked again each time.
    return provideInstance(accountProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(
      Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter(
        accountProvider.get(),
        uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(accountProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter newMyPresenter(
      AccountProvider accountProvider, UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(accountProvider, uiSchedulersTransformer);
  }
}
