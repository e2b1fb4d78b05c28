/*
 * Binds the fragment's view fields to views found by id in its layout, and wires the filter and
 * sort buttons to the fragment's click handlers. The constructor does every lookup against the
 * given source view. unbind undoes this once, clearing the fields and listeners so the fragment
 * stops holding the views.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.vehicles;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class VehiclesListFragment_ViewBinding implements Unbinder {
  private VehiclesListFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f0a00bb;

  private View view7f0a00ce;

  @UiThread
  public VehiclesListFragment_ViewBinding(final VehiclesListFragment target, View source) {
    this.target = target;

    int requiredId;
    View view;
    requiredId = R.id.progress_bar;
    // Each lookup throws IllegalStateException, naming the field in the description string, when
    // the id is missing from source or the view has another type. A layout mismatch therefore
    // fails at bind time rather than as a later null.
    target.smoothProgressBar = Utils.findRequiredViewAsType(source, requiredId, "field 'smoothProgressBar'", SmoothProgressBar.class);
    requiredId = R.id.txt_found;
    target.textFound = Utils.findRequiredViewAsType(source, requiredId, "field 'textFound'", TextView.class);
    requiredId = R.id.loadingView;
    target.loadingView = Utils.findRequiredViewAsType(source, requiredId, "field 'loadingView'", ProgressBar.class);
    requiredId = R.id.errorView;
    target.errorView = Utils.findRequiredViewAsType(source, requiredId, "field 'errorView'", TextView.class);
    requiredId = R.id.bottomNav;
    // bottomNavView is looked up without a type check, so any view type is accepted.
    target.bottomNavView = Utils.findRequiredView(source, requiredId, "field 'bottomNavView'");
    requiredId = R.id.list_vehicles;
    target.vehiclesList = Utils.findRequiredViewAsType(source, requiredId, "field 'vehiclesList'", RecyclerView.class);
    requiredId = R.id.btn_filters;
    view = Utils.findRequiredView(source, requiredId, "field 'btnFilters' and method 'onFiltersClicked'");
    target.btnFilters = Utils.castView(view, requiredId, "field 'btnFilters'", TextView.class);
    view7f0a00bb = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not call
    // onFiltersClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFiltersClicked();
      }
    });
    requiredId = R.id.btn_sort;
    view = Utils.findRequiredView(source, requiredId, "field 'btnSorting' and method 'onSortClicked'");
    target.btnSorting = Utils.castView(view, requiredId, "field 'btnSorting'", TextView.class);
    view7f0a00ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehiclesListFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any repeat call fail at the check above.
    this.target = null;

    target.smoothProgressBar = null;
    target.textFound = null;
    target.loadingView = null;
    target.errorView = null;
    target.bottomNavView = null;
    target.vehiclesList = null;
    target.btnFilters = null;
    target.btnSorting = null;

    // The anonymous listeners reach the fragment through target, so they are removed to drop that
    // reference.
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a00ce.setOnClickListener(null);
    view7f0a00ce = null;
  }
}
