/*
 * Connects a SearchFragment to its inflated layout through ButterKnife. The constructor looks up
 * each required view, stores it in the fragment's fields and attaches debounced click listeners
 * that forward taps to the fragment's selection handlers. It also loads the country string array
 * resource into the fragment. unbind reverses all of this in one pass: it nulls the fragment's
 * view fields and detaches every listener. The object is single-use, because after unbind the
 * target is gone and a second call throws.
 */
package com.raltafen.airportcarrental.ui.home.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private SearchFragment target;

  /**
   * The clickable views are kept here, not only in the fragment's fields, because unbind nulls
   * those fields before it removes the listeners. Without these references the listeners could not
   * be detached.
   */
  private View pickUpLocationClickTarget;

  private View pickUpDateClickTarget;

  private View dropOffLocationClickTarget;

  private View dropOffDateClickTarget;

  private View ageClickTarget;

  private View nationalityClickTarget;

  /**
   * The source must be the fragment's inflated root and must contain every id used below. Each
   * required lookup throws IllegalStateException when the view is missing or has the wrong type. A
   * layout change that drops an id therefore fails during binding, not later as a null field.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.ageSwitch = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'ageSwitch'", SwitchCompat.class);
    target.driverAgeView = Utils.findRequiredView(source, R.id.driverAgeView, "field 'driverAgeView'");
    target.bottomLogosView = Utils.findRequiredView(source, R.id.bottom_logos, "field 'bottomLogosView'");
    // A single local is reused for each clickable view. The same view is cast into the fragment's
    // typed field and also kept as a click target.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_pickup_location, "field 'txtPickUpLocation' and method 'onSelectPickupLocationClicked'");
    target.txtPickUpLocation = Utils.castView(view, R.id.txt_pickup_location, "field 'txtPickUpLocation'", TextView.class);
    pickUpLocationClickTarget = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap runs the fragment's
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPickupLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pickup_date, "field 'txtPickUpDate' and method 'onSelectPickupDateClicked'");
    target.txtPickUpDate = Utils.castView(view, R.id.txt_pickup_date, "field 'txtPickUpDate'", TextView.class);
    pickUpDateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPickupDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dropoff_location, "field 'txtDropOffLocation' and method 'onSelectDropoffLocationClicked'");
    target.txtDropOffLocation = Utils.castView(view, R.id.txt_dropoff_location, "field 'txtDropOffLocation'", TextView.class);
    dropOffLocationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDropoffLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dropoff_date, "field 'txtDropOffDate' and method 'onSelectPickupDateClicked'");
    target.txtDropOffDate = Utils.castView(view, R.id.txt_dropoff_date, "field 'txtDropOffDate'", TextView.class);
    dropOffDateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPickupDateClicked();
      }
    });
    // This text view is bound for display only and gets no listener, unlike the age and
    // nationality views that follow.
    target.txtAgeNationality = Utils.findRequiredViewAsType(source, R.id.txt_age_nationality, "field 'txtAgeNationality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_age, "field 'txtAge' and method 'onSelectAgeClicked'");
    target.txtAge = Utils.castView(view, R.id.txt_age, "field 'txtAge'", TextView.class);
    ageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAgeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_nationality, "field 'txtNationality' and method 'onSelectNationalityClicked'");
    target.txtNationality = Utils.castView(view, R.id.txt_nationality, "field 'txtNationality'", TextView.class);
    nationalityClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectNationalityClicked();
      }
    });
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnSearch'", Button.class);
    target.btnProgressBar = Utils.findRequiredViewAsType(source, R.id.btn_progress_bar, "field 'btnProgressBar'", ProgressBar.class);
    target.logo1 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'logo1'", ImageView.class);
    target.logo2 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'logo2'", ImageView.class);
    target.logo3 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'logo3'", ImageView.class);
    target.logo4 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'logo4'", ImageView.class);
    target.logo5 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'logo5'", ImageView.class);
    target.transitionsContainer = Utils.findRequiredViewAsType(source, R.id.transition_container, "field 'transitionsContainer'", ViewGroup.class);
    // The resource lookup uses the source view's context. countryISO is plain data, not a view, so
    // unbind leaves it in place.
    Context context = source.getContext();
    target.countryISO = context.getResources().getStringArray(R.array.array_county_names_iso);
  }

  /**
   * Call this at most once; a second call throws IllegalStateException. Nulling the fields stops
   * the fragment from holding on to views after its view is destroyed.
   */
  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so even a partly completed unbind makes a
    // repeated call fail at the check above.
    this.target = null;

    target.ageSwitch = null;
    target.driverAgeView = null;
    target.bottomLogosView = null;
    target.txtPickUpLocation = null;
    target.txtPickUpDate = null;
    target.txtDropOffLocation = null;
    target.txtDropOffDate = null;
    target.txtAgeNationality = null;
    target.txtAge = null;
    target.txtNationality = null;
    target.btnSearch = null;
    target.btnProgressBar = null;
    target.logo1 = null;
    target.logo2 = null;
    target.logo3 = null;
    target.logo4 = null;
    target.logo5 = null;
    target.transitionsContainer = null;

    // The listeners are removed through the saved click targets because the fragment's matching
    // fields were already nulled above. This drops the anonymous listeners, which hold a reference
    // to the fragment.
    pickUpLocationClickTarget.setOnClickListener(null);
    pickUpLocationClickTarget = null;
    pickUpDateClickTarget.setOnClickListener(null);
    pickUpDateClickTarget = null;
    dropOffLocationClickTarget.setOnClickListener(null);
    dropOffLocationClickTarget = null;
    dropOffDateClickTarget.setOnClickListener(null);
    dropOffDateClickTarget = null;
    ageClickTarget.setOnClickListener(null);
    ageClickTarget = null;
    nationalityClickTarget.setOnClickListener(null);
    nationalityClickTarget = null;
  }
}
