/*
 * Fills the six injected fields of QuoteActivity from Providers. The constructor, or the static
 * create, stores one provider per dependency. injectMembers calls get() on each provider once per
 * activity and assigns each result through the static inject methods, which write package-private
 * fields directly, so this class must stay in the same package as QuoteActivity. Injection has to
 * finish before anything reads these fields, for example before createPresenter returns
 * presenter_.
 */
package com.raltafen.airportcarrental.ui.quote;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.service.shortlist.MyShortlistChecker;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuoteActivity_MembersInjector implements MembersInjector<QuoteActivity> {
  /**
   * Supplies presenter_, which createPresenter hands back, so a missing binding surfaces when the
   * activity creates its presenter.
   */
  private final Provider<QuotePresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MyShortlistChecker> myShortlistCheckerProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public QuoteActivity_MembersInjector(
      Provider<QuotePresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MyShortlistChecker> myShortlistCheckerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.myShortlistCheckerProvider = myShortlistCheckerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  /**
   * Same as the constructor; just a static entry point that returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<QuoteActivity> create(
      Provider<QuotePresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MyShortlistChecker> myShortlistCheckerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new QuoteActivity_MembersInjector(
        presenterProvider,
        picassoProvider,
        imageLoaderProvider,
        fragmentInjectorProvider,
        myShortlistCheckerProvider,
        analyticsEventsProvider);
  }

  /**
   * Each get() may return a shared or a fresh instance depending on how the binding is scoped;
   * assignment order does not matter because no field depends on another here.
   */
  @Override
  public void injectMembers(QuoteActivity instance) {
    injectPresenter_(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMyShortlistChecker(instance, myShortlistCheckerProvider.get());
    injectAnalyticsEvents(instance, analyticsEventsProvider.get());
  }

  /**
   * Static so a single field can be set without an injector instance; it writes the field directly
   * with no null check.
   */
  public static void injectPresenter_(QuoteActivity instance, QuotePresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectPicasso(QuoteActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectImageLoader(QuoteActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFragmentInjector(QuoteActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectMyShortlistChecker(QuoteActivity instance,
      MyShortlistChecker myShortlistChecker) {
    instance.myShortlistChecker = myShortlistChecker;
  }

  public static void injectAnalyticsEvents(QuoteActivity instance,
      AnalyticsEvents analyticsEvents) {
    instance.analyticsEvents = analyticsEvents;
  }
}
