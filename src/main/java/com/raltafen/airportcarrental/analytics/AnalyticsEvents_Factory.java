/*
 * Builds AnalyticsEvents from a FirebaseAnalytics provider for Dagger. get() asks the provider for
 * an instance and constructs a new AnalyticsEvents on every call, so any sharing of
 * FirebaseAnalytics depends on the provider. create wraps a provider, while newAnalyticsEvents
 * builds directly from an instance that is already in hand.
 */
package com.raltafen.airportcarrental.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsEvents_Factory implements Factory<AnalyticsEvents> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsEvents_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsEvents get() {
    return provideInstance(firebaseAnalyticsProvider);
  }

  // Static, so callers holding only a provider can build an instance without creating a factory.
  public static AnalyticsEvents provideInstance(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsEvents(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsEvents_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsEvents_Factory(firebaseAnalyticsProvider);
  }

  public static AnalyticsEvents newAnalyticsEvents(FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsEvents(firebaseAnalytics);
  }
}
