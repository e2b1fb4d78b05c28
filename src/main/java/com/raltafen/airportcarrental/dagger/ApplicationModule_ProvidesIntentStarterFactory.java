/*
 * Dagger factory for IntentStarter that calls the module's parameterless provider and null-checks
 * the result.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.IntentStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesIntentStarterFactory implements Factory<IntentStarter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesIntentStarterFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module method again; any single shared instance has to come from scoping
   * outside this factory.
   */
  @Override
  public IntentStarter get() {
    return provideInstance(module);
  }

  public static IntentStarter provideInstance(ApplicationModule module) {
    return proxyProvidesIntentStarter(module);
  }

  public static ApplicationModule_ProvidesIntentStarterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesIntentStarterFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static IntentStarter proxyProvidesIntentStarter(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesIntentStarter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
