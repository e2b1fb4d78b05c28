/*
 * Connects the fragment's view fields to views in the inflated layout and wires the Next button to
 * onNextClicked. The constructor looks up each id and throws if a view is missing or has the wrong
 * type. unbind clears those fields and the click listener, and it can succeed only once per
 * binding.
 */
package com.raltafen.airportcarrental.ui.change.extras;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.ExtrasListView;
import com.raltafen.airportcarrental.widget.InsuranceView;

@UiThread
public class ChangeExtrasFragment_ViewBinding implements Unbinder {
  private ChangeExtrasFragment target;

  private View btnNextView;

  @UiThread
  public ChangeExtrasFragment_ViewBinding(ChangeExtrasFragment target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener ignores a click that follows too closely on the previous one, so one
    // quick double tap does not call onNextClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked();
      }
    });
    target.extrasListView = Utils.findRequiredViewAsType(source, R.id.extras_list, "field 'extrasListView'", ExtrasListView.class);
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'insuranceView'", InsuranceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeExtrasFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.errorView = null;
    target.loadingView = null;
    target.btnNext = null;
    target.extrasListView = null;
    target.insuranceView = null;

    // The button is held in a separate field so that its listener can still be removed after the
    // fragment's own reference has been cleared.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
