/*
 * Wires DatePickerActivity into activity injection. It declares the activity's subcomponent and
 * binds that subcomponent's builder into the factory map under DatePickerActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeDatePickerActivityInjector {
  private ActivityInjectorModule_ContributeDatePickerActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DatePickerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DatePickerActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface DatePickerActivitySubcomponent extends AndroidInjector<DatePickerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DatePickerActivity> {}
  }
}
