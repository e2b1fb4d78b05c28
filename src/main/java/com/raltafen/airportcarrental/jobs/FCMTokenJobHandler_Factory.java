/*
 * Dagger Factory for FCMTokenJobHandler: get pulls an FCMTokenProvider from its Provider and
 * builds a new handler each time, create wraps a Provider into a factory, and
 * newFCMTokenJobHandler builds a handler from an instance already at hand.
 */
package com.raltafen.airportcarrental.jobs;

import com.raltafen.airportcarrental.service.FCMTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMTokenJobHandler_Factory implements Factory<FCMTokenJobHandler> {
  private final Provider<FCMTokenProvider> fcmTokenProvider;

  public FCMTokenJobHandler_Factory(Provider<FCMTokenProvider> fcmTokenProvider) {
    this.fcmTokenProvider = fcmTokenProvider;
  }

  @Override
  public FCMTokenJobHandler get() {
    return provideInstance(fcmTokenProvider);
  }

  public static FCMTokenJobHandler provideInstance(
      Provider<FCMTokenProvider> fcmTokenProvider) {
    return new FCMTokenJobHandler(fcmTokenProvider.get());
  }

  public static FCMTokenJobHandler_Factory create(Provider<FCMTokenProvider> fcmTokenProvider) {
    return new FCMTokenJobHandler_Factory(fcmTokenProvider);
  }

  public static FCMTokenJobHandler newFCMTokenJobHandler(FCMTokenProvider fcmTokenProvider) {
    return new FCMTokenJobHandler(fcmTokenProvider);
  }
}
