/*
 * Factory for ResponseSearchLocationRelay. The relay takes no constructor arguments, so create
 * returns one shared static factory, and get, provideInstance and newResponseSearchLocationRelay
 * each construct a new relay.
 */
package com.raltafen.airportcarrental.service;

import dagger.internal.Factory;

public final class ResponseSearchLocationRelay_Factory implements Factory<ResponseSearchLocationRelay> {
  private static final ResponseSearchLocationRelay_Factory INSTANCE = new ResponseSearchLocationRelay_Factory();

  @Override
  public ResponseSearchLocationRelay get() {
    return provideInstance();
  }

  public static ResponseSearchLocationRelay provideInstance() {
    return new ResponseSearchLocationRelay();
  }

  public static ResponseSearchLocationRelay_Factory create() {
    return INSTANCE;
  }

  public static ResponseSearchLocationRelay newResponseSearchLocationRelay() {
    return new ResponseSearchLocationRelay();
  }
}
