/*
 * Factory for ResponseCartRelay. The relay needs no dependencies, so create hands out one static
 * factory instance, while get, provideInstance and newResponseCartRelay each build a fresh relay.
 */
package com.raltafen.airportcarrental.service;

import dagger.internal.Factory;

public final class ResponseCartRelay_Factory implements Factory<ResponseCartRelay> {
  private static final ResponseCartRelay_Factory INSTANCE = new ResponseCartRelay_Factory();

  @Override
  public ResponseCartRelay get() {
    return provideInstance();
  }

  public static ResponseCartRelay provideInstance() {
    return new ResponseCartRelay();
  }

  public static ResponseCartRelay_Factory create() {
    return INSTANCE;
  }

  public static ResponseCartRelay newResponseCartRelay() {
    return new ResponseCartRelay();
  }
}
