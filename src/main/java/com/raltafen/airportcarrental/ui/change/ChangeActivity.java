/*
 * Hosts one of three booking-change screens in a single toolbar activity, chosen by a start key
 * and a booking id carried in the launching intent. The three static factories build those
 * intents. onCreate checks both extras and adds the matching fragment on first creation. On
 * recreation it leaves fragments to the fragment manager and restores the shared NewBookingHelper
 * state saved in onSaveInstanceState. Hosted fragments drive the toolbar through the
 * ToolbarUpdater methods, and bookingChanged ends the activity with RESULT_OK. Backing out of the
 * first screen ends it with RESULT_CANCELED.
 */
package com.raltafen.airportcarrental.ui.change;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment;
import com.raltafen.airportcarrental.ui.change.extras.ChangeExtrasFragment;
import com.raltafen.airportcarrental.ui.change.rentaldetails.ChangeRentalDetailsFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class ChangeActivity extends BaseActivity implements HasSupportFragmentInjector, ToolbarUpdater {

    /**
     * Request code callers can pass to startActivityForResult when launching this activity;
     * nothing in this class reads it.
     */
    public static final int CHANGEACTIVITY_REQUEST_CODE = 600;
    /**
     * Values for the START_FRAGMENT extra; onCreate compares against these, and any non-null value
     * other than the first two selects the extras screen.
     */
    public static final String START_DATES = "START_DATES";
    public static final String START_RENTAL_DETAILS = "START_RENTAL_DETAILS";
    public static final String START_EXTRAS = "START_EXTRAS";

    /**
     * Every factory sets the same two extras, START_FRAGMENT and BOOKING_REF_KEY; the id must be
     * non-zero or onCreate throws.
     */
    public static Intent intentForDates(Context context , long bookingId) {
        Intent intent = new Intent(context, ChangeActivity.class);
        intent.putExtra("START_FRAGMENT", START_DATES);
        intent.putExtra("BOOKING_REF_KEY", bookingId);
        return intent;
    }

    public static Intent intentForRentalDetails(Context context , long bookingId) {
        Intent intent = new Intent(context, ChangeActivity.class);
        intent.putExtra("START_FRAGMENT", START_RENTAL_DETAILS);
        intent.putExtra("BOOKING_REF_KEY", bookingId);
        return intent;
    }

    public static Intent intentForExtras(Context context , long bookingId) {
        Intent intent = new Intent(context, ChangeActivity.class);
        intent.putExtra("START_FRAGMENT", START_EXTRAS);
        intent.putExtra("BOOKING_REF_KEY", bookingId);
        return intent;
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject NewBookingHelper newBookingHelper;

    /**
     * Read once from the intent in onCreate and echoed back in the result by bookingChanged.
     */
    private long bookingId;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // 0 is the default when the extra is absent, so a booking id of 0 is indistinguishable
        // from a missing one and is rejected below.
        bookingId = intent.getLongExtra("BOOKING_REF_KEY", 0);
        String startFragment = intent.getStringExtra("START_FRAGMENT");

        if (startFragment == null || bookingId == 0) throw new IllegalStateException("One of the parameters is empty (startFragment / bookingId)");

        // The layout supplies the R.id.contentView container the fragment is placed into below.
        setContentView(R.layout._activity_toolbar_fragment2);
        BaseMvpFragment fragment;
        String tag;

        // Only on first creation: after recreation the fragment manager restores the previous
        // fragment itself, so adding one here would create a duplicate; instead the helper's
        // booking state is reloaded from the bundle.
        if (savedInstanceState == null) {
            if (START_DATES.equals(startFragment)) {
                fragment = new ChangeDatesFragment(bookingId);
                tag = "dates";
            } else if (START_RENTAL_DETAILS.equals(startFragment)) {
                fragment = new ChangeRentalDetailsFragment(bookingId);
                tag = "remtaldetails";
            } else {
                // Reached for START_EXTRAS and for any other non-null start value.
                fragment = new ChangeExtrasFragment(bookingId, 0);
                tag = "extras";
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentView, fragment, tag)
                    .commit();
        } else {
            newBookingHelper.restoreInstanceState(savedInstanceState);
        }

        // The toolbar becomes the action bar so setNavigationIconTitleSubtitle can set title and
        // subtitle through getSupportActionBar; its navigation icon goes through onBackPressed, so
        // it sets the same result as the back key.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * ToolbarUpdater implementation
     */
    @Override
    public void setLogo(@DrawableRes int logoResId) {
        // Empty
    }

    /**
     * A navigationIcon of 0 or below keeps the current icon (ChangeDatesFragment passes 0, so its
     * icon stays as is); title and subtitle are applied whenever the action bar exists, otherwise
     * only a warning is logged.
     */
    @Override
    public void setNavigationIconTitleSubtitle(int navigationIcon, String title, String subtitle) {
        if (toolbar != null && navigationIcon > 0) {
            toolbar.setNavigationIcon(navigationIcon);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subtitle);
        } else {
            Timber.w("getSupportActionBar() is null");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved next to the activity state so the else branch in onCreate can restore it after
        // recreation.
        newBookingHelper.saveInstanceState(outState);
    }

    /**
     * Autoinjection
     */
    @Override public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    /**
     * Ends the activity with RESULT_OK and the booking id under BOOKING_ID, a different key from
     * the BOOKING_REF_KEY used for input.
     */
    public void bookingChanged() {
        Intent intent = new Intent();
        intent.putExtra("BOOKING_ID", bookingId);
        setResult(RESULT_OK, intent);
        Timber.d("Activity.RESULT_OK");
        finishCompat();
    }

    @Override
    public void onBackPressed() {
        // The count is read before super.onBackPressed pops an entry; with no entries the press
        // finishes the activity, so only then is RESULT_CANCELED set and the exit animation
        // replaced, while with one entry super just returns to the previous fragment and the
        // result stays untouched.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
        }

        super.onBackPressed();
        if (count == 0) {
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        }
    }
}
