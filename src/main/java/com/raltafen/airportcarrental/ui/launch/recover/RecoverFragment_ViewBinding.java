/*
 * ButterKnife binding that wires the back button to RecoverFragment.onBackButtonClicked through a
 * debouncing click listener. The constructor looks up the required btn_back view and throws if the
 * layout lacks it. unbind removes the listener and drops both references, and throws if it is
 * called a second time.
 */
package com.raltafen.airportcarrental.ui.launch.recover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class RecoverFragment_ViewBinding implements Unbinder {
  private RecoverFragment target;

  private View backButtonView;

  public RecoverFragment_ViewBinding(final RecoverFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
