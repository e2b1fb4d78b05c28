/*
 * Fills the three @Inject fields of TestingActivity from Dagger providers. On each call,
 * injectMembers asks every provider for a value in the order Gson, IntentStarter, CarsApiClient.
 * It hands each value to a static inject method, which writes it directly into the activity's
 * field, so those fields cannot be private.
 */
package com.raltafen.airportcarrental.testing;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.IntentStarter;
import com.raltafen.airportcarrental.api.CarsApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestingActivity_MembersInjector implements MembersInjector<TestingActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<IntentStarter> intentStarterProvider;

  private final Provider<CarsApiClient> carsApiClientProvider;

  public TestingActivity_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<IntentStarter> intentStarterProvider,
      Provider<CarsApiClient> carsApiClientProvider) {
    this.gsonProvider = gsonProvider;
    this.intentStarterProvider = intentStarterProvider;
    this.carsApiClientProvider = carsApiClientProvider;
  }

  public static MembersInjector<TestingActivity> create(
      Provider<Gson> gsonProvider,
      Provider<IntentStarter> intentStarterProvider,
      Provider<CarsApiClient> carsApiClientProvider) {
    return new TestingActivity_MembersInjector(
        gsonProvider, intentStarterProvider, carsApiClientProvider);
  }

  @Override
  public void injectMembers(TestingActivity instance) {
    // Calls get() on each provider for every injection, so whether the activity shares an instance
    // depends on how that provider is scoped.
    injectGson(instance, gsonProvider.get());
    injectIntentStarter(instance, intentStarterProvider.get());
    injectCarsApiClient(instance, carsApiClientProvider.get());
  }

  /**
   * Each static setter can also be called on its own to replace a single dependency.
   */
  public static void injectGson(TestingActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectIntentStarter(TestingActivity instance, IntentStarter intentStarter) {
    instance.intentStarter = intentStarter;
  }

  public static void injectCarsApiClient(TestingActivity instance, CarsApiClient carsApiClient) {
    instance.carsApiClient = carsApiClient;
  }
}
