/*
 * Supplies RxServiceConnection objects: create returns one shared factory, while get,
 * provideInstance and newRxServiceConnection each build a new connection with no arguments.
 */
package com.raltafen.airportcarrental.api.services;

import dagger.internal.Factory;

public final class RxServiceConnection_Factory implements Factory<RxServiceConnection> {
  /**
   * The factory holds no state, so one instance serves all callers.
   */
  private static final RxServiceConnection_Factory INSTANCE = new RxServiceConnection_Factory();

  @Override
  public RxServiceConnection get() {
    return provideInstance();
  }

  public static RxServiceConnection provideInstance() {
    return new RxServiceConnection();
  }

  public static RxServiceConnection_Factory create() {
    return INSTANCE;
  }

  public static RxServiceConnection newRxServiceConnection() {
    return new RxServiceConnection();
  }
}
