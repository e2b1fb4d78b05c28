/*
 * Supplies the DateTimeFormatter for the bookings list by calling
 * FormattersModule.searchBookingsListDatesFormatter with a Context drawn from the injected
 * provider. get() goes through provideInstance to the proxy method, whose checkNotNull turns a
 * null result into a NullPointerException. The Context is read on every call, so the choice
 * between the 24-hour and 12-hour pattern follows the device setting when each formatter is
 * requested, not when this factory was created.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class FormattersModule_SearchBookingsListDatesFormatterFactory implements Factory<DateTimeFormatter> {
  private final FormattersModule module;

  private final Provider<Context> contextProvider;

  public FormattersModule_SearchBookingsListDatesFormatterFactory(FormattersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideInstance(module, contextProvider);
  }

  public static DateTimeFormatter provideInstance(FormattersModule module, Provider<Context> contextProvider) {
    return proxySearchBookingsListDatesFormatter(module, contextProvider.get());
  }

  public static FormattersModule_SearchBookingsListDatesFormatterFactory create(
      FormattersModule module, Provider<Context> contextProvider) {
    return new FormattersModule_SearchBookingsListDatesFormatterFactory(module, contextProvider);
  }

  public static DateTimeFormatter proxySearchBookingsListDatesFormatter(
      FormattersModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.searchBookingsListDatesFormatter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
