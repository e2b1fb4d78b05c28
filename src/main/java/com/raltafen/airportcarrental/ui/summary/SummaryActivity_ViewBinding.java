/*
 * Connects SummaryActivity's annotated view fields to the views of a layout and wires the continue
 * button. The constructor looks up each id in the source view, failing if one is missing or has
 * the wrong type. Button clicks go through a debouncing listener to onContinueClicked. unbind
 * reverses this: it clears the fields and the listener, then lets the base binding clear its own.
 */
package com.raltafen.airportcarrental.ui.summary;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity_ViewBinding;
import com.raltafen.airportcarrental.widget.SearchDetailsView;
import com.raltafen.airportcarrental.widget.SimpleListView;
import com.raltafen.airportcarrental.widget.VehicleView;

public class SummaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SummaryActivity target;

  private View btnContinueView;

  /**
   * Without a source view, the views are looked up in the activity window's decor view, so the
   * content view must already be set.
   */
  public SummaryActivity_ViewBinding(SummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SummaryActivity_ViewBinding(final SummaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchDetailsView = Utils.findRequiredViewAsType(source, R.id.search_details_view, "field 'searchDetailsView'", SearchDetailsView.class);
    target.vehicleView = Utils.findRequiredViewAsType(source, R.id.vehicle_view, "field 'vehicleView'", VehicleView.class);
    target.listPrice = Utils.findRequiredViewAsType(source, R.id.list_price, "field 'listPrice'", SimpleListView.class);
    target.listPolicy = Utils.findRequiredViewAsType(source, R.id.list_policy, "field 'listPolicy'", SimpleListView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, so rapid taps do not call onContinueClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SummaryActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of acting on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchDetailsView = null;
    target.vehicleView = null;
    target.listPrice = null;
    target.listPolicy = null;
    target.btnContinue = null;

    // The button's listener is removed as well, since it refers to the target activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;

    super.unbind();
  }
}
