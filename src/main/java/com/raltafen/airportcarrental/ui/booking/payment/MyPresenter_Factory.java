/*
 * Builds payment MyPresenter instances for Dagger from seven providers. Six values go to the
 * constructor. The seventh, the TokenService, is set afterwards through
 * MyPresenter_MembersInjector, because the presenter takes it as an injected field. get delegates
 * to provideInstance, create wraps the providers into a factory, and newMyPresenter builds a
 * presenter from ready values without setting the service.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.TokenService;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.EncryptorService;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<NewBookingHelper> newBookingHelperProvider;

  private final Provider<EncryptorService> encryptorServiceProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FormDetailsHistory> formDetailsHistoryProvider;

  private final Provider<AccountCurrent> accountCurrentProvider;

  /**
   * Kept apart from the constructor providers because it is used only for field injection, after
   * the presenter exists.
   */
  private final Provider<TokenService> serviceProvider;

  public MyPresenter_Factory(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<EncryptorService> encryptorServiceProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<Gson> gsonProvider,
      Provider<FormDetailsHistory> formDetailsHistoryProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<TokenService> serviceProvider) {
    this.newBookingHelperProvider = newBookingHelperProvider;
    this.encryptorServiceProvider = encryptorServiceProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.gsonProvider = gsonProvider;
    this.formDetailsHistoryProvider = formDetailsHistoryProvider;
    this.accountCurrentProvider = accountCurrentProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(
        newBookingHelperProvider,
        encryptorServiceProvider,
        uiSchedulersTransformerProvider,
        gsonProvider,
        formDetailsHistoryProvider,
        accountCurrentProvider,
        serviceProvider);
  }

  /**
   * Every provider is asked for a value on each call, so whether presenters share dependencies
   * depends on how the providers are scoped.
   */
  public static MyPresenter provideInstance(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<EncryptorService> encryptorServiceProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<Gson> gsonProvider,
      Provider<FormDetailsHistory> formDetailsHistoryProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<TokenService> serviceProvider) {
    // Arguments follow the MyPresenter constructor order exactly; the TokenService is not among
    // them.
    MyPresenter instance = new MyPresenter(
        newBookingHelperProvider.get(),
        encryptorServiceProvider.get(),
        uiSchedulersTransformerProvider.get(),
        gsonProvider.get(),
        formDetailsHistoryProvider.get(),
        accountCurrentProvider.get());
    // Field injection happens only after construction, so the constructor cannot use service;
    // tokenizeCC reads it later.
    MyPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static MyPresenter_Factory create(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<EncryptorService> encryptorServiceProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<Gson> gsonProvider,
      Provider<FormDetailsHistory> formDetailsHistoryProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<TokenService> serviceProvider) {
    return new MyPresenter_Factory(
        newBookingHelperProvider,
        encryptorServiceProvider,
        uiSchedulersTransformerProvider,
        gsonProvider,
        formDetailsHistoryProvider,
        accountCurrentProvider,
        serviceProvider);
  }

  /**
   * A presenter built here has no TokenService until a caller sets it, for example with
   * MyPresenter_MembersInjector.injectService, before tokenizeCC runs.
   */
  public static MyPresenter newMyPresenter(NewBookingHelper newBookingHelper,
      EncryptorService encryptorService, UiSchedulersTransformer uiSchedulersTransformer,
      Gson gson, FormDetailsHistory formDetailsHistory, AccountCurrent accountCurrent) {
    return new MyPresenter(newBookingHelper, encryptorService, uiSchedulersTransformer, gson, formDetailsHistory, accountCurrent);
  }
}
