/*
 * Fills the two injected fields of WSVehiclesActivity, the fragment injector and the presenter,
 * from Dagger providers. injectMembers takes a value from each provider in a fixed order, fragment
 * injector first and then presenter, and passes it to a static inject method. Those methods assign
 * the activity fields directly, so the fields must be visible from this package. Each static
 * method can also be called on its own to set one field without going through the providers.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WSVehiclesActivity_MembersInjector implements MembersInjector<WSVehiclesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MyPresenter> presenter_Provider;

  public WSVehiclesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MyPresenter> presenter_Provider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenter_Provider = presenter_Provider;
  }

  public static MembersInjector<WSVehiclesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MyPresenter> presenter_Provider) {
    return new WSVehiclesActivity_MembersInjector(
        fragmentInjectorProvider, presenter_Provider);
  }

  @Override
  public void injectMembers(WSVehiclesActivity instance) {
    // Whether get() returns a new object or a shared one depends on the scope of the binding
    // behind the provider.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
  }

  public static void injectFragmentInjector(WSVehiclesActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter_(WSVehiclesActivity instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }
}
