/*
 * Wires CategoriesActivity into activity injection. It declares the activity's subcomponent and
 * maps the subcomponent builder to CategoriesActivity.class in the activity injector factory map.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeCategoriesActivityInjector {
  private ActivityInjectorModule_ContributeCategoriesActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CategoriesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CategoriesActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = CategoriesModule.class)
  public interface CategoriesActivitySubcomponent extends AndroidInjector<CategoriesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoriesActivity> {}
  }
}
