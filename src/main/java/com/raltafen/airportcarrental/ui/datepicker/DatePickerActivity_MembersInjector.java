/*
 * Sets the activity's presenter and datesRange fields from two providers. create wraps the
 * providers in an injector, and injectMembers asks each provider for a value on every call. It
 * passes those values to the static setters, which write the fields directly, so those fields have
 * to stay visible within the package.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import android.util.Pair;

import dagger.MembersInjector;

import java.util.Date;

import javax.inject.Provider;

public final class DatePickerActivity_MembersInjector implements MembersInjector<DatePickerActivity> {
  private final Provider<DatePickerPresenter> presenterProvider;

  private final Provider<Pair<Date, Date>> datesRangeProvider;

  public DatePickerActivity_MembersInjector(
      Provider<DatePickerPresenter> presenterProvider,
      Provider<Pair<Date, Date>> datesRangeProvider) {
    this.presenterProvider = presenterProvider;
    this.datesRangeProvider = datesRangeProvider;
  }

  public static MembersInjector<DatePickerActivity> create(
      Provider<DatePickerPresenter> presenterProvider,
      Provider<Pair<Date, Date>> datesRangeProvider) {
    return new DatePickerActivity_MembersInjector(presenterProvider, datesRangeProvider);
  }

  @Override
  public void injectMembers(DatePickerActivity instance) {
    // The presenter is assigned before datesRange, each from a fresh get call.
    injectPresenter(instance, presenterProvider.get());
    injectDatesRange(instance, datesRangeProvider.get());
  }

  public static void injectPresenter(DatePickerActivity instance, DatePickerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDatesRange(DatePickerActivity instance, Pair<Date, Date> datesRange) {
    instance.datesRange = datesRange;
  }
}
