/*
 * Wires CancelActivity into activity injection. It declares the activity's subcomponent and binds
 * that subcomponent's builder as the factory keyed by CancelActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.cancellation.CancelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeCancelActivityInjector {
  private ActivityInjectorModule_ContributeCancelActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CancelActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CancelActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so inside this subcomponent only the seeded CancelActivity and the
   * bindings reachable from the parent graph are available to it.
   */
  @ActivityScope
  @Subcomponent
  public interface CancelActivitySubcomponent extends AndroidInjector<CancelActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CancelActivity> {}
  }
}
