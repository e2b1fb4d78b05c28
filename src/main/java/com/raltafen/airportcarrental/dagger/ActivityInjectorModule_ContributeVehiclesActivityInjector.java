/*
 * Wires VehiclesActivity into activity injection. It declares the activity's subcomponent and
 * binds that subcomponent's builder into the activity injector factory map under
 * VehiclesActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeVehiclesActivityInjector {
  private ActivityInjectorModule_ContributeVehiclesActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VehiclesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VehiclesActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = VehiclesModule.class)
  public interface VehiclesActivitySubcomponent extends AndroidInjector<VehiclesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VehiclesActivity> {}
  }
}
