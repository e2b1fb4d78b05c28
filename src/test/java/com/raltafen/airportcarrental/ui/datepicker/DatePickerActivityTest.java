/*
 * Tests DatePickerActivity, opened as open builds it with a SelectedDates under
 * SELECTED_DATES_KEY, and read its result through result: RESULT_OK with a SelectedDates under
 * START_DATES. cells walks the calendar's view tree depth first and collects the day cells that
 * are shown and enabled. time sets the hour and minute pickers of the latest dialog and confirms
 * it. The tests tap cells, set times and press apply, then compare the result with the tapped
 * cells and chosen times, including past and reversed ranges.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.squareup.timessquare.CalendarCellView;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J16 pick dates and times, and the picker's range rules. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerActivityTest {
    /**
     * JUnit applies this rule around each test method.
     */
    @Rule
    public StandIns standIns = new StandIns();

    /** Opened as the search form opens it, with the form's dates. */
    private static DatePickerActivity open(DateTime pickup, DateTime dropoff) {
        // The intent names the activity directly and passes the dates in the form that the search
        // form sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatePickerActivity.class)
                .putExtra("SELECTED_DATES_KEY", new SelectedDates(pickup, dropoff));
        return Robolectric.buildActivity(DatePickerActivity.class, intent).setup().get();
    }

    /**
     * Collects cells in view-tree order, so the list runs from the first enabled day to the last;
     * days that are hidden or disabled are left out.
     */
    private static void cells(View view, List<CalendarCellView> found) {
        if (view instanceof CalendarCellView && view.isShown() && view.isEnabled()) {
            found.add((CalendarCellView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Sets the time dialog's pickers and presses its positive button. */
    private static void time(int hour, int quarter) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.hour)).setValue(hour);
        ((NumberPicker) dialog.findViewById(R.id.minute)).setValue(quarter);
        dialog.findViewById(R.id.btn_positive).performClick();
        // Waiting for the dialog to close makes sure the next click goes to the activity.
        StandIns.waitUntil("the time dialog to close", () -> !dialog.isShowing());
    }

    /**
     * The result code is checked first so that a refused apply fails here rather than on a missing
     * extra.
     */
    private static SelectedDates result(Activity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableExtra("START_DATES");
    }

    @Test
    public void tappedDaysAndChosenTimeAreReturned() {
        // Pick-up two days ahead at 10:00, with a drop-off a week later.
        DateTime pickup = new DateTime().withTime(10, 0, 0, 0).plusDays(2);
        DatePickerActivity activity = open(pickup, pickup.plusDays(7));
        List<CalendarCellView> days = new ArrayList<>();
        // Only the calendar's first child is searched, so the cells all belong to its first month.
        cells(((ViewGroup) activity.findViewById(R.id.calendar_view)).getChildAt(0), days);
        // The last two enabled days of that month become the pick-up and the drop-off; if those
        // cells show 30 and 31, the returned days are 30 and 31.
        CalendarCellView first = days.get(days.size() - 2), last = days.get(days.size() - 1);

        first.performClick();
        // After one tap the label asks for the drop-off next.
        assertTrue(((TextView) activity.findViewById(R.id.txt_dates)).getText().toString().contains("drop-off"));
        last.performClick();
        activity.findViewById(R.id.txt_pickup_time).performClick();
        StandIns.waitUntil("the time dialog", () -> ShadowDialog.getLatestDialog() != null);
        time(14, 2);
        activity.findViewById(R.id.btn_apply).performClick();

        SelectedDates dates = result(activity);
        // A cell gives only its day number, so the day of the month is compared here and the month
        // separately below.
        assertEquals(first.getDayOfMonthTextView().getText(), String.valueOf(dates.getPickupDate().getDayOfMonth()));
        assertEquals(last.getDayOfMonthTextView().getText(), String.valueOf(dates.getDropoffDate().getDayOfMonth()));
        assertEquals(pickup.getMonthOfYear(), dates.getPickupDate().getMonthOfYear());
        assertEquals("14:30", dates.getPickupDate().toString("HH:mm"));
        // The drop-off time was not touched, so it keeps the 10:00 it was opened with.
        assertEquals("10:00", dates.getDropoffDate().toString("HH:mm"));
    }

    /**
     * One tap alone moves the pick-up day and leaves the drop-off as it was.
     */
    @Test
    public void aSingleTappedDayBecomesThePickupDay() {
        DateTime pickup = new DateTime().withTime(10, 0, 0, 0).plusDays(2);
        // The drop-off is 60 days ahead, outside the month whose cells are used.
        DatePickerActivity activity = open(pickup, pickup.plusDays(60));
        List<CalendarCellView> days = new ArrayList<>();
        cells(((ViewGroup) activity.findViewById(R.id.calendar_view)).getChildAt(0), days);
        // The last enabled cell is taken unless its day number equals the current pick-up day, in
        // which case the first cell is used, so the tap always moves the day.
        CalendarCellView day = days.get(days.size() - 1);
        if (day.getDayOfMonthTextView().getText().equals(String.valueOf(pickup.getDayOfMonth()))) {
            day = days.get(0);
        }

        day.performClick();
        activity.findViewById(R.id.btn_apply).performClick();

        SelectedDates dates = result(activity);
        assertEquals(day.getDayOfMonthTextView().getText(), String.valueOf(dates.getPickupDate().getDayOfMonth()));
        // The whole drop-off, date and time, must come back unchanged.
        assertEquals(pickup.plusDays(60), dates.getDropoffDate());
    }

    @Test
    public void pastPickupIsReplacedAndDropoffBeforePickupIsRefused() {
        // Both dates are in the past when the picker opens.
        DatePickerActivity past = open(new DateTime().minusDays(3), new DateTime().minusDays(1));
        past.findViewById(R.id.btn_apply).performClick();
        // The range starts yesterday: the pick-up becomes the day after it at 10:00, the drop-off a week later.
        DateTime today = new DateTime().withTime(10, 0, 0, 0);
        // result() reads the same result intent each time, so calling it twice compares the two
        // ends of one result.
        assertEquals(today, result(past).getPickupDate());
        assertEquals(today.plusDays(7), result(past).getDropoffDate());

        // Pick-up and drop-off fall on the same day, both at 10:00.
        DateTime day = today.plusDays(3);
        DatePickerActivity activity = open(day, day);
        activity.findViewById(R.id.txt_dropoff_time).performClick();
        StandIns.waitUntil("the time dialog", () -> ShadowDialog.getLatestDialog() != null);
        // Setting the drop-off to 09:00 puts it an hour before the 10:00 pick-up on the same day.
        time(9, 0);
        activity.findViewById(R.id.btn_apply).performClick();
        // Apply is refused with a toast and the activity stays open.
        assertEquals("Invalid dates", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
