/*
 * Wires LocationsActivity into activity injection. It declares the activity's subcomponent and
 * binds that subcomponent's builder into the factory map under LocationsActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.locations.LocationsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeLocationsActivityInjector {
  private ActivityInjectorModule_ContributeLocationsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LocationsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LocationsActivitySubcomponent.Builder builder);

  /**
   * With no listed modules, this subcomponent can supply only LocationsActivity itself plus
   * whatever the parent graph exposes.
   */
  @ActivityScope
  @Subcomponent
  public interface LocationsActivitySubcomponent extends AndroidInjector<LocationsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationsActivity> {}
  }
}
