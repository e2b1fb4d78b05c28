/*
 * Fills the dialog's four view fields by id from the inflated view and nulls them again on unbind.
 * findRequiredView calls fail if a view with that id is absent or has a different type.
 */
package com.raltafen.airportcarrental.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class ActionConfirmDialog_ViewBinding implements Unbinder {
  private ActionConfirmDialog target;

  public ActionConfirmDialog_ViewBinding(ActionConfirmDialog target, View source) {
    this.target = target;

    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'negativeButton'", Button.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'positiveButton'", Button.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    ActionConfirmDialog target = this.target;
    // A second unbind throws; dropping the target before nulling the fields leaves this binding
    // holding no dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.negativeButton = null;
    target.positiveButton = null;
    target.message = null;
    target.progressBar = null;
  }
}
