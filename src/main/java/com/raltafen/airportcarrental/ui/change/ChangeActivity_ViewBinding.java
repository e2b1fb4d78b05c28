/*
 * Binds ChangeActivity's toolbar field to the R.id.toolbar view and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. The base binding runs first on
 * construction and last on unbind. findRequiredViewAsType fails when the view is missing or is not
 * a Toolbar.
 */
package com.raltafen.airportcarrental.ui.change;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity_ViewBinding;

public class ChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeActivity target;

  public ChangeActivity_ViewBinding(ChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(ChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
