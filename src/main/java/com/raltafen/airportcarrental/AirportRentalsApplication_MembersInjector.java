/*
 * Sets the dispatching activity injector on the application object for Dagger. injectMembers
 * fetches a value from the stored Provider and passes it to the static setter, which writes the
 * field directly.
 */
package com.raltafen.airportcarrental;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AirportRentalsApplication_MembersInjector implements MembersInjector<AirportRentalsApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  public AirportRentalsApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
  }

  public static MembersInjector<AirportRentalsApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    return new AirportRentalsApplication_MembersInjector(dispatchingActivityInjectorProvider);
  }

  @Override
  public void injectMembers(AirportRentalsApplication instance) {
    // The provider is queried on every call, so each injection receives whatever instance the
    // provider returns at that moment.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
  }

  public static void injectDispatchingActivityInjector(AirportRentalsApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    // Assigning the field from this class requires it to be non-private and visible within this
    // package.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }
}
