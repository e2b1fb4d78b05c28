/*
 * View state holding the screen's SelectedDates, saved under the fixed key that getKey returns.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import com.raltafen.airportcarrental.base.viewstate.BaseScreenViewState;

public class ScreenViewState extends BaseScreenViewState<SelectedDates, DatePickerView> {

    private static final String KEY_FORM = "datepicker-form";

    @Override
    protected String getKey() {

        return KEY_FORM;
    }

}
