/*
 * Hands Dagger the List of strings from ApplicationModule.providesServiceRequests through a
 * Factory whose get() runs provideInstance and then the proxy method. The proxy throws a
 * NullPointerException with the message shown if the module returns null. No result is cached, so
 * each get() yields whatever list the module method returns at that moment.
 */
package com.raltafen.airportcarrental.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ApplicationModule_ProvidesServiceRequestsFactory implements Factory<List<String>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesServiceRequestsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideInstance(module);
  }

  public static List<String> provideInstance(ApplicationModule module) {
    return proxyProvidesServiceRequests(module);
  }

  public static ApplicationModule_ProvidesServiceRequestsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesServiceRequestsFactory(module);
  }

  public static List<String> proxyProvidesServiceRequests(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesServiceRequests(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
