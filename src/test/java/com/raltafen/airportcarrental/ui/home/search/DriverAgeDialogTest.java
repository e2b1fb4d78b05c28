package com.raltafen.airportcarrental.ui.home.search;

import static org.junit.Assert.assertEquals;

import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.raltafen.airportcarrental.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The driver age picker: which row a given age shows, and the age each row gives back. */
@RunWith(RobolectricTestRunner.class)
public class DriverAgeDialogTest {

    private int chosen;

    /** Opens the dialog on the age and accepts it; returns the shown row and the age given back. */
    private String accept(AppCompatActivity host, int age) {
        DriverAgeDialog dialog = new DriverAgeDialog();
        dialog.setListener(value -> chosen = value);
        dialog.setDefaultAge(age);
        dialog.show(host.getSupportFragmentManager(), "AgeDialog");
        ShadowLooper.idleMainLooper();
        NumberPicker picker = dialog.getDialog().findViewById(R.id.single_option);
        String row = picker.getDisplayedValues()[picker.getValue()];
        dialog.getDialog().findViewById(R.id.btn_positive).performClick();
        ShadowLooper.idleMainLooper();
        return row + "=" + chosen;
    }

    @Test
    public void agesMapToTheirRowsAndBack() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals("18=18", accept(host, 18));
        assertEquals("24=24", accept(host, 24));
        assertEquals("25-70=30", accept(host, 25));
        assertEquals("25-70=30", accept(host, 70));
        assertEquals("71+=71", accept(host, 71));
        assertEquals("71+=71", accept(host, 95));
        // Under 18 is not offered: the dialog starts on the default age.
        assertEquals("25-70=30", accept(host, 17));
    }
}
