/*
 * Creates AppSettings instances for Dagger from five property providers. get() resolves every
 * provider and passes the values in constructor order: nationality, language, currency, location
 * flag, endpoint. Four of the five share the type Provider<StringSharedProp>, so only argument
 * position tells them apart; swapping two would still compile but mix up settings. create wraps
 * the providers in a factory, and newAppSettings builds the object from already resolved
 * properties.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettings_Factory implements Factory<AppSettings> {
  /**
   * Kept unresolved so that each get() call asks the Provider again rather than reusing an earlier
   * value.
   */
  private final Provider<StringSharedProp> nationalityPropProvider;

  private final Provider<StringSharedProp> languagePropProvider;

  private final Provider<StringSharedProp> currencyPropProvider;

  private final Provider<BooleanSharedProp> locationServicePropProvider;

  private final Provider<StringSharedProp> apiEndpointPropProvider;

  public AppSettings_Factory(
      Provider<StringSharedProp> nationalityPropProvider,
      Provider<StringSharedProp> languagePropProvider,
      Provider<StringSharedProp> currencyPropProvider,
      Provider<BooleanSharedProp> locationServicePropProvider,
      Provider<StringSharedProp> apiEndpointPropProvider) {
    this.nationalityPropProvider = nationalityPropProvider;
    this.languagePropProvider = languagePropProvider;
    this.currencyPropProvider = currencyPropProvider;
    this.locationServicePropProvider = locationServicePropProvider;
    this.apiEndpointPropProvider = apiEndpointPropProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so both paths construct the object the
   * same way.
   */
  @Override
  public AppSettings get() {
    return provideInstance(
        nationalityPropProvider,
        languagePropProvider,
        currencyPropProvider,
        locationServicePropProvider,
        apiEndpointPropProvider);
  }

  /**
   * Calls get() on all five providers and builds a new AppSettings on each call; this method
   * itself keeps no instance between calls.
   */
  public static AppSettings provideInstance(
      Provider<StringSharedProp> nationalityPropProvider,
      Provider<StringSharedProp> languagePropProvider,
      Provider<StringSharedProp> currencyPropProvider,
      Provider<BooleanSharedProp> locationServicePropProvider,
      Provider<StringSharedProp> apiEndpointPropProvider) {
    // Argument order must match the AppSettings constructor, where the BooleanSharedProp comes
    // fourth and the endpoint property fifth.
    return new AppSettings(
        nationalityPropProvider.get(),
        languagePropProvider.get(),
        currencyPropProvider.get(),
        locationServicePropProvider.get(),
        apiEndpointPropProvider.get());
  }

  public static AppSettings_Factory create(
      Provider<StringSharedProp> nationalityPropProvider,
      Provider<StringSharedProp> languagePropProvider,
      Provider<StringSharedProp> currencyPropProvider,
      Provider<BooleanSharedProp> locationServicePropProvider,
      Provider<StringSharedProp> apiEndpointPropProvider) {
    return new AppSettings_Factory(
        nationalityPropProvider,
        languagePropProvider,
        currencyPropProvider,
        locationServicePropProvider,
        apiEndpointPropProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller supplies the five properties in the same order
   * the constructor expects.
   */
  public static AppSettings newAppSettings(
      StringSharedProp nationalityProp,
      StringSharedProp languageProp,
      StringSharedProp currencyProp,
      BooleanSharedProp locationServiceProp,
      StringSharedProp apiEndpointProp) {
    return new AppSettings(
        nationalityProp,
        languageProp,
        currencyProp,
        locationServiceProp,
        apiEndpointProp);
  }
}
