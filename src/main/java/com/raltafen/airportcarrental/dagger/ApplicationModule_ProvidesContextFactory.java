/*
 * Passes the module's Context to Dagger through a Factory: get() hands its module to
 * provideInstance, which goes through proxyProvidesContext, so each call asks the module afresh
 * and a null result is stopped at one check.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context from ApplicationModule.providesContext. Nothing is cached here; the
 * component wraps this factory in DoubleCheck.
 */
public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyProvidesContext(module);
  }

  public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesContextFactory(module);
  }

  /**
   * Calls providesContext on the given module and throws NullPointerException with the message
   * below if it returns null, before any class that needs a Context gets it.
   */
  public static Context proxyProvidesContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
