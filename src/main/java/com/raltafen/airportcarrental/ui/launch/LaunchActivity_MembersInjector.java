/*
 * Sets LaunchActivity's fragment injector field from a Dagger provider. create wraps the provider,
 * and injectMembers takes one instance per call and assigns it through the static
 * injectFragmentInjector.
 */
package com.raltafen.airportcarrental.ui.launch;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public LaunchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new LaunchActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // The instance assigned here is what supportFragmentInjector returns to the activity's
    // fragments.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(LaunchActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
