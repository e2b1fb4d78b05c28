/*
 * Supplies TelephonyManager to the object graph by calling
 * ApplicationModule.providesTelephonyManager with a Context fetched from the injected provider.
 * get() and the static provideInstance share the same path. The proxy method guards the result
 * with checkNotNull, so a null from the module surfaces as a NullPointerException instead of
 * reaching consumers.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesTelephonyManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideInstance(module, contextProvider);
  }

  public static TelephonyManager provideInstance(ApplicationModule module, Provider<Context> contextProvider) {
    // A fresh Context lookup happens on every call, so the provider's own scope decides which
    // Context instance the module receives.
    return proxyProvidesTelephonyManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesTelephonyManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesTelephonyManagerFactory(module, contextProvider);
  }

  public static TelephonyManager proxyProvidesTelephonyManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesTelephonyManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
