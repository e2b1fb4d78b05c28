/*
 * Builds MyPresenter for dependency injection. get() pulls the current AccountProvider and
 * UiSchedulersTransformer from their providers and constructs a new presenter on every call, with
 * no caching in this class.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.account.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<AccountProvider> accountProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.accountProvider = accountProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(accountProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter(accountProvider.get(), uiSchedulersTransformerProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get() runs.
   */
  public static MyPresenter_Factory create(Provider<AccountProvider> accountProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(accountProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Builds the presenter straight from dependencies the caller already holds, skipping the
   * providers.
   */
  public static MyPresenter newMyPresenter(AccountProvider accountProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(accountProvider, uiSchedulersTransformer);
  }
}
