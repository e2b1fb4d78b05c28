// Stand-in for the fork of android-times-square that the app was written against (not served):
// called for each day cell after the calendar has set the cell's state.
package com.squareup.timessquare;

import java.util.Date;

public interface CalendarCellDecorator {
    void decorate(CalendarCellView cellView, Date date);
}
