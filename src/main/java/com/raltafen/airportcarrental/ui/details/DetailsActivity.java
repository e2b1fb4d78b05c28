/*
 * Hosts the booking-details screen. It reads a booking id or a parcelled details bean from the
 * launching intent, places a BookingDetailsFragment built from them, and uses the toolbar as the
 * action bar. Fragments are injected through the injector returned by supportFragmentInjector, and
 * can change the toolbar icon, title, subtitle and logo through the ToolbarUpdater methods. Back
 * navigation, from the toolbar or the system, plays a slide-out transition.
 */
package com.raltafen.airportcarrental.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailsActivity extends BaseActivity implements HasSupportFragmentInjector, ToolbarUpdater {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public static void startForBookingId(Context context, long bookingId) {
        Intent intent = new Intent(context, DetailsActivity.class);
        // Only the id is sent, so onCreate gets a null details bean and relies on a non-zero id.
        intent.putExtra("BOOKING_ID", bookingId);
        context.startActivity(intent, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        long bookingId = intent.getLongExtra("BOOKING_ID", 0L);
        DetailsBean detailsBean = intent.getParcelableExtra("BOOKING_DETAILS");
        // 0L is the default for a missing id, so an id of 0 counts as absent. With id 0 and no
        // bean, the activity throws before setting its content.
        if (bookingId == 0L && detailsBean == null)
            throw new IllegalStateException("One of the parameters is empty (bookingId / detailsBean)");

        setContentView(R.layout._activity_toolbar_fragment2);

        // Added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contentView, new BookingDetailsFragment(bookingId, detailsBean), "bookingdetails")
                    .commit();
        }
        // Must follow setContentView so the toolbar exists in the layout. The navigation click
        // goes through onBackPressed to get the same transition.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void setNavigationIconTitleSubtitle(int navigationDrawableResId, String title, String subtitle) {
        if (toolbar != null) {
            // A non-positive id leaves the current navigation icon untouched.
            if (navigationDrawableResId > 0)
                toolbar.setNavigationIcon(navigationDrawableResId);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subtitle);
        } else {
            Timber.w("getSupportActionBar() is null");
        }
    }

    @Override
    public void setLogo(int logoDrawableResId) {
        // Unlike the navigation icon, a non-positive id clears the logo.
        if (toolbar != null)
            if (logoDrawableResId > 0)
                toolbar.setLogo(logoDrawableResId);
            else
                toolbar.setLogo(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after super.onBackPressed(), which finishes the activity when nothing else
        // handles back, so the animation applies to that exit.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
