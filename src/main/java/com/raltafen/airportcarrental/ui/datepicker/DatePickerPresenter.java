/*
 * Presenter for the date picker screen with no behaviour beyond its base class; the injectable
 * empty constructor lets Dagger build it.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import javax.inject.Inject;

public class DatePickerPresenter extends MvpBasePresenter<DatePickerView> {

    @Inject
    public DatePickerPresenter() {
    }
}
