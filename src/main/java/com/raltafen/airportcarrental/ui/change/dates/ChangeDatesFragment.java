/*
 * Lets the user pick new pickup and dropoff dates for an existing booking, then search vehicles
 * for them. On view creation it either asks the presenter to load the booking's DataBean or
 * rebinds the one restored from state; setData stores and shows a loaded one. Tapping a date opens
 * DatePickerActivity with the current SelectedDates, and its result updates them in place. Next
 * asks the presenter for vehicles, and displayVehicles opens ChangeVehiclesFragment with the
 * locations, search result and dates. dataBean, selectedDates and bookingId survive recreation
 * through Icepick.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.base.ToolbarAction;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.ui.change.vehicles.ChangeVehiclesFragment;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity;
import com.raltafen.airportcarrental.ui.datepicker.SelectedDates;
import com.raltafen.airportcarrental.utils.UiUtils;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import icepick.Icepick;
import icepick.State;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.format.DateTimeFormatter;

public class ChangeDatesFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {
    @BindView(R.id.contentView) View contentView;
    @BindView(R.id.txt_pickup) TextView txtPickUpLocation;
    @BindView(R.id.txt_dropoff) TextView txtDropOffLocation;
    @BindView(R.id.txt_pickup_date) TextView txtPickUpDate;
    @BindView(R.id.txt_dropoff_date) TextView txtDropOffDate;

    /**
     * One formatter renders both the pickup and dropoff date labels.
     */
    @Inject @Named("search_form_date_formatter") DateTimeFormatter dateTimeFormatter;
    /**
     * Injected presenter, handed to the base class through createPresenter.
     */
    @Inject MyPresenter presenter_;

    /**
     * Null until setData or a state restore; onViewCreated uses this to decide whether to load.
     */
    @State DataBean dataBean;
    /**
     * Built from dataBean's dates on the first bind and then changed in place by the picker
     * result, so later rebinds keep the user's choice.
     */
    @State SelectedDates selectedDates;
    @State long bookingId;

    /**
     * No-argument constructor for when the system recreates the fragment; bookingId then comes
     * from the restored state.
     */
    public ChangeDatesFragment() {
    }

    public ChangeDatesFragment(long bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; onViewCreated relies on dataBean being restored here to skip
        // a second load.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void setData(DataBean dataBean) {
        this.dataBean = dataBean;
        bindData(dataBean);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needed for onCreateOptionsMenu to run, which is where the toolbar title is set.
        setHasOptionsMenu(true);

        if (dataBean == null) {
            getPresenter().loadData(bookingId);
        } else {
            bindData(dataBean);
            // Shown directly on this path, without the fade-in from showContent.
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes menu items already present, then sets the title, an empty subtitle and
        // navigation icon 0, which leaves the host's icon unchanged.
        menu.clear();

        ifToolbarCallback(toolbarUpdater -> toolbarUpdater.setNavigationIconTitleSubtitle(0,
                getString(R.string.select_new_dates),
                ToolbarAction.EMPTY_SUBTITLE));
    }

    private void bindData(DataBean dataBean) {
        // Skipped while views are unbound; setData has still stored the bean, so onViewCreated
        // binds it later.
        if (isViewBinded()) {
            // Dates
            if (selectedDates == null) {
                selectedDates = new SelectedDates(dataBean.getPickupDate(), dataBean.getDropoffDate());
            }

            // Pick up location
            txtPickUpLocation.setText(dataBean.getPickupLocation());

            // Dropoff location
            txtDropOffLocation.setText(dataBean.getDropoffLocation());

            // Display the dates
            displayDates();
        }
    }

    private void displayDates() {
        // Requires selectedDates to be set; bindData creates it before calling this.
        txtPickUpDate.setText(selectedDates.getPickupDate().toString(dateTimeFormatter));
        txtDropOffDate.setText(selectedDates.getDropoffDate().toString(dateTimeFormatter));
    }

    @OnClick({R.id.txt_pickup_date, R.id.txt_dropoff_date})
    void onSelectDatesClicked() {
        // Ignored until data has been bound and selectedDates exists.
        if (selectedDates != null) {
            Intent dateTimeIntent = new Intent(getActivity(), DatePickerActivity.class);
            dateTimeIntent.putExtra("SELECTED_DATES_KEY", selectedDates);
            // 300 is the request code checked in onActivityResult.
            startActivityForResult(dateTimeIntent, 300);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Needs both RESULT_OK and request code 300; a cancelled picker leaves the dates as they
        // were.
        if (resultCode == Activity.RESULT_OK && 300 == requestCode) {
            SelectedDates dates = data.getParcelableExtra("START_DATES");

            // Copies into the existing object instead of replacing it, so any holder of
            // selectedDates sees the new dates.
            selectedDates.setPickupDate(dates.getPickupDate());
            selectedDates.setDropoffDate(dates.getDropoffDate());

            // Display the dates
            displayDates();
        }
    }

    @OnClick(R.id.btn_next)
    public void onNextClicked() {
        // Sends the booking id and the dates last picked.
        getPresenter().loadVehicles(bookingId, selectedDates);
    }

    @Override
    public void showError(Throwable e) {
        showErrorSnackbar(contentView, e, null);
    }

    @Override
    public void showContent() {
        // Starts at alpha 0 so the 300 ms animation fades from fully transparent to opaque.
        if (isViewBinded()) {
            contentView.setAlpha(0);
            UiUtils.setVisibilityIfNot(contentView, View.VISIBLE);
            ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(contentView, "alpha", 0, 1);
            fadeInAnim.setDuration(300);
            fadeInAnim.start();
        }
    }

    @Override
    public void displayVehicles(SearchResult searchResult) {
        // Passes the same SelectedDates object on, so the vehicles screen works with the dates
        // chosen here.
        gotoFragmentRightLeft(new ChangeVehiclesFragment(bookingId, dataBean.getDropoffLocation(), dataBean.getPickupLocation(), searchResult, selectedDates), "changevehicles");
    }

    // ==============================================
    // Dependencies
    // ==============================================
    @Override public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_change_dates;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void displayLoadingOverlay(boolean show){
        // Only a host implementing LoadingOverlayView shows the overlay; with any other host the
        // call does nothing.
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(show);
        }
    }

    /**
     * Has Dagger build a per-fragment subcomponent for this fragment; ChangeModule includes this
     * module.
     */
    @dagger.Module
    public static abstract class Module {
        @FragmentScope
        @ContributesAndroidInjector()
        abstract ChangeDatesFragment contributeInjector();
    }
}
