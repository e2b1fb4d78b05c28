/*
 * Fills DetailsActivity's injected field: injectMembers asks the provider for a fragment injector
 * and assigns it to fragmentInjector. The static create and injectFragmentInjector helpers let
 * callers build this injector or set the field directly. Each injectMembers call fetches a value
 * from the provider again rather than reusing an earlier one.
 */
package com.raltafen.airportcarrental.ui.details;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public DetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<DetailsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new DetailsActivity_MembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(DetailsActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(
            DetailsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
