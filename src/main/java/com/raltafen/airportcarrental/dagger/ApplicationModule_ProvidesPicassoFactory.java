/*
 * Dagger factory for Picasso. Each get() resolves the Context and calls the module, which builds a
 * Picasso whose listener logs failed image URIs. The factory itself keeps no Picasso.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPicassoFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Without outside scoping, each call here would build another Picasso with its own listener.
   */
  @Override
  public Picasso get() {
    return provideInstance(module, contextProvider);
  }

  public static Picasso provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvidesPicasso(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesPicassoFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPicassoFactory(module, contextProvider);
  }

  /**
   * Null-checks the built Picasso and throws a NullPointerException with the message below if it
   * is missing.
   */
  public static Picasso proxyProvidesPicasso(ApplicationModule instance, Context applicationContext) {
    return Preconditions.checkNotNull(
        instance.providesPicasso(applicationContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
