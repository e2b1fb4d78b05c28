/*
 * Registers a Dagger subcomponent for PaymentFragment and binds its builder into the multibound
 * map of fragment injector factories, keyed by PaymentFragment.class.
 * AndroidSupportInjection.inject in the fragment looks up that map entry to inject it.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PaymentFragment_Module_ContributeInjector.PaymentFragmentSubcomponent.class)
public abstract class PaymentFragment_Module_ContributeInjector {
  private PaymentFragment_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PaymentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    /**
     * This builder is the value stored in the map, and dagger-android uses it to create an
     * injector for each fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentFragment> {}
  }
}
