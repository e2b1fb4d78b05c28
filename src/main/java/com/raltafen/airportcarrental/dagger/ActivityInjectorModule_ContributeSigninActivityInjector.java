/*
 * Wires SigninActivity into activity injection. It declares the activity's subcomponent and binds
 * that subcomponent's builder into the activity injector factory map under SigninActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.launch.LaunchModule;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeSigninActivityInjector {
  private ActivityInjectorModule_ContributeSigninActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SigninActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SigninActivitySubcomponent.Builder builder);

  /**
   * This subcomponent shares OAuthModule and LaunchModule with the LaunchActivity subcomponent, so
   * the same bindings are available. Being a separate subcomponent, it does not share scoped
   * objects between the two activities.
   */
  @ActivityScope
  @Subcomponent(modules = {OAuthModule.class, LaunchModule.class})
  public interface SigninActivitySubcomponent extends AndroidInjector<SigninActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SigninActivity> {}
  }
}
