/*
 * Supplies date picker presenters. create returns one shared factory instance, while get,
 * provideInstance and newDatePickerPresenter each build a new presenter on every call, so no
 * presenter is shared.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import dagger.internal.Factory;

public final class DatePickerPresenter_Factory implements Factory<DatePickerPresenter> {
  private static final DatePickerPresenter_Factory INSTANCE = new DatePickerPresenter_Factory();

  public static DatePickerPresenter_Factory create() {
    return INSTANCE;
  }

  public static DatePickerPresenter newDatePickerPresenter() {
    return new DatePickerPresenter();
  }

  @Override
  public DatePickerPresenter get() {
    return provideInstance();
  }

  public static DatePickerPresenter provideInstance() {
    return new DatePickerPresenter();
  }
}
