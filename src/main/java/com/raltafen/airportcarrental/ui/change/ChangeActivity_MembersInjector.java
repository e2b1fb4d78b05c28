/*
 * Fills ChangeActivity's two @Inject fields from providers. injectMembers calls get on the
 * fragment-injector provider, then on the helper provider, and writes each result straight into
 * the field. This works because the fields are package-private and this class sits in the same
 * package. Every call to injectMembers calls get on both providers again.
 */
package com.raltafen.airportcarrental.ui.change;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.service.NewBookingHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangeActivity_MembersInjector implements MembersInjector<ChangeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<NewBookingHelper> newBookingHelperProvider;

  public ChangeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NewBookingHelper> newBookingHelperProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.newBookingHelperProvider = newBookingHelperProvider;
  }

  public static MembersInjector<ChangeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<NewBookingHelper> newBookingHelperProvider) {
    return new ChangeActivity_MembersInjector(fragmentInjectorProvider, newBookingHelperProvider);
  }

  @Override
  public void injectMembers(ChangeActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectNewBookingHelper(instance, newBookingHelperProvider.get());
  }

  /**
   * Static setters let a field be set without an injector instance; they assign directly, so they
   * stop compiling if the fields are made private or renamed.
   */
  public static void injectFragmentInjector(ChangeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectNewBookingHelper(ChangeActivity instance,
      NewBookingHelper newBookingHelper) {
    instance.newBookingHelper = newBookingHelper;
  }
}
