/*
 * Dagger factory for the search-form DateTimeFormatter. get() goes through provideInstance, which
 * asks its Context provider for a context on every call and passes it to the static proxy. The
 * proxy calls FormattersModule.searchFormDatesFormatter and turns a null result into a
 * NullPointerException.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class FormattersModule_SearchFormDatesFormatterFactory implements Factory<DateTimeFormatter> {
  private final FormattersModule module;

  /**
   * The factory reads this provider only inside provideInstance and keeps no formatter of its own,
   * so every get() builds the result again from a freshly supplied Context.
   */
  private final Provider<Context> contextProvider;

  public FormattersModule_SearchFormDatesFormatterFactory(FormattersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideInstance(module, contextProvider);
  }

  public static DateTimeFormatter provideInstance(FormattersModule module,
      Provider<Context> contextProvider) {
    return proxySearchFormDatesFormatter(module, contextProvider.get());
  }

  public static FormattersModule_SearchFormDatesFormatterFactory create(FormattersModule module,
      Provider<Context> contextProvider) {
    return new FormattersModule_SearchFormDatesFormatterFactory(module, contextProvider);
  }

  public static DateTimeFormatter proxySearchFormDatesFormatter(FormattersModule instance,
      Context context) {
    // Preconditions.checkNotNull returns the formatter unchanged, or throws NullPointerException
    // carrying this message when the module method returns null.
    return Preconditions.checkNotNull(instance.searchFormDatesFormatter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
