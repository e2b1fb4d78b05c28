/*
 * Exposes SecurityModule's FingerprintManager lookup as a Factory: get() pulls a Context from the
 * provider and forwards it through provideInstance and proxyProvidesFingerprintManager to the
 * module, which chooses the lookup style by API level.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityModule_ProvidesFingerprintManagerFactory implements Factory<FingerprintManager> {
  private final SecurityModule module;

  private final Provider<Context> contextProvider;

  public SecurityModule_ProvidesFingerprintManagerFactory(SecurityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintManager get() {
    return provideInstance(module, contextProvider);
  }

  public static FingerprintManager provideInstance(SecurityModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched per call, so the system service is looked up again on every request.
    return proxyProvidesFingerprintManager(module, contextProvider.get());
  }

  public static SecurityModule_ProvidesFingerprintManagerFactory create(SecurityModule module,
      Provider<Context> contextProvider) {
    return new SecurityModule_ProvidesFingerprintManagerFactory(module, contextProvider);
  }

  public static FingerprintManager proxyProvidesFingerprintManager(SecurityModule instance,
      Context context) {
    // If getSystemService returns null, as it may when the service is unavailable on the device,
    // this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(instance.providesFingerprintManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
