/*
 * Wires SummaryActivity into activity injection. It declares the activity's subcomponent and binds
 * that subcomponent's builder into the factory map under SummaryActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.summary.SummaryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeSummaryActivityInjector {
  private ActivityInjectorModule_ContributeSummaryActivityInjector() {}

  /**
   * Map values are providers of this builder, so each lookup can yield a new builder and hence a
   * new subcomponent per activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(SummaryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SummaryActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SummaryActivitySubcomponent extends AndroidInjector<SummaryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SummaryActivity> {}
  }
}
