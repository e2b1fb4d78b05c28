/*
 * Factory for ResponseSearchMapRelay. It has no dependencies, so create returns a single static
 * factory, while get and newResponseSearchMapRelay build a fresh relay on every call.
 */
package com.raltafen.airportcarrental.service;

import dagger.internal.Factory;

public final class ResponseSearchMapRelay_Factory implements Factory<ResponseSearchMapRelay> {
  private static final ResponseSearchMapRelay_Factory INSTANCE = new ResponseSearchMapRelay_Factory();

  @Override
  public ResponseSearchMapRelay get() {
    return provideInstance();
  }

  public static ResponseSearchMapRelay provideInstance() {
    return new ResponseSearchMapRelay();
  }

  public static ResponseSearchMapRelay_Factory create() {
    return INSTANCE;
  }

  public static ResponseSearchMapRelay newResponseSearchMapRelay() {
    return new ResponseSearchMapRelay();
  }
}
