/*
 * Fills an AccountFragment's injected fields from four providers: Gson through the base fragment's
 * injector, then the presenter, the country-code map and AccountCurrent. Each injectMembers call
 * asks every provider once, so two injections can hand over different instances unless a binding
 * is scoped. The static inject methods write the package-visible fields directly and can also be
 * called alone.
 */
package com.raltafen.airportcarrental.ui.home.account;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<Map<String, String>> countriesISOProvider;

  private final Provider<AccountCurrent> accountCurrentProvider;

  public AccountFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<Map<String, String>> countriesISOProvider,
      Provider<AccountCurrent> accountCurrentProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.countriesISOProvider = countriesISOProvider;
    this.accountCurrentProvider = accountCurrentProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider, Provider<Map<String, String>> countriesISOProvider,
      Provider<AccountCurrent> accountCurrentProvider) {
    return new AccountFragment_MembersInjector(gsonProvider, presenter_Provider, countriesISOProvider, accountCurrentProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Base-class fields are filled first, through BaseMvpFragment's own injector.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectCountriesISO(instance, countriesISOProvider.get());
    injectAccountCurrent(instance, accountCurrentProvider.get());
  }

  /**
   * The field is written directly, which is why AccountFragment keeps its injected fields
   * package-visible.
   */
  public static void injectPresenter_(AccountFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectCountriesISO(AccountFragment instance,
      Map<String, String> countriesISO) {
    instance.countriesISO = countriesISO;
  }

  public static void injectAccountCurrent(AccountFragment instance,
      AccountCurrent accountCurrent) {
    instance.accountCurrent = accountCurrent;
  }
}
