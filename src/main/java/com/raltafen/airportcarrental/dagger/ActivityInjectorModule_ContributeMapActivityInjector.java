/*
 * Wires MapActivity into activity injection. It declares the activity's subcomponent and binds
 * that subcomponent's builder into the activity injector factory map under the key
 * MapActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.results1map.MapActivity;
import com.raltafen.airportcarrental.ui.results1map.MapModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeMapActivityInjector {
  private ActivityInjectorModule_ContributeMapActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MapActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MapActivitySubcomponent.Builder builder);

  /**
   * Among the subcomponents in this package, MapModule is installed only here. Its bindings are
   * therefore visible when injecting MapActivity and not to the other activity subcomponents.
   */
  @ActivityScope
  @Subcomponent(modules = MapModule.class)
  public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapActivity> {}
  }
}
