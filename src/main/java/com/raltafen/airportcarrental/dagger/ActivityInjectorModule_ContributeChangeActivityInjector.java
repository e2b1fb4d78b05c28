/*
 * Wires ChangeActivity into activity injection. This module declares the activity's subcomponent
 * and binds its builder under the key ChangeActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.change.ChangeActivity;
import com.raltafen.airportcarrental.ui.change.ChangeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeChangeActivityInjector {
  private ActivityInjectorModule_ContributeChangeActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChangeActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = ChangeModule.class)
  public interface ChangeActivitySubcomponent extends AndroidInjector<ChangeActivity> {
    /**
     * Extending AndroidInjector.Builder provides create(activity), which seeds the activity into
     * the graph and then builds the subcomponent. Because of this, ChangeModule bindings can
     * depend on ChangeActivity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeActivity> {}
  }
}
