/*
 * Wires BookingActivity into activity injection. The module declares a subcomponent for that
 * activity and binds its builder into the activity injector factory map under the key
 * BookingActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.booking.BookingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeBookingActivityInjector {
  private ActivityInjectorModule_ContributeBookingActivityInjector() {}

  /**
   * Lookup in that map uses the activity's exact runtime class, so a subclass of BookingActivity
   * would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BookingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BookingActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = BookingModule.class)
  public interface BookingActivitySubcomponent extends AndroidInjector<BookingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingActivity> {}
  }
}
