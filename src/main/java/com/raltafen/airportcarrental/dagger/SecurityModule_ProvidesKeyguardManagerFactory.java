/*
 * Makes SecurityModule.providesKeyguardManager available as a Factory: the constructor stores the
 * module and a Context provider, and get() resolves a Context and passes it through
 * provideInstance and the static proxy to the module, null-checking the KeyguardManager it
 * returns.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityModule_ProvidesKeyguardManagerFactory implements Factory<KeyguardManager> {
  private final SecurityModule module;

  private final Provider<Context> contextProvider;

  public SecurityModule_ProvidesKeyguardManagerFactory(SecurityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return provideInstance(module, contextProvider);
  }

  public static KeyguardManager provideInstance(SecurityModule module,
      Provider<Context> contextProvider) {
    // A Context is taken from the provider on every call; no KeyguardManager is kept.
    return proxyProvidesKeyguardManager(module, contextProvider.get());
  }

  public static SecurityModule_ProvidesKeyguardManagerFactory create(SecurityModule module,
      Provider<Context> contextProvider) {
    return new SecurityModule_ProvidesKeyguardManagerFactory(module, contextProvider);
  }

  public static KeyguardManager proxyProvidesKeyguardManager(SecurityModule instance,
      Context context) {
    // Throws NullPointerException with this message if the service lookup yields null.
    return Preconditions.checkNotNull(instance.providesKeyguardManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
