/*
 * Dagger factory for the details MyPresenter, holding one provider per constructor argument. get()
 * resolves all four providers on each call and builds a new presenter from them in constructor
 * order, so no instance is cached here. create only stores providers. provideInstance does the
 * resolving, and newMyPresenter builds from values the caller already holds.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<NewBookingHelper> newBookingHelperProvider;

  private final Provider<AccountCurrent> accountCurrentProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<FormDetailsHistory> formDetailsHistoryProvider;

  public MyPresenter_Factory(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<FormDetailsHistory> formDetailsHistoryProvider) {
    this.newBookingHelperProvider = newBookingHelperProvider;
    this.accountCurrentProvider = accountCurrentProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.formDetailsHistoryProvider = formDetailsHistoryProvider;
  }

  /**
   * Delegates to provideInstance. Each call yields a separate presenter unless the providers
   * themselves return shared objects.
   */
  @Override
  public MyPresenter get() {
    return provideInstance(
        newBookingHelperProvider, accountCurrentProvider, uiSchedulersTransformerProvider, formDetailsHistoryProvider);
  }

  /**
   * Calls get() on each provider in argument order, which matches the order of the MyPresenter
   * constructor parameters.
   */
  public static MyPresenter provideInstance(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<FormDetailsHistory> formDetailsHistoryProvider) {
    return new MyPresenter(
        newBookingHelperProvider.get(), accountCurrentProvider.get(), uiSchedulersTransformerProvider.get(), formDetailsHistoryProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; resolution waits until get().
   */
  public static MyPresenter_Factory create(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<FormDetailsHistory> formDetailsHistoryProvider) {
    return new MyPresenter_Factory(
        newBookingHelperProvider, accountCurrentProvider, uiSchedulersTransformerProvider, formDetailsHistoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already have the four dependencies.
   */
  public static MyPresenter newMyPresenter(
      NewBookingHelper newBookingHelper,
      AccountCurrent accountCurrent,
      UiSchedulersTransformer uiSchedulersTransformer,
      FormDetailsHistory formDetailsHistory) {
    return new MyPresenter(newBookingHelper, accountCurrent, uiSchedulersTransformer, formDetailsHistory);
  }
}
