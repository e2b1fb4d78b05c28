/*
 * Looks up the six view fields of FilterFragment by id in the given root view and sets them, then
 * nulls them all again on unbind.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.filters;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  @UiThread
  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the field name in its message when the id is missing or
    // the view has another type.
    target.listFilterTypesView = Utils.findRequiredViewAsType(source, R.id.filter_list_items, "field 'listFilterTypesView'", ListView.class);
    target.listOptionsView = Utils.findRequiredViewAsType(source, R.id.filter_list_options, "field 'listOptionsView'", ListView.class);
    target.btnApply = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.groupLoading = Utils.findRequiredViewAsType(source, R.id.groupLoading, "field 'groupLoading'", Group.class);
    target.groupFilters = Utils.findRequiredViewAsType(source, R.id.groupFilters, "field 'groupFilters'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind throws; FilterFragment calls it once per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks the bindings as cleared for the check above.
    this.target = null;

    target.listFilterTypesView = null;
    target.listOptionsView = null;
    target.btnApply = null;
    target.loadingView = null;
    target.groupLoading = null;
    target.groupFilters = null;
  }
}
