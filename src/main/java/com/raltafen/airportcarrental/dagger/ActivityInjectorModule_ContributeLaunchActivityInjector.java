/*
 * Wires LaunchActivity into activity injection. It declares the activity's subcomponent and binds
 * that subcomponent's builder into the activity injector factory map under LaunchActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeLaunchActivityInjector {
  private ActivityInjectorModule_ContributeLaunchActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LaunchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LaunchActivitySubcomponent.Builder builder);

  /**
   * OAuthModule comes from this package and LaunchModule from the launch screen package.
   * SigninActivity installs the same pair, but each subcomponent builds its own scoped instances.
   */
  @ActivityScope
  @Subcomponent(modules = {OAuthModule.class, LaunchModule.class})
  public interface LaunchActivitySubcomponent extends AndroidInjector<LaunchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LaunchActivity> {}
  }
}
