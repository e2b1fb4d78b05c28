/*
 * Wires a TimeDialog's view and array fields from its inflated layout and resources, and later
 * clears the view fields. The constructor looks up each required view by id and type, so a missing
 * or mistyped view fails at bind time with the quoted field description. The string arrays come
 * from the source view's context resources.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class TimeDialog_ViewBinding implements Unbinder {
    private TimeDialog target;


    @UiThread
    public TimeDialog_ViewBinding(TimeDialog target, View source) {
        this.target = target;

        target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'negativeButton'", Button.class);
        target.positiveButton = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'positiveButton'", Button.class);
        target.numberPickerHour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'numberPickerHour'", NumberPicker.class);
        target.numberPickerMinute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'numberPickerMinute'", NumberPicker.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.arrayHours = res.getStringArray(R.array.array_hours);
        target.arrayHours24 = res.getStringArray(R.array.array_hours_24h);
        target.arrayMinutes = res.getStringArray(R.array.array_minutes);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind() fail the check above. Only the views are
        // released; the arrays stay in place.
        this.target = null;
        target.negativeButton = null;
        target.positiveButton = null;
        target.numberPickerHour = null;
        target.numberPickerMinute = null;
    }
}
