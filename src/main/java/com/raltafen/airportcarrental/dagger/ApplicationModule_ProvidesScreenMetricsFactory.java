/*
 * Bridges ApplicationModule.providesScreenMetrics into Dagger's Factory contract so the object
 * graph can obtain ScreenMetrics on demand. get() delegates to the static provideInstance, which
 * pulls a Context from the injected provider and hands it to proxyProvidesScreenMetrics, while
 * create only wraps the constructor. A null from the module method becomes a NullPointerException
 * carrying the message shown, so consumers never receive null.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.raltafen.airportcarrental.utils.ScreenMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesScreenMetricsFactory implements Factory<ScreenMetrics> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesScreenMetricsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenMetrics get() {
    return provideInstance(module, contextProvider);
  }

  public static ScreenMetrics provideInstance(ApplicationModule module, Provider<Context> contextProvider) {
    // The Context is resolved on each call rather than captured when the factory is built.
    return proxyProvidesScreenMetrics(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesScreenMetricsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesScreenMetricsFactory(module, contextProvider);
  }

  public static ScreenMetrics proxyProvidesScreenMetrics(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesScreenMetrics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
