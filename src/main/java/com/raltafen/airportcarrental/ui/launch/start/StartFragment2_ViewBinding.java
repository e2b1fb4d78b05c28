/*
 * Adds StartFragment2's back-button binding on top of the base class bindings. The constructor
 * finds btn_back in the inflated view and attaches a debounced listener that calls
 * onBackButtonClicked. unbind detaches that listener and then lets the base class clear its own
 * bindings.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class StartFragment2_ViewBinding extends BaseStartFragment_ViewBinding {
  private StartFragment2 target;

  private View btnBackView;

  public StartFragment2_ViewBinding(StartFragment2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackButtonClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because the first call nulled target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the listener so the button no longer refers to the fragment after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    super.unbind();
  }
}
