/*
 * ButterKnife binding for VehiclesActivity. It looks up the content, error, loading and toolbar
 * views by id, after the superclass has bound its own fields. The one-argument constructor uses
 * the window decor view as the root, so it needs the layout to be set already. unbind clears the
 * fields and throws if it is called twice.
 */
package com.raltafen.airportcarrental.ui.results2vehicles;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity_ViewBinding;

public class VehiclesActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private VehiclesActivity target;

  public VehiclesActivity_ViewBinding(VehiclesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehiclesActivity_ViewBinding(VehiclesActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time rather than later.
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VehiclesActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.errorView = null;
    target.loadingView = null;
    target.toolbar = null;

    // The subclass fields are cleared before the superclass fields, the reverse of the order in
    // which they were bound.
    super.unbind();
  }
}
