/*
 * Binds CancelActivity's views under a root view after the base class binds its own, and undoes
 * both in unbind. A missing required id throws from the constructor. The cancel button's click
 * reaches onCancelClick through a debouncing listener that ignores rapid repeats. A second unbind
 * throws because target is already null.
 */
package com.raltafen.airportcarrental.ui.cancellation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity_ViewBinding;
import com.raltafen.airportcarrental.widget.CancellationReasonView;
import com.raltafen.airportcarrental.widget.SimpleListView;

public class CancelActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CancelActivity target;

  /**
   * Holds the cancel button only so unbind can detach its click listener.
   */
  private View view7f0a00b3;

  public CancelActivity_ViewBinding(CancelActivity target) {
    // The lookups search the decor view, so this constructor needs the activity's layout already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CancelActivity_ViewBinding(final CancelActivity target, View source) {
    // The base class binds its views first, before this class's lookups.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.txtRefNum = Utils.findRequiredViewAsType(source, R.id.txt_ref_numbers, "field 'txtRefNum'", TextView.class);
    target.vehImage = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'vehImage'", ImageView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txt_model, "field 'txtModel'", TextView.class);
    target.cancellationPolicyList = Utils.findRequiredViewAsType(source, R.id.list_cancellation_policy, "field 'cancellationPolicyList'", SimpleListView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider5, "field 'divider'");
    target.cancellationReasonView = Utils.findRequiredViewAsType(source, R.id.cancellation_reason, "field 'cancellationReasonView'", CancellationReasonView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    CancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentView = null;
    target.loadingView = null;
    target.errorView = null;
    target.txtRefNum = null;
    target.vehImage = null;
    target.txtModel = null;
    target.cancellationPolicyList = null;
    target.divider = null;
    target.cancellationReasonView = null;

    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;

    // The base class releases its own bindings last, after this class's fields and listener are
    // cleared, reversing the constructor's order.
    super.unbind();
  }
}
