/*
 * Dagger factory for LocalBroadcastManager. Each get() resolves the Context and passes it to the
 * module, which returns the library's per-process instance for that context. The factory stores
 * only the module and the provider.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLocalBroadcastManagerFactory
    implements Factory<LocalBroadcastManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesLocalBroadcastManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on each call before asking the module, so it never holds a Context of its
   * own.
   */
  @Override
  public LocalBroadcastManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LocalBroadcastManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvidesLocalBroadcastManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesLocalBroadcastManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesLocalBroadcastManagerFactory(module, contextProvider);
  }

  /**
   * Guards against a null manager with a NullPointerException that carries the message below.
   */
  public static LocalBroadcastManager proxyProvidesLocalBroadcastManager(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesLocalBroadcastManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
