/*
 * Dagger factory for NetworkChecker. Each get() takes a Context from the provider and passes it
 * through the static proxy to NetworkModule.providesNetworkChecker, which wraps that context in a
 * new checker.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.raltafen.airportcarrental.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkCheckerFactory implements Factory<NetworkChecker> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesNetworkCheckerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    return provideInstance(module, contextProvider);
  }

  public static NetworkChecker provideInstance(NetworkModule module,
      Provider<Context> contextProvider) {
    // The factory stores no checker, so each call here constructs another instance. Keeping a
    // single checker is left to whatever wraps this factory for the @Singleton scope.
    return proxyProvidesNetworkChecker(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesNetworkCheckerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesNetworkCheckerFactory(module, contextProvider);
  }

  public static NetworkChecker proxyProvidesNetworkChecker(NetworkModule instance, Context context) {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.providesNetworkChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
