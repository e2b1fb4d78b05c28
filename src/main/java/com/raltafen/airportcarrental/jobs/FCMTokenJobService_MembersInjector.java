/*
 * Dagger members injector that sets FCMTokenJobService's fcmTokenJobHandler field, pulling a
 * handler from its Provider on each injectMembers call. The static injectFcmTokenJobHandler
 * assigns a handler supplied directly, and create wraps a Provider into a new injector.
 */
package com.raltafen.airportcarrental.jobs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMTokenJobService_MembersInjector implements MembersInjector<FCMTokenJobService> {
  private final Provider<FCMTokenJobHandler> fcmTokenJobHandlerProvider;

  public FCMTokenJobService_MembersInjector(
      Provider<FCMTokenJobHandler> fcmTokenJobHandlerProvider) {
    this.fcmTokenJobHandlerProvider = fcmTokenJobHandlerProvider;
  }

  public static MembersInjector<FCMTokenJobService> create(
      Provider<FCMTokenJobHandler> fcmTokenJobHandlerProvider) {
    return new FCMTokenJobService_MembersInjector(fcmTokenJobHandlerProvider);
  }

  @Override
  public void injectMembers(FCMTokenJobService instance) {
    injectFcmTokenJobHandler(instance, fcmTokenJobHandlerProvider.get());
  }

  public static void injectFcmTokenJobHandler(
      FCMTokenJobService instance, FCMTokenJobHandler fcmTokenJobHandler) {
    instance.fcmTokenJobHandler = fcmTokenJobHandler;
  }
}
