/*
 * Dagger factory for the "dates_range" pair. It needs only the module, and every get() recomputes
 * both dates from the current clock.
 */
package com.raltafen.airportcarrental.dagger;

import android.util.Pair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

public final class ApplicationModule_ProvidesDatesRangeFactory
    implements Factory<Pair<Date, Date>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDatesRangeFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * A fresh pair each call, so holders of this factory see a range that moves with today's date.
   */
  @Override
  public Pair<Date, Date> get() {
    return provideInstance(module);
  }

  public static Pair<Date, Date> provideInstance(ApplicationModule module) {
    return proxyProvidesDatesRange(module);
  }

  public static ApplicationModule_ProvidesDatesRangeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDatesRangeFactory(module);
  }

  /**
   * Null-checks the pair returned by the module and throws a NullPointerException if it is
   * missing.
   */
  public static Pair<Date, Date> proxyProvidesDatesRange(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDatesRange(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
