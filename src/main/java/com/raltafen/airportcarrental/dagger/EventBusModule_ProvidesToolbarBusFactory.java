/*
 * Lets Dagger obtain the EventBus from EventBusModule.providesToolbarBus through a Factory. get()
 * calls provideInstance, which calls the proxy, which calls the module and throws
 * NullPointerException if it returns null. The factory holds no cache of its own, so
 * single-instance behaviour relies on the @Singleton scope declared on the module method, not on
 * this class.
 */
package com.raltafen.airportcarrental.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventBusModule_ProvidesToolbarBusFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusModule_ProvidesToolbarBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideInstance(module);
  }

  public static EventBus provideInstance(EventBusModule module) {
    return proxyProvidesToolbarBus(module);
  }

  public static EventBusModule_ProvidesToolbarBusFactory create(EventBusModule module) {
    return new EventBusModule_ProvidesToolbarBusFactory(module);
  }

  public static EventBus proxyProvidesToolbarBus(EventBusModule instance) {
    return Preconditions.checkNotNull(
        instance.providesToolbarBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
