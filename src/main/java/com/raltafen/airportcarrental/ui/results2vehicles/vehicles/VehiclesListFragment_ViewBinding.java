/*
 * Binds the fragment's RecyclerView and its two TextView buttons from the inflated layout, and
 * routes the button clicks to onFiltersClicked and onSortClicked. The constructor needs the
 * fragment's view to exist already. unbind must be called once, when that view goes away, to null
 * the fields and detach the listeners.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class VehiclesListFragment_ViewBinding implements Unbinder {
  private VehiclesListFragment target;

  /**
   * Kept so unbind can remove the click listener set on the filters button; view7f0a00ce plays the
   * same role for the sort button.
   */
  private View view7f0a00bb;

  private View view7f0a00ce;

  @UiThread
  public VehiclesListFragment_ViewBinding(final VehiclesListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent, so every bound id must exist in the
    // fragment's layout.
    target.vehiclesList = Utils.findRequiredViewAsType(source, R.id.list_vehicles, "field 'vehiclesList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_filters, "field 'btnFilters' and method 'onFiltersClicked'");
    target.btnFilters = Utils.castView(view, R.id.btn_filters, "field 'btnFilters'", TextView.class);
    view7f0a00bb = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // calls onFiltersClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiltersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSorting' and method 'onSortClicked'");
    target.btnSorting = Utils.castView(view, R.id.btn_sort, "field 'btnSorting'", TextView.class);
    view7f0a00ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VehiclesListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehiclesList = null;
    target.btnFilters = null;
    target.btnSorting = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it.
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a00ce.setOnClickListener(null);
    view7f0a00ce = null;
  }
}
