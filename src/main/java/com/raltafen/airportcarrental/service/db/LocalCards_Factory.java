/*
 * Dagger Factory for LocalCards that holds one provider for each of its five dependencies. get
 * forwards them to the static provideInstance, which resolves each provider and constructs a new
 * LocalCards per call. create only wraps providers, and newLocalCards builds from ready instances.
 */
package com.raltafen.airportcarrental.service.db;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.SecretShareProps;
import com.raltafen.airportcarrental.encryption.EncryptionServices;
import com.raltafen.airportcarrental.model.db.PaymentCardDao;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalCards_Factory implements Factory<LocalCards> {
  /**
   * Providers are kept unresolved so that each get call asks them again for their dependency.
   */
  private final Provider<EncryptionServices> encryptionServicesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PaymentCardDao> paymentCardDaoProvider;

  private final Provider<AccountCurrent> accountCurrentProvider;

  private final Provider<SecretShareProps> secretSharePropsProvider;

  public LocalCards_Factory(
      Provider<EncryptionServices> encryptionServicesProvider,
      Provider<Gson> gsonProvider,
      Provider<PaymentCardDao> paymentCardDaoProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<SecretShareProps> secretSharePropsProvider) {
    this.encryptionServicesProvider = encryptionServicesProvider;
    this.gsonProvider = gsonProvider;
    this.paymentCardDaoProvider = paymentCardDaoProvider;
    this.accountCurrentProvider = accountCurrentProvider;
    this.secretSharePropsProvider = secretSharePropsProvider;
  }

  /**
   * Delegates so that the instance path and the static path share one construction routine.
   */
  @Override
  public LocalCards get() {
    return provideInstance(
        encryptionServicesProvider,
        gsonProvider,
        paymentCardDaoProvider,
        accountCurrentProvider,
        secretSharePropsProvider);
  }

  public static LocalCards provideInstance(
      Provider<EncryptionServices> encryptionServicesProvider,
      Provider<Gson> gsonProvider,
      Provider<PaymentCardDao> paymentCardDaoProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<SecretShareProps> secretSharePropsProvider) {
    // Arguments follow the LocalCards constructor order: encryption, Gson, card DAO, current
    // account, secret props. All five types differ, so a mismatch fails to compile rather than
    // binding the wrong dependency.
    return new LocalCards(
        encryptionServicesProvider.get(),
        gsonProvider.get(),
        paymentCardDaoProvider.get(),
        accountCurrentProvider.get(),
        secretSharePropsProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get is called.
   */
  public static LocalCards_Factory create(
      Provider<EncryptionServices> encryptionServicesProvider,
      Provider<Gson> gsonProvider,
      Provider<PaymentCardDao> paymentCardDaoProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<SecretShareProps> secretSharePropsProvider) {
    return new LocalCards_Factory(
        encryptionServicesProvider,
        gsonProvider,
        paymentCardDaoProvider,
        accountCurrentProvider,
        secretSharePropsProvider);
  }

  /**
   * Bypasses providers for callers that already hold all five dependencies; nothing is cached, so
   * each call yields another LocalCards.
   */
  public static LocalCards newLocalCards(
      EncryptionServices encryptionServices,
      Gson gson,
      PaymentCardDao paymentCardDao,
      AccountCurrent accountCurrent,
      SecretShareProps secretShareProps) {
    return new LocalCards(encryptionServices, gson, paymentCardDao, accountCurrent, secretShareProps);
  }
}
