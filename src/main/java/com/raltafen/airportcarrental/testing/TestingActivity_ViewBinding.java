/*
 * Connects TestingActivity to its layout. The constructor looks up each annotated view by id,
 * stores the ones that back fields, and attaches click listeners that call the matching handler
 * methods. It also loads the states string array. Each clickable view is kept in a field here so
 * that unbind can later remove its listener. unbind nulls the activity's view fields and this
 * object's target, so it can run only once; a second call throws IllegalStateException.
 */
package com.raltafen.airportcarrental.testing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.ui.booking.details.AutoCompleteDropDown;

public class TestingActivity_ViewBinding implements Unbinder {
  private TestingActivity target;

  private View gmapMakerView;
  private View btnResultsAirportView;
  private View btnCityResultsView;
  private View btnFiltersView;
  private View btnScanView;
  private View btnBookingView;
  private View locationsView;
  private View datesView;
  private View alertView;
  private View nextSummaryView;

  public TestingActivity_ViewBinding(TestingActivity target) {
    // The activity form searches the whole decor view, which contains the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TestingActivity_ViewBinding(final TestingActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception message when the id is absent, so a missing
    // view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.gmapmarker, "field 'gmapMaker' and method 'onGmapMarkerClicked'");
    // castView checks that the found view is a LinearLayout before assigning the field.
    target.gmapMaker = Utils.castView(view, R.id.gmapmarker, "field 'gmapMaker'", LinearLayout.class);
    gmapMakerView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // previous one, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGmapMarkerClicked();
      }
    });
    // Views that only back fields use findRequiredViewAsType, which combines the lookup and the
    // type check; they get no listener and are not stored in this object.
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", Spinner.class);
    target.cityError = Utils.findRequiredViewAsType(source, R.id.city_error, "field 'cityError'", TextInputLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", AutoCompleteDropDown.class);
    // Views used only for clicks are not stored on the activity, only in this object so that
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.btn_results_airport, "method 'onAirportResultsClicked'");
    btnResultsAirportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAirportResultsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_city_results, "method 'onCityResultsClicked'");
    btnCityResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityResultsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filters, "method 'onFiltersClicked'");
    btnFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiltersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onDetailsClicked'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_booking, "method 'onBookingClicked'");
    btnBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.locations, "method 'onLocationsClicked'");
    locationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dates, "method 'onDatesClicked'");
    datesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert, "method 'onAlertClicked'");
    alertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlertClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_summary, "method 'onNextSummary'");
    nextSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextSummary();
      }
    });
    // The string array is read through the source view's resources, so it is filled here even
    // though it is not a view.
    target.statesAU = source.getContext().getResources().getStringArray(R.array.array_states_au);
  }

  @Override
  public void unbind() {
    TestingActivity target = this.target;
    // Guards against a double unbind; target is cleared before anything else, so this binding
    // counts as used even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view-backed fields are cleared; statesAU and the injected fields keep their values.
    target.gmapMaker = null;
    target.stateSpinner = null;
    target.cityError = null;
    target.city = null;

    // Removing the listeners drops the views' references to the listener objects, which hold the
    // activity.
    gmapMakerView.setOnClickListener(null);
    gmapMakerView = null;
    btnResultsAirportView.setOnClickListener(null);
    btnResultsAirportView = null;
    btnCityResultsView.setOnClickListener(null);
    btnCityResultsView = null;
    btnFiltersView.setOnClickListener(null);
    btnFiltersView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btnBookingView.setOnClickListener(null);
    btnBookingView = null;
    locationsView.setOnClickListener(null);
    locationsView = null;
    datesView.setOnClickListener(null);
    datesView = null;
    alertView.setOnClickListener(null);
    alertView = null;
    nextSummaryView.setOnClickListener(null);
    nextSummaryView = null;
  }
}
