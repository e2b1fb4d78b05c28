/*
 * Wires WSVehiclesActivity into activity injection. It declares the activity's subcomponent and
 * binds that subcomponent's builder into the activity injector factory map under
 * WSVehiclesActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity;
import com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeWSVehiclesActivityInjector {
  private ActivityInjectorModule_ContributeWSVehiclesActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WSVehiclesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WSVehiclesActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = WSVehiclesModule.class)
  public interface WSVehiclesActivitySubcomponent extends AndroidInjector<WSVehiclesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WSVehiclesActivity> {}
  }
}
