/*
 * Styles calendar day cells: days before today are struck through, and days in any range state
 * other than NONE are bold. Today's midnight cut-off is fixed when the decorator is built, so it
 * does not move while that instance lives.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.RangeState;

import java.util.Calendar;
import java.util.Date;

public class MyDecorator implements CalendarCellDecorator {

    final Date today;

    public MyDecorator() {
        final Calendar calendar = Calendar.getInstance();
        // Zeroing hour, minute, second and millis gives local midnight, so any time earlier today
        // does not count as before today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        today = calendar.getTime();
    }

    @Override
    public void decorate(CalendarCellView cellView, Date date) {

        final TextView title = cellView.getDayOfMonthTextView();

        // Each branch sets or clears the flag explicitly, because the flag stays on the text view
        // between calls.
        if (date.before(today)) {
            title.setPaintFlags(title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            title.setPaintFlags(title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }


        if (RangeState.NONE != cellView.getRangeState()) {
            title.setTypeface(null, Typeface.BOLD);
        } else {
            title.setTypeface(null, Typeface.NORMAL);
        }


    }
}
