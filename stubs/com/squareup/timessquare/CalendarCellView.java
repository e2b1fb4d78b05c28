// Stand-in for the fork of android-times-square that the app was written against (not served;
// the served 1.6.5 lacks getRangeState and the public STATE_RANGE_* sets): one day of the
// calendar, a square cell with the day-of-month text. Its range state is a drawable state, so a
// StateListDrawable background (DayBackgroundDrawableBuilder) draws the range.
package com.squareup.timessquare;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

public class CalendarCellView extends FrameLayout {

    // Drawable state ids of the range states. They are not resource ids (those are 0x01000000 and
    // above), so they never meet a framework or app attribute in a state set.
    private static final int STATE_ID_RANGE_FIRST = 0x00ca1001;
    private static final int STATE_ID_RANGE_MIDDLE = 0x00ca1002;
    private static final int STATE_ID_RANGE_LAST = 0x00ca1003;
    private static final int STATE_ID_RANGE_FIRST_LAST = 0x00ca1004;

    public static final int[] STATE_RANGE_FIRST = {STATE_ID_RANGE_FIRST};
    public static final int[] STATE_RANGE_MIDDLE = {STATE_ID_RANGE_MIDDLE};
    public static final int[] STATE_RANGE_LAST = {STATE_ID_RANGE_LAST};
    public static final int[] STATE_RANGE_FIRST_LAST = {STATE_ID_RANGE_FIRST_LAST};

    private final TextView dayOfMonthTextView;
    private RangeState rangeState = RangeState.NONE;

    /** The day shown, set by the picker when it binds the cell. */
    Date date;
    /** The builder whose drawable is this cell's background. */
    DayBackgroundDrawableBuilder backgroundBuilder;

    CalendarCellView(Context context) {
        super(context);
        dayOfMonthTextView = new TextView(context);
        dayOfMonthTextView.setGravity(Gravity.CENTER);
        dayOfMonthTextView.setDuplicateParentStateEnabled(true);
        addView(dayOfMonthTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    public RangeState getRangeState() {
        return rangeState;
    }

    void setRangeState(RangeState rangeState) {
        if (this.rangeState != rangeState) {
            this.rangeState = rangeState;
            refreshDrawableState();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        // rangeState is still null while the FrameLayout constructor runs.
        if (rangeState == RangeState.FIRST) {
            mergeDrawableStates(state, STATE_RANGE_FIRST);
        } else if (rangeState == RangeState.MIDDLE) {
            mergeDrawableStates(state, STATE_RANGE_MIDDLE);
        } else if (rangeState == RangeState.LAST) {
            mergeDrawableStates(state, STATE_RANGE_LAST);
        } else if (rangeState == RangeState.FIRST_LAST) {
            mergeDrawableStates(state, STATE_RANGE_FIRST_LAST);
        }
        return state;
    }

    /** Square: as high as it is wide. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
