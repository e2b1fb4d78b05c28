/*
 * Binds SigninOnlyFragment's fields and click handlers to a view hierarchy and undoes that in
 * unbind. The constructor looks up the required checkbox, content frame and back, Google and
 * Facebook buttons, which fail when missing, plus an optional forgot-password text. It attaches
 * debouncing listeners that call the fragment's handlers and keeps each clicked view so unbind can
 * detach its listener later. unbind works once; target is cleared, so a second call throws.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class SigninOnlyFragment_ViewBinding implements Unbinder {
  private SigninOnlyFragment target;

  private View view7f0a00b0;

  private View view7f0a030f;

  private View view7f0a00bc;

  private View view7f0a00ba;

  public SigninOnlyFragment_ViewBinding(final SigninOnlyFragment target, View source) {
    this.target = target;

    View view;
    // Lookups check both presence and type, naming the field in the failure message.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_signin, "field 'checkBox'", CheckBox.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackButtonClicked'");
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    // Plain lookup with no failure when absent, matching the @Optional handler; the field stays
    // null in that case.
    view = source.findViewById(R.id.txtForgotpass);
    if (view != null) {
      view7f0a030f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onForgotPasswordClicked();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.btn_google, "method 'onGoogleSignInClicked'");
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facebook, "method 'onFacebookSignInClicked'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookSignInClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SigninOnlyFragment target = this.target;
    // target is nulled below, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.contentView = null;

    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    // Checked because the forgot-password view may never have been bound.
    if (view7f0a030f != null) {
      view7f0a030f.setOnClickListener(null);
      view7f0a030f = null;
    }
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
  }
}
