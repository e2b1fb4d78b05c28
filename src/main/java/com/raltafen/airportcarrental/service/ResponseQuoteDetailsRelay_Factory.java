/*
 * Factory for ResponseQuoteDetailsRelay. create always returns the same static factory, because
 * there is nothing to inject, while each get or newResponseQuoteDetailsRelay call constructs a
 * separate relay.
 */
package com.raltafen.airportcarrental.service;

import dagger.internal.Factory;

public final class ResponseQuoteDetailsRelay_Factory implements Factory<ResponseQuoteDetailsRelay> {
  private static final ResponseQuoteDetailsRelay_Factory INSTANCE = new ResponseQuoteDetailsRelay_Factory();

  @Override
  public ResponseQuoteDetailsRelay get() {
    return provideInstance();
  }

  /**
   * Each call yields a new relay with its own empty subject, so it replays no earlier value.
   */
  public static ResponseQuoteDetailsRelay provideInstance() {
    return new ResponseQuoteDetailsRelay();
  }

  public static ResponseQuoteDetailsRelay_Factory create() {
    return INSTANCE;
  }

  public static ResponseQuoteDetailsRelay newResponseQuoteDetailsRelay() {
    return new ResponseQuoteDetailsRelay();
  }
}
