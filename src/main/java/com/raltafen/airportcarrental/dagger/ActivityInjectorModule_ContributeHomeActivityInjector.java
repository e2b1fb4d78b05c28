/*
 * Wires HomeActivity into activity injection. It declares the activity's subcomponent and binds
 * that subcomponent's builder into the factory map under the key HomeActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.home.HomeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeHomeActivityInjector {
  private ActivityInjectorModule_ContributeHomeActivityInjector() {}

  /**
   * If another module also bound a factory under HomeActivity.class into this map, Dagger would
   * reject the duplicate key when building the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = HomeModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
