/*
 * Fills ARFirebaseMessagingService's two @Inject fields from providers: injectMembers takes one
 * value from each provider and sets it through the static inject methods, which write the fields
 * directly. The service asks its component to inject it in onCreate, so both fields are null until
 * then.
 */
package com.raltafen.airportcarrental.fcm;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.raltafen.airportcarrental.service.FCMTokenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets the job dispatcher and the token provider of ARFirebaseMessagingService
 * after the system creates the service.
 */
public final class ARFirebaseMessagingService_MembersInjector
    implements MembersInjector<ARFirebaseMessagingService> {
  private final Provider<FirebaseJobDispatcher> firebaseJobDispatcherProvider;

  private final Provider<FCMTokenProvider> fcmTokenProviderProvider;

  public ARFirebaseMessagingService_MembersInjector(
      Provider<FirebaseJobDispatcher> firebaseJobDispatcherProvider,
      Provider<FCMTokenProvider> fcmTokenProviderProvider) {
    this.firebaseJobDispatcherProvider = firebaseJobDispatcherProvider;
    this.fcmTokenProviderProvider = fcmTokenProviderProvider;
  }

  public static MembersInjector<ARFirebaseMessagingService> create(
      Provider<FirebaseJobDispatcher> firebaseJobDispatcherProvider,
      Provider<FCMTokenProvider> fcmTokenProviderProvider) {
    return new ARFirebaseMessagingService_MembersInjector(
        firebaseJobDispatcherProvider, fcmTokenProviderProvider);
  }

  @Override
  public void injectMembers(ARFirebaseMessagingService instance) {
    // Each provider is asked once per injection; whether services share a dispatcher or token
    // provider depends on how the component scopes these providers.
    injectFirebaseJobDispatcher(instance, firebaseJobDispatcherProvider.get());
    injectFcmTokenProvider(instance, fcmTokenProviderProvider.get());
  }

  /**
   * The fields have package access, so these setters only work from the service's own package.
   */
  public static void injectFirebaseJobDispatcher(
      ARFirebaseMessagingService instance, FirebaseJobDispatcher firebaseJobDispatcher) {
    instance.firebaseJobDispatcher = firebaseJobDispatcher;
  }

  public static void injectFcmTokenProvider(
      ARFirebaseMessagingService instance, FCMTokenProvider fcmTokenProvider) {
    instance.fcmTokenProvider = fcmTokenProvider;
  }
}
