/*
 * Sets BookingActivity's six injected fields from providers held since construction. Each
 * injectMembers call takes one value from each provider. The static inject methods set a single
 * field from a given value without using a provider, and create is a static factory equivalent to
 * the constructor.
 */
package com.raltafen.airportcarrental.ui.booking;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.List;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BookingActivity_MembersInjector 
    implements MembersInjector<BookingActivity> {
  /**
   * Each provider supplies the activity field of the matching name.
   */
  private final Provider<BookingPresenter> presenter_Provider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<List<String>> currentServiceRequestsProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public BookingActivity_MembersInjector(Provider<BookingPresenter> presenter_Provider, 
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, 
      Provider<Gson> gsonProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<List<String>> currentServiceRequestsProvider, 
      Provider<AnalyticsEvents> analyticsEventsProvider) {  
    this.presenter_Provider = presenter_Provider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
    this.currentServiceRequestsProvider = currentServiceRequestsProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  public static MembersInjector<BookingActivity> create(
      Provider<BookingPresenter> presenter_Provider, 
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, 
      Provider<Gson> gsonProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<List<String>> currentServiceRequestsProvider, 
      Provider<AnalyticsEvents> analyticsEventsProvider) {  
      return new BookingActivity_MembersInjector(presenter_Provider, fragmentInjectorProvider, gsonProvider, eventBusProvider, currentServiceRequestsProvider, analyticsEventsProvider);
  }

  @Override
  public void injectMembers(BookingActivity instance) {  
    // Whether get returns a shared or a fresh object depends on how each binding is scoped.
    instance.presenter_ = presenter_Provider.get();
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.gson = gsonProvider.get();
    instance.eventBus = eventBusProvider.get();
    // BookingActivity checks "MAKE-" keys in whatever list this provider returns; it sees entries
    // added elsewhere only if that list is shared.
    instance.currentServiceRequests = currentServiceRequestsProvider.get();
    instance.analyticsEvents = analyticsEventsProvider.get();
  }

  /**
   * Sets only presenter_, for callers that already hold the value.
   */
  public static void injectPresenter_(BookingActivity instance, BookingPresenter presenter_) {  
    instance.presenter_ = presenter_;
  }

  public static void injectFragmentInjector(BookingActivity instance, 
      DispatchingAndroidInjector<Fragment> fragmentInjector) {  
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectGson(BookingActivity instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectEventBus(BookingActivity instance, EventBus eventBus) {  
    instance.eventBus = eventBus;
  }

  public static void injectCurrentServiceRequests(BookingActivity instance, 
      List<String> currentServiceRequests) {  
    instance.currentServiceRequests = currentServiceRequests;
  }

  public static void injectAnalyticsEvents(BookingActivity instance, 
      AnalyticsEvents analyticsEvents) {  
    instance.analyticsEvents = analyticsEvents;
  }
}
