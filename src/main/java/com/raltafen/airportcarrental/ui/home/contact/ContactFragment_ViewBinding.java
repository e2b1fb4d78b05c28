/*
 * Attaches ContactFragment's email and call buttons to onEmailClicked and onCallClicked, and
 * detaches them on unbind. Both views are kept in fields so that unbind can remove their
 * listeners.
 */
package com.raltafen.airportcarrental.ui.home.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  private View btnEmail;

  private View btnCall;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_email, "method 'onEmailClicked'");
    btnEmail = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not fire the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onCallClicked'");
    btnCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from keeping the fragment reachable.
    btnEmail.setOnClickListener(null);
    btnEmail = null;
    btnCall.setOnClickListener(null);
    btnCall = null;
  }
}
