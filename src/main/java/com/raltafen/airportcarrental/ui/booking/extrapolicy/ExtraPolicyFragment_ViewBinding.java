/*
 * ButterKnife binding for ExtraPolicyFragment. The constructor finds each view in the inflated
 * layout, assigns it to the fragment's fields and attaches click listeners that call the
 * fragment's handlers. It keeps its own references to the three clickable views so that unbind can
 * remove their listeners. unbind then nulls every field, after which the binding cannot be used
 * again.
 */
package com.raltafen.airportcarrental.ui.booking.extrapolicy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.InsuranceView;

public class ExtraPolicyFragment_ViewBinding implements Unbinder {
  private ExtraPolicyFragment target;

  private View btnWithoutView;

  private View btnWithView;

  private View summaryView;

  public ExtraPolicyFragment_ViewBinding(final ExtraPolicyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // mismatches fail at bind time.
    target.imageCar = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'imageCar'", ImageView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txt_model, "field 'txtModel'", TextView.class);
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'insuranceView'", InsuranceView.class);
    view = Utils.findRequiredView(source, R.id.btn_without_policy, "field 'btnWithout' and method 'onWithoutPolicyClicked'");
    target.btnWithout = Utils.castView(view, R.id.btn_without_policy, "field 'btnWithout'", Button.class);
    btnWithoutView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame after one is handled,
    // so a quick double tap triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithoutPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_with_policy, "field 'btnWith' and method 'onWithPolicyClicked'");
    target.btnWith = Utils.castView(view, R.id.btn_with_policy, "field 'btnWith'", Button.class);
    btnWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithPolicyClicked();
      }
    });
    // The summary view only gets a click listener; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.summary, "method 'onSummaryClicked'");
    summaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSummaryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExtraPolicyFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCar = null;
    target.txtModel = null;
    target.insuranceView = null;
    target.btnWithout = null;
    target.btnWith = null;

    btnWithoutView.setOnClickListener(null);
    btnWithoutView = null;
    btnWithView.setOnClickListener(null);
    btnWithView = null;
    summaryView.setOnClickListener(null);
    summaryView = null;
  }
}
