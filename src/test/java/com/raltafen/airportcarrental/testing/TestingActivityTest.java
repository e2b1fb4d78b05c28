/*
 * Checks the testing screen by tapping its buttons and reading which activity each one starts,
 * then exercises the states spinner and the city drop-down. clickAndGetStarted idles the main
 * looper, clicks the view and returns the class of the next started activity. Each check therefore
 * consumes its own intent.
 */
package com.raltafen.airportcarrental.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.booking.details.AutoCompleteDropDown;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;
import com.raltafen.airportcarrental.ui.results1map.MapActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J47 the testing screen: its result, map and date buttons, the states spinner, the city drop-down. */
@RunWith(RobolectricTestRunner.class)
public class TestingActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    private static String clickAndGetStarted(TestingActivity activity, int button) {
        ShadowLooper.idleMainLooper(); // lets ButterKnife take the click
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreensAndTheStateFieldsOfferTheStates() {
        TestingActivity activity = Robolectric.buildActivity(TestingActivity.class).setup().get();
        // A price text is already visible right after setup.
        assertTrue(StandIns.visibleTexts(activity).contains("AUD $265.00"));

        assertEquals(CategoriesActivity.class.getName(), clickAndGetStarted(activity, R.id.btn_results_airport));
        assertEquals(MapActivity.class.getName(), clickAndGetStarted(activity, R.id.btn_city_results));
        assertEquals(DatePickerActivity.class.getName(), clickAndGetStarted(activity, R.id.dates));

        // The spinner starts on its hint; choosing a state shows its position.
        Spinner states = activity.findViewById(R.id.state_spinner);
        // At first the spinner's selected item is the hint string itself, so the hint is one of
        // the adapter's items.
        assertEquals(activity.getString(R.string.hint_state_required), states.getSelectedItem());
        states.setSelection(3);
        // Idling lets the selection listener run and show its toast, which carries the chosen
        // position.
        ShadowLooper.idleMainLooper();
        assertEquals("Selected: 3", ShadowToast.getTextOfLatestToast());

        // The city field offers the states that match what is typed (the hint, last, stays hidden).
        AutoCompleteDropDown city = activity.findViewById(R.id.city);
        city.setText("S");
        // The adapter's filtering finishes after setText returns, hence the wait for exactly two
        // suggestions.
        StandIns.waitUntil("the suggestions", () -> city.getAdapter().getCount() == 2);
        // The suggestions come in this order: New South Wales first, then South Australia.
        assertEquals("New South Wales", city.getAdapter().getItem(0));
        assertEquals("South Australia", city.getAdapter().getItem(1));
    }
}
