/*
 * Wires DetailsActivity into activity injection. It declares the activity's subcomponent and binds
 * that subcomponent's builder into the activity injector factory map under DetailsActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.details.DetailsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeDetailsActivityInjector {
  private ActivityInjectorModule_ContributeDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DetailsActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = DetailsModule.class)
  public interface DetailsActivitySubcomponent extends AndroidInjector<DetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailsActivity> {}
  }
}
