/*
 * View contract for the picker: the base state view typed to SelectedDates, implemented by the
 * activity.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import com.raltafen.airportcarrental.base.viewstate.BaseViewWithState;

interface DatePickerView extends BaseViewWithState<SelectedDates> {
}
