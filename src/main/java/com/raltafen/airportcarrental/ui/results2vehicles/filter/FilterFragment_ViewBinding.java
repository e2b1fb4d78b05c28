/*
 * Finds the fragment's two ListViews and its Apply button by id in the given root view and stores
 * them in the fragment's fields. unbind nulls those fields, so the fragment keeps no references to
 * destroyed views.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.filter;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    // These required lookups throw when the id is missing or the view has another type, and the
    // message names the field.
    target.listFilterTypesView = Utils.findRequiredViewAsType(source, R.id.filter_list_items, "field 'listFilterTypesView'", ListView.class);
    target.listOptionsView = Utils.findRequiredViewAsType(source, R.id.filter_list_options, "field 'listOptionsView'", ListView.class);
    target.btnApply = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind fails, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFilterTypesView = null;
    target.listOptionsView = null;
    target.btnApply = null;
  }
}
