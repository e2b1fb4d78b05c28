/*
 * Binds the vehicles activity's content container, error text and toolbar to the views with
 * matching ids, on top of the bindings set up by the base class. The one-argument constructor
 * searches from the window's decor view. unbind clears these fields before the base bindings, and
 * a second call throws because target is already null by then.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity_ViewBinding;

public class WSVehiclesActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WSVehiclesActivity target;

  @UiThread
  public WSVehiclesActivity_ViewBinding(WSVehiclesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WSVehiclesActivity_ViewBinding(WSVehiclesActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is absent, so the layout must contain all three views; the
    // string names the field in that error.
    target.contentView = Utils.findRequiredView(source, R.id.nav_host_fragment, "field 'contentView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WSVehiclesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.errorView = null;
    target.toolbar = null;

    super.unbind();
  }
}
