// Stand-in for the fork of android-times-square that the app was written against (not served;
// the served 1.6.5 lacks this top-level type): where a day stands in the selected range.
// FIRST_LAST is a range that starts and ends on the same day.
package com.squareup.timessquare;

public enum RangeState {
    NONE, FIRST, MIDDLE, LAST, FIRST_LAST
}
