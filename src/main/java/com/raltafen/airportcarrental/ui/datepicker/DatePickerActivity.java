/*
 * Lets the user pick a pickup and dropoff date range on a calendar and a time for each, then
 * returns the pair to the caller. startForResult sends a SelectedDates parcel in, and onCreate
 * reads it, swapping in a default when pickup falls before the allowed range, then sets up the
 * calendar and summary text. The calendar listener and the time dialog callbacks all change the
 * one shared selectedDates object and then redraw the text. Apply returns that object only when
 * dropoff is not before pickup, and close returns a cancelled result.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpViewStateActivity;
import com.raltafen.airportcarrental.calendar.RangeFirstDrawable;
import com.raltafen.airportcarrental.calendar.RangeFirstLastDrawable;
import com.raltafen.airportcarrental.calendar.RangeLastDrawable;
import com.raltafen.airportcarrental.calendar.RangeMiddleDrawable;
import com.raltafen.airportcarrental.calendar.RangeSelectedDrawable;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.DayBackgroundDrawableBuilder;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class DatePickerActivity extends BaseMvpViewStateActivity<DatePickerView, DatePickerPresenter, ScreenViewState> implements DatePickerView {

    public static final int REQUEST_CODE = 300;
    public static final String ACTIVITY_RESULTS_DATES = "START_DATES";
    /**
     * Fragment tag used both to show the time dialog and to find a leftover instance of it.
     */
    public static final String TIME_DIALOG = "TimeDialog";

    private CalendarPickerView calendar;
    /**
     * Summary formats: the date as day, short month name and year, and the time as 12-hour with a
     * marker or as 24-hour, chosen by hourFormat24, so 14:05 shows as 02:05 PM or 14:05.
     */
    private DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("d MMM yyyy");
    private DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("hh:mm a");
    private DateTimeFormatter timeFormatter24 = DateTimeFormat.forPattern("H:mm");

    @BindView(R.id.txt_dates)
    TextView txtDates;
    @BindView(R.id.txt_pickup_time)
    TextView txtPickupTime;
    @BindView(R.id.txt_dropoff_time)
    TextView txtDropoffTime;
    @Inject
    DatePickerPresenter presenter;
    /**
     * Bounds of the selectable calendar span; first is also the earliest pickup that onCreate
     * accepts.
     */
    @Inject
    @Named("dates_range")
    Pair<Date, Date> datesRange;


    /**
     * The single mutable selection shared by the calendar listener, the time callbacks, the view
     * state and the result intent.
     */
    private SelectedDates selectedDates;
    /**
     * One dialog instance serves both pickup and dropoff; its title, default time and listener are
     * reset before each show.
     */
    private final TimeDialog timeDialog = new TimeDialog();
    /**
     * Set in onCreate from the system setting; it picks both the dialog mode and the time format
     * in every summary string.
     */
    private boolean hourFormat24 = false;

    @OnClick(R.id.btn_close)
    public void onButtonCloseClicked() {
        setResult(RESULT_CANCELED, new Intent());
        Timber.d("Activity.RESULT_CANCELED");
        finishCompat();
    }

    @OnClick(R.id.btn_apply)
    public void onButtonApplyClicked() {
        // A dropoff strictly earlier than pickup keeps the screen open with a toast; equal times
        // are accepted.
        if(selectedDates.getDropoffDate().isBefore(selectedDates.getPickupDate())){
            Toast.makeText(this, getResources().getString(R.string.invalid_dates), Toast.LENGTH_LONG).show();
        }else{
            Intent intent = new Intent();
            // Callers read the result under ACTIVITY_RESULTS_DATES.
            intent.putExtra(ACTIVITY_RESULTS_DATES, selectedDates);
            setResult(RESULT_OK, intent);
            Timber.d("Activity.RESULT_OK");
            finish();
        }


    }


    @OnClick({R.id.txt_pickup_time, R.id.textView10})
    public void onPickupTimeClicked() {

        // Skips a second show while the dialog is attached or a fragment with the same tag exists.
        if (!timeDialog.isAdded() && getSupportFragmentManager().findFragmentByTag(TIME_DIALOG) == null) {
            timeDialog.setDefaultHourMinute(getHourMinutePair(selectedDates.getPickupDate()));
            timeDialog.setTitleResId(R.string.pick_up_time_dialog);
            // The listener is replaced on every show, so the picked time goes to the field that
            // opened the dialog.
            timeDialog.setListener((hourOfDay, minute) -> updatePickupTime(hourOfDay, minute));
            timeDialog.show(getSupportFragmentManager(), TIME_DIALOG);

        }
    }



    @OnClick({R.id.txt_dropoff_time, R.id.textView12})
    public void onDropoffTimeClicked() {

        if (!timeDialog.isAdded() && getSupportFragmentManager().findFragmentByTag(TIME_DIALOG) == null) {
            timeDialog.setDefaultHourMinute(getHourMinutePair(selectedDates.getDropoffDate()));
            timeDialog.setTitleResId(R.string.drop_off_time_dialog);
            timeDialog.setListener((hourOfDay, minute) -> updateDropoffTime(hourOfDay, minute));
            timeDialog.show(getSupportFragmentManager(), TIME_DIALOG);
        }
    }

    private void updatePickupTime(int hourOfDay, int minute) {
        // withTime keeps the calendar date and zeroes seconds and millis; the view state gets the
        // updated object so it matches what is shown.
        selectedDates.setPickupDate(selectedDates.getPickupDate().withTime(hourOfDay, minute, 0, 0));
        getViewState().setData(selectedDates);
        updateDates(selectedDates.getPickupDate(), selectedDates.getDropoffDate());
    }

    // the minute is turned into the index of its quarter of the hour (0..3)
    private Pair<Integer, Integer> getHourMinutePair(DateTime date) {
        // The hour passes through unchanged, so 10:37 gives (10, 2) and 10:45 gives (10, 3).
        int hour = date.getHourOfDay();
        int minute = date.getMinuteOfHour();
        if (minute < 15) {
            minute = 0;
        } else if (minute >= 15 && minute < 30) {
            minute = 1;
        } else if (minute >= 30 && minute < 45) {
            minute = 2;
        } else if (minute >= 45) {
            minute = 3;
        }
        return Pair.create(hour, minute);
    }

    private void updateDropoffTime(int hourOfDay, int minute) {
        selectedDates.setDropoffDate(selectedDates.getDropoffDate().withTime(hourOfDay, minute, 0, 0));
        getViewState().setData(selectedDates);
        updateDates(selectedDates.getPickupDate(), selectedDates.getDropoffDate());

    }


    /**
     * The extra key must match the one onCreate reads, and formData must not be null because
     * onCreate calls methods on it.
     */
    public static void startForResult(Activity activity, int requestCode, SelectedDates formData) {
        Intent intent = new Intent(activity, DatePickerActivity.class);
        intent.putExtra("SELECTED_DATES_KEY", formData);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A time dialog restored after recreation has lost its title and listener, so it goes.
        Fragment restoredTimeDialog = getSupportFragmentManager().findFragmentByTag(TIME_DIALOG);
        if (restoredTimeDialog != null) {
            // commitNow removes it at once, so the isAdded and findFragmentByTag checks in the
            // click handlers no longer find it.
            getSupportFragmentManager().beginTransaction().remove(restoredTimeDialog).commitNow();
        }
        setContentView(R.layout.activity_datepicker);
        hourFormat24 = DateFormat.is24HourFormat(this);
        timeDialog.setIs24h(hourFormat24);
        selectedDates = getIntent().getParcelableExtra("SELECTED_DATES_KEY");
        // A pickup earlier than the range start is replaced by a default: 10:00 on the day after
        // the start, with dropoff seven days later. For example, a start at 15:30 gives pickup at
        // 10:00 the next day and dropoff at 10:00 one week after that.
        if (selectedDates.getPickupDate().isBefore(datesRange.first.getTime())) {
            DateTime pickupDateTime = new DateTime(datesRange.first.getTime()).withTime(10, 0, 0, 0).plusDays(1);
            selectedDates = new SelectedDates(pickupDateTime, pickupDateTime.plusDays(7));
        }
        calendar = findViewById(R.id.calendar_view);
        // Each range position (single, selected, first, middle, last) gets its own background
        // drawable built from the three colours.
        final DayBackgroundDrawableBuilder builder = new DayBackgroundDrawableBuilder();
        final int rectangleColor = ContextCompat.getColor(getApplicationContext(), R.color.calendar_bg_rectangle);
        int circleColor = ContextCompat.getColor(getApplicationContext(), R.color.calendar_bg_circle);
        int circleColorSelected = ContextCompat.getColor(getApplicationContext(), R.color.calendar_bg_circle_selected);
        RangeFirstLastDrawable firstLast = new RangeFirstLastDrawable(circleColor, circleColorSelected, 0.12);

        builder
                .setFirstLast(firstLast)
                .setSelected(new RangeSelectedDrawable(circleColorSelected, 0.12))
                .setFirst(new RangeFirstDrawable(rectangleColor, circleColor, 0.12))
                .setMiddle(new RangeMiddleDrawable(rectangleColor, 0.12))
                .setLast(new RangeLastDrawable(rectangleColor, circleColor, 0.12));

        calendar.setDayBackgroundDrawable(builder);
        // initCalendar must come after selectedDates is settled above, because it preselects those
        // two days.
        initCalendar();
        updateDates(selectedDates.getPickupDate(), selectedDates.getDropoffDate());

        calendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {

            @Override
            public void onDateSelected(Date date) {
                // Two entries are read as pickup then dropoff. One entry means only the pickup has
                // been tapped, so dropoff is left alone and the text prompts for it.
                List<Date> dates = calendar.getSelectedDatesRange();
                if (dates.size() == 2) {
                    Calendar cal = Calendar.getInstance();
                    // update pickup date
                    cal.setTime(dates.get(0));

                    // withDate replaces only the date and keeps the time chosen earlier. Calendar
                    // months start at 0 and Joda months at 1, hence the +1, so March (2) becomes
                    // 3.
                    selectedDates.setPickupDate(selectedDates.getPickupDate().withDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
                    // update dropoff date
                    cal.setTime(dates.get(1));

                    selectedDates.setDropoffDate(selectedDates.getDropoffDate().withDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
                    updateDates(selectedDates.getPickupDate(), selectedDates.getDropoffDate());
                } else if (dates.size() == 1) {
                    Calendar cal = Calendar.getInstance();

                    cal.setTime(dates.get(0));
                    selectedDates.setPickupDate(selectedDates.getPickupDate().withDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
                    updatePickupDate(selectedDates.getPickupDate());

                }
            }

            @Override
            public void onDateUnselected(Date date) {

            }
        });
    }

    private void initCalendar() {
        List<Date> selectedDatesList = new ArrayList<>();
        // The pickup and dropoff days become the preselected range in RANGE mode, limited to
        // datesRange.
        selectedDatesList.add(selectedDates.getPickupDate().toDate());
        selectedDatesList.add(selectedDates.getDropoffDate().toDate());
        calendar.setDecorators(Arrays.<CalendarCellDecorator>asList(
                new MyDecorator()));
        calendar
                .init(datesRange.first, datesRange.second)
                .inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDates(selectedDatesList);
    }


    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public DatePickerPresenter createPresenter() {
        return presenter;
    }

    @Override
    public ScreenViewState createViewState() {
        ScreenViewState viewState = new ScreenViewState();
        // The view state starts out holding the current selection object.
        viewState.setData(this.selectedDates);
        return viewState;
    }

    @Override
    public void setData(SelectedDates data) {
        // Copies the restored dates into the existing object rather than replacing it, then
        // rebuilds the calendar selection and the text.
        selectedDates.setPickupDate(data.getPickupDate());
        selectedDates.setDropoffDate(data.getDropoffDate());
        initCalendar();
        updateDates(data.getPickupDate(), data.getDropoffDate());
    }

    @Override
    public void onNewViewStateInstance() {

    }

    private void updateDates(DateTime pickupDate, DateTime dropoffDate) {
        // Does nothing until txtDates is bound. Otherwise it writes both times to their fields and
        // a two-line summary, then fades the summary in from half opacity.
        if (txtDates != null) {
            final StringBuilder sb = new StringBuilder(40);
            String dateStr = pickupDate.toString(dateFormatter);
            String timeStr = pickupDate.toString(hourFormat24 ? timeFormatter24 : timeFormatter);
            txtPickupTime.setText(timeStr);
            sb.append(getResources().getString(R.string.pick_up_is, dateStr, timeStr));
            sb.append("\n");

            dateStr = dropoffDate.toString(dateFormatter);
            timeStr = dropoffDate.toString(hourFormat24 ? timeFormatter24 : timeFormatter);
            txtDropoffTime.setText(timeStr);
            sb.append(getResources().getString(R.string.drop_off_is, dateStr, timeStr));
            txtDates.setText(sb.toString());
            ObjectAnimator animator = ObjectAnimator.ofFloat(txtDates, View.ALPHA, 0.5f, 1f);
            animator.setDuration(getResources().getInteger(R.integer.abc_config_activityShortDur));
            animator.start();
        }
    }

    private void updatePickupDate(DateTime pickupDate) {
        // Shown after the first tap of a range: the pickup line plus a bold prompt for the dropoff
        // day, faded in with the default rather than the short duration.
        if (txtDates != null) {
            final SpannableStringBuilderExt sb = new SpannableStringBuilderExt();
            String dateStr = pickupDate.toString(dateFormatter);
            String timeStr = pickupDate.toString(hourFormat24 ? timeFormatter24 : timeFormatter);
            txtPickupTime.setText(timeStr);
            sb.append(getResources().getString(R.string.pick_up_is, dateStr, timeStr));
            sb.append("\n");

            sb.append(getString(R.string.please_tap_dropoff_date), new StyleSpan(Typeface.BOLD));
            txtDates.setText(sb);
            ObjectAnimator animator = ObjectAnimator.ofFloat(txtDates, View.ALPHA, 0.5f, 1f);
            animator.setDuration(getResources().getInteger(R.integer.abc_config_activityDefaultDur));
            animator.start();
        }
    }


    private Dialog getTimeDialog(int title, DateTime dateTime, DialogInterface.OnClickListener dialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title).setItems(hourFormat24 ? R.array.array_times_24h : R.array.array_times, dialogListener);
        return builder.create();
    }

}
