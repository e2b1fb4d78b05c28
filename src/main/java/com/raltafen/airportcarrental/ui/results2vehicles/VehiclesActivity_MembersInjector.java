/*
 * Fills the injected fields of VehiclesActivity. injectMembers fetches the presenter and the
 * fragment injector from their providers and assigns them straight to the activity's fields. Those
 * fields therefore cannot be private. The static setters let each field be injected on its own.
 */
package com.raltafen.airportcarrental.ui.results2vehicles;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VehiclesActivity_MembersInjector implements MembersInjector<VehiclesActivity> {
  private final Provider<VehiclesPresenter> presenter_Provider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public VehiclesActivity_MembersInjector(Provider<VehiclesPresenter> presenter_Provider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenter_Provider = presenter_Provider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<VehiclesActivity> create(
      Provider<VehiclesPresenter> presenter_Provider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new VehiclesActivity_MembersInjector(presenter_Provider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(VehiclesActivity instance) {
    // Each call asks the providers again, so whether repeated injections share a presenter depends
    // on how the presenter is bound.
    injectPresenter_(instance, presenter_Provider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter_ is package-visible in VehiclesActivity.
   */
  public static void injectPresenter_(VehiclesActivity instance, VehiclesPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectFragmentInjector(VehiclesActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
