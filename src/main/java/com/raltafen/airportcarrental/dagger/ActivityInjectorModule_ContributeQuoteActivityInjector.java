/*
 * Wires QuoteActivity into activity injection. It declares the activity's subcomponent and binds
 * that subcomponent's builder into the activity injector factory map under QuoteActivity.class.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Activity;

import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.quote.QuoteModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent.class)
public abstract class ActivityInjectorModule_ContributeQuoteActivityInjector {
  private ActivityInjectorModule_ContributeQuoteActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(QuoteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QuoteActivitySubcomponent.Builder builder);

  /**
   * QuoteModule bindings are built together with the seeded QuoteActivity, so they can take the
   * activity as a dependency. Scoped ones last as long as this subcomponent.
   */
  @ActivityScope
  @Subcomponent(modules = QuoteModule.class)
  public interface QuoteActivitySubcomponent extends AndroidInjector<QuoteActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuoteActivity> {}
  }
}
