/*
 * Dagger factory for LanguageInterceptor. It keeps a Provider for the app_language property and,
 * on each get(), resolves the provider and constructs a new interceptor. create() wraps a provider
 * in a factory, while newLanguageInterceptor() builds one from an already resolved property.
 */
package com.raltafen.airportcarrental.network;

import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageInterceptor_Factory implements Factory<LanguageInterceptor> {
  private final Provider<StringSharedProp> langPropertiesProvider;

  public LanguageInterceptor_Factory(Provider<StringSharedProp> langPropertiesProvider) {
    this.langPropertiesProvider = langPropertiesProvider;
  }

  @Override
  public LanguageInterceptor get() {
    return provideInstance(langPropertiesProvider);
  }

  public static LanguageInterceptor provideInstance(
      Provider<StringSharedProp> langPropertiesProvider) {
    // The provider is resolved here at call time, not when the factory is constructed.
    return new LanguageInterceptor(langPropertiesProvider.get());
  }

  public static LanguageInterceptor_Factory create(
      Provider<StringSharedProp> langPropertiesProvider) {
    return new LanguageInterceptor_Factory(langPropertiesProvider);
  }

  public static LanguageInterceptor newLanguageInterceptor(StringSharedProp langProperties) {
    return new LanguageInterceptor(langProperties);
  }
}
