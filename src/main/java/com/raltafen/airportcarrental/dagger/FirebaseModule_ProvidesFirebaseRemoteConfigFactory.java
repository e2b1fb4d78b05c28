/*
 * Exposes FirebaseModule.providesFirebaseRemoteConfig as a Factory, feeding it a Context from the
 * injected provider on every get() through provideInstance and the proxy method. The proxy wraps
 * the module call in checkNotNull, so a null becomes a NullPointerException. Each direct get()
 * reruns the module method, which applies the config settings again, so a single shared instance
 * relies on the @Singleton scope on that method.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvidesFirebaseRemoteConfigFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseRemoteConfig provideInstance(FirebaseModule module, Provider<Context> contextProvider) {
    return proxyProvidesFirebaseRemoteConfig(module, contextProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseRemoteConfigFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvidesFirebaseRemoteConfigFactory(module, contextProvider);
  }

  public static FirebaseRemoteConfig proxyProvidesFirebaseRemoteConfig(FirebaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesFirebaseRemoteConfig(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
