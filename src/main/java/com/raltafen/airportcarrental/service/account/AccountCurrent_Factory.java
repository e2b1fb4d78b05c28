/*
 * Dagger factory for AccountCurrent. It holds one Provider per constructor dependency and resolves
 * all six only when get() or provideInstance runs. Each call therefore constructs a separate
 * AccountCurrent from whatever the Providers return at that moment.
 */
package com.raltafen.airportcarrental.service.account;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.model.db.AccountDao;
import com.raltafen.airportcarrental.service.FCMTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountCurrent_Factory implements Factory<AccountCurrent> {
  private final Provider<StringSharedProp> loggedAccountPropProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<AccountSettings> accountSettingsProvider;

  private final Provider<FCMTokenProvider> fcmTokenProvider;

  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the Providers; no dependency is requested until an instance is built.
   */
  public AccountCurrent_Factory(
      Provider<StringSharedProp> loggedAccountPropProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<AccountSettings> accountSettingsProvider,
      Provider<FCMTokenProvider> fcmTokenProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider,
      Provider<EventBus> eventBusProvider) {
    this.loggedAccountPropProvider = loggedAccountPropProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.fcmTokenProvider = fcmTokenProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AccountCurrent get() {
    // Passes the stored Providers to the static builder, so both construction paths stay the same.
    return provideInstance(
        loggedAccountPropProvider,
        accountDaoProvider,
        accountSettingsProvider,
        fcmTokenProvider,
        dispatcherProvider,
        eventBusProvider);
  }

  /**
   * Calls get() on each Provider once per instance built.
   */
  public static AccountCurrent provideInstance(
      Provider<StringSharedProp> loggedAccountPropProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<AccountSettings> accountSettingsProvider,
      Provider<FCMTokenProvider> fcmTokenProviderProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider,
      Provider<EventBus> eventBusProvider) {
    // Argument order must match the AccountCurrent constructor: preference, DAO, settings, token
    // provider, job dispatcher, event bus.
    return new AccountCurrent(
        loggedAccountPropProvider.get(),
        accountDaoProvider.get(),
        accountSettingsProvider.get(),
        fcmTokenProviderProvider.get(),
        dispatcherProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Returns a new factory holding the given Providers; nothing is resolved yet.
   */
  public static AccountCurrent_Factory create(
      Provider<StringSharedProp> loggedAccountPropProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<AccountSettings> accountSettingsProvider,
      Provider<FCMTokenProvider> fcmTokenProviderProvider,
      Provider<FirebaseJobDispatcher> dispatcherProvider,
      Provider<EventBus> eventBusProvider) {
    return new AccountCurrent_Factory(
        loggedAccountPropProvider,
        accountDaoProvider,
        accountSettingsProvider,
        fcmTokenProviderProvider,
        dispatcherProvider,
        eventBusProvider);
  }

  /**
   * Builds from dependencies that are already resolved, without going through any Provider.
   */
  public static AccountCurrent newAccountCurrent(
      StringSharedProp loggedAccountProp,
      AccountDao accountDao,
      AccountSettings accountSettings,
      FCMTokenProvider fcmTokenProvider,
      FirebaseJobDispatcher dispatcher,
      EventBus eventBus) {
    return new AccountCurrent(
        loggedAccountProp,
        accountDao,
        accountSettings,
        fcmTokenProvider,
        dispatcher,
        eventBus);
  }
}
