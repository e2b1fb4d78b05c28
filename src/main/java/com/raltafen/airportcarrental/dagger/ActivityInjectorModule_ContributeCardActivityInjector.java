/*
 * Wires CardActivity into activity injection. Its subcomponent is declared here, and the
 * subcomponent builder becomes the map entry for CardActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.card.CardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeCardActivityInjector {
  private ActivityInjectorModule_ContributeCardActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CardActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CardActivitySubcomponent extends AndroidInjector<CardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardActivity> {}
  }
}
