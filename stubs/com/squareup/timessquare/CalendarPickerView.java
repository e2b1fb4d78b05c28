// Stand-in for the fork of android-times-square that the app was written against (not served;
// the served 1.6.5 lacks setDayBackgroundDrawable and getSelectedDatesRange): a scrolling list of
// months of day cells from which a date range is picked. Days from the minimum date up to (not
// including) the maximum date can be picked. A first tap starts a range, a second tap on the same
// or a later day ends it, and a tap on an earlier day or after a complete range starts a new one.
package com.squareup.timessquare;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Only range picking is kept: the real times-square SelectionMode also has SINGLE and MULTIPLE and
 * starts in SINGLE, while this stub has RANGE alone and starts in it.
 */
public class CalendarPickerView extends ListView {

    /** How days are picked; the app picks ranges. */
    public enum SelectionMode {
        RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;

    private final Locale locale = Locale.getDefault();
    private final DateFormat monthNameFormat = new SimpleDateFormat("MMMM yyyy", locale);
    private final DateFormat weekdayNameFormat = new SimpleDateFormat("EEE", locale);
    private final MonthAdapter adapter = new MonthAdapter();

    /** The first day of each month shown. */
    private final List<Date> months = new ArrayList<>();
    /** The picked days at midnight: none, the start of a range, or its start and end. */
    private final List<Date> selectedDays = new ArrayList<>();
    private Date minDay;
    private Date maxDay;
    private SelectionMode selectionMode = SelectionMode.RANGE;
    private List<CalendarCellDecorator> decorators = Collections.emptyList();
    private DayBackgroundDrawableBuilder dayBackgroundBuilder;
    private OnDateSelectedListener onDateSelectedListener;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
    }

    /** Shows the months from minDate's to the one before maxDate, with nothing picked. */
    public FluentInitializer init(Date minDate, Date maxDate) {
        // The real init throws IllegalArgumentException when either date is null or minDate is
        // after maxDate; this stub checks neither, so a null date fails inside Calendar.setTime
        // with a NullPointerException, and a minDate not before maxDate just shows no months.
        minDay = midnight(minDate);
        maxDay = midnight(maxDate);
        selectedDays.clear();
        months.clear();
        Calendar month = calendarOf(minDay);
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.getTime().before(maxDay)) {
            months.add(month.getTime());
            month.add(Calendar.MONTH, 1);
        }
        if (getAdapter() == null) {
            setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            adapter.notifyDataSetChanged();
            return this;
        }

        /** Picks the dates as taps would (without telling the listener) and scrolls to the first. */
        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            // In RANGE mode the real library rejects more than two dates with
            // IllegalArgumentException; this stub takes any number and picks them as taps would,
            // so for d1 < d2 < d3 the third clears the complete range [d1, d2] and leaves only
            // [d3].
            for (Date date : dates) {
                Date day = midnight(date);
                if (!isSelectable(day)) {
                    throw new IllegalArgumentException("Selected date must be between minDate and maxDate: " + date);
                }
                selectDay(day);
            }
            adapter.notifyDataSetChanged();
            if (!selectedDays.isEmpty()) {
                setSelection(monthIndexOf(selectedDays.get(0)));
            }
            return this;
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators;
        adapter.notifyDataSetChanged();
    }

    /** Each day cell gets its own background drawable from the builder. */
    public void setDayBackgroundDrawable(DayBackgroundDrawableBuilder builder) {
        this.dayBackgroundBuilder = builder;
        adapter.notifyDataSetChanged();
    }

    /** The range's start and end, or only its start while the end is not picked yet. */
    public List<Date> getSelectedDatesRange() {
        List<Date> range = new ArrayList<>(selectedDays.size());
        for (Date day : selectedDays) {
            range.add(new Date(day.getTime()));
        }
        return range;
    }

    private void onDayClicked(Date day) {
        if (!isSelectable(day)) {
            // A tap on a day outside minDate to maxDate is dropped silently here, while the real
            // library hands it to its invalid-date listener, which by default shows a toast.
            return;
        }
        selectDay(day);
        adapter.notifyDataSetChanged();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(new Date(day.getTime()));
        }
    }

    private void selectDay(Date day) {
        if (selectedDays.size() > 1 || (selectedDays.size() == 1 && day.before(selectedDays.get(0)))) {
            List<Date> cleared = new ArrayList<>(selectedDays);
            selectedDays.clear();
            if (onDateSelectedListener != null) {
                for (Date old : cleared) {
                    onDateSelectedListener.onDateUnselected(new Date(old.getTime()));
                }
            }
        }
        selectedDays.add(day);
    }

    private boolean isSelectable(Date day) {
        return !day.before(minDay) && day.before(maxDay);
    }

    private boolean isDaySelected(Date day) {
        if (selectedDays.size() == 1) {
            return day.equals(selectedDays.get(0));
        }
        return selectedDays.size() == 2 && !day.before(selectedDays.get(0)) && !day.after(selectedDays.get(1));
    }

    private RangeState rangeStateOf(Date day) {
        if (selectedDays.size() != 2) {
            return RangeState.NONE;
        }
        Date first = selectedDays.get(0);
        Date last = selectedDays.get(1);
        if (day.equals(first) && day.equals(last)) {
            return RangeState.FIRST_LAST;
        } else if (day.equals(first)) {
            return RangeState.FIRST;
        } else if (day.equals(last)) {
            return RangeState.LAST;
        } else if (day.after(first) && day.before(last)) {
            return RangeState.MIDDLE;
        }
        return RangeState.NONE;
    }

    private int monthIndexOf(Date day) {
        Calendar cal = calendarOf(day);
        for (int i = 0; i < months.size(); i++) {
            Calendar month = calendarOf(months.get(i));
            if (month.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && month.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                return i;
            }
        }
        return 0;
    }

    private Calendar calendarOf(Date date) {
        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(date);
        return cal;
    }

    private Date midnight(Date date) {
        Calendar cal = calendarOf(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthView view = convertView instanceof MonthView ? (MonthView) convertView : new MonthView(parent.getContext());
            view.bind(months.get(position));
            return view;
        }
    }

    /** A month: its name, the weekday names, then up to six weeks of day cells. */
    private class MonthView extends LinearLayout {

        private final TextView title;
        private final LinearLayout[] weeks = new LinearLayout[WEEKS];
        private final CalendarCellView[][] cells = new CalendarCellView[WEEKS][DAYS_IN_WEEK];

        MonthView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTypeface(title.getTypeface(), Typeface.BOLD);
            int padding = Math.round(8 * getResources().getDisplayMetrics().density);
            title.setPadding(0, padding, 0, padding);
            addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            LinearLayout header = new LinearLayout(context);
            Calendar weekday = Calendar.getInstance(locale);
            weekday.set(Calendar.DAY_OF_WEEK, weekday.getFirstDayOfWeek());
            for (int d = 0; d < DAYS_IN_WEEK; d++) {
                TextView name = new TextView(context);
                name.setGravity(Gravity.CENTER);
                name.setText(weekdayNameFormat.format(weekday.getTime()));
                header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                weekday.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            for (int w = 0; w < WEEKS; w++) {
                weeks[w] = new LinearLayout(context);
                for (int d = 0; d < DAYS_IN_WEEK; d++) {
                    CalendarCellView cell = new CalendarCellView(context);
                    cell.setOnClickListener(v -> onDayClicked(((CalendarCellView) v).date));
                    cells[w][d] = cell;
                    weeks[w].addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
                addView(weeks[w], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

        void bind(Date firstOfMonth) {
            Calendar month = calendarOf(firstOfMonth);
            title.setText(monthNameFormat.format(firstOfMonth));
            Calendar day = calendarOf(firstOfMonth);
            int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
            day.add(Calendar.DAY_OF_MONTH, -offset);
            for (int w = 0; w < WEEKS; w++) {
                // A week is shown when it starts within the month (the first week always is).
                boolean weekInMonth = w == 0 || day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                weeks[w].setVisibility(weekInMonth ? VISIBLE : GONE);
                for (int d = 0; d < DAYS_IN_WEEK; d++) {
                    bindCell(cells[w][d], day.getTime(), day.get(Calendar.MONTH) == month.get(Calendar.MONTH));
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }

        private void bindCell(CalendarCellView cell, Date date, boolean inMonth) {
            cell.date = date;
            if (!inMonth) {
                // Days of the months before and after stay blank.
                cell.setVisibility(INVISIBLE);
                cell.setEnabled(false);
                return;
            }
            cell.setVisibility(VISIBLE);
            cell.getDayOfMonthTextView().setText(String.valueOf(calendarOf(date).get(Calendar.DAY_OF_MONTH)));
            cell.setEnabled(isSelectable(date));
            cell.setSelected(isDaySelected(date));
            cell.setRangeState(rangeStateOf(date));
            if (dayBackgroundBuilder != null && cell.backgroundBuilder != dayBackgroundBuilder) {
                cell.backgroundBuilder = dayBackgroundBuilder;
                cell.setBackground(dayBackgroundBuilder.build());
            }
            for (CalendarCellDecorator decorator : decorators) {
                decorator.decorate(cell, new Date(date.getTime()));
            }
        }
    }
}
