/*
 * Dagger factory for the current Locale. Each get() resolves the Context and asks the module for
 * the first locale in the configuration, so a change in the user's language list shows up on the
 * next call. The module method must not return null.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCurrentLocaleFactory implements Factory<Locale> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesCurrentLocaleFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching here; the locale is recomputed from the live configuration on every call.
   */
  @Override
  public Locale get() {
    return provideInstance(module, contextProvider);
  }

  public static Locale provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvidesCurrentLocale(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesCurrentLocaleFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesCurrentLocaleFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the configuration yields no locale.
   */
  public static Locale proxyProvidesCurrentLocale(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesCurrentLocale(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
