/*
 * Fills the three @Inject fields of CategoriesActivity from Dagger providers. injectMembers gets a
 * value from each provider and assigns it through the matching static method: the presenter first,
 * then the fragment injector, then analytics. The static methods can also be called alone to set a
 * single field. They assign the fields directly, which is why those fields cannot be private.
 */
package com.raltafen.airportcarrental.ui.results1categories;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.analytics.AnalyticsEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
    private final Provider<CategoriesPresenter> presenter_Provider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<AnalyticsEvents> analyticsEventsProvider;

    public CategoriesActivity_MembersInjector(
            Provider<CategoriesPresenter> presenter_Provider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AnalyticsEvents> analyticsEventsProvider) {
        this.presenter_Provider = presenter_Provider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
    }

    public static MembersInjector<CategoriesActivity> create(
            Provider<CategoriesPresenter> presenter_Provider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AnalyticsEvents> analyticsEventsProvider) {
        return new CategoriesActivity_MembersInjector(
                presenter_Provider, fragmentInjectorProvider, analyticsEventsProvider);
    }

    /**
     * Each provider's get() runs once per call, so whether the activity receives a shared or a new
     * object depends on how that provider is scoped.
     */
    @Override
    public void injectMembers(CategoriesActivity instance) {
        injectPresenter_(instance, presenter_Provider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    }

    public static void injectPresenter_(CategoriesActivity instance, CategoriesPresenter presenter_) {
        instance.presenter_ = presenter_;
    }

    public static void injectFragmentInjector(
            CategoriesActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectAnalyticsEvents(CategoriesActivity instance, AnalyticsEvents analyticsEvents) {
        instance.analyticsEvents = analyticsEvents;
    }
}
