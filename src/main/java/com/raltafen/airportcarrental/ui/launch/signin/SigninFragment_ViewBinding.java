/*
 * Binds SigninFragment's views and click handlers against a root view, and undoes them in unbind.
 * The checkbox, content frame and social group are required, and a missing one throws. The
 * forgot-password view is optional and wired only if it is found. Each clicked view is kept in a
 * field so unbind can detach its listener.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class SigninFragment_ViewBinding implements Unbinder {
  private SigninFragment target;

  private View view7f0a00f3;

  private View view7f0a00b0;

  private View view7f0a030f;

  @UiThread
  public SigninFragment_ViewBinding(final SigninFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkbox_signin, "field 'checkBox' and method 'onCheckboxClicked'");
    target.checkBox = Utils.castView(view, R.id.checkbox_signin, "field 'checkBox'", CheckBox.class);
    view7f0a00f3 = view;
    // DebouncingOnClickListener ignores clicks that follow another one too quickly, so rapid taps
    // run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckboxClicked();
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", FrameLayout.class);
    target.groupSocialLoginViews = Utils.findRequiredViewAsType(source, R.id.groupSocialLogin, "field 'groupSocialLoginViews'", Group.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackButtonClicked'");
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackButtonClicked();
      }
    });
    // A plain findViewById instead of a required lookup matches the @Optional on
    // onForgotPasswordClicked, so a layout without txtForgotpass is allowed.
    view = source.findViewById(R.id.txtForgotpass);
    if (view != null) {
      view7f0a030f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onForgotPasswordClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SigninFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.contentView = null;
    target.groupSocialLoginViews = null;

    // The required click views were set in the constructor, so these are non-null; only the
    // optional one needs a check.
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    if (view7f0a030f != null) {
      view7f0a030f.setOnClickListener(null);
      view7f0a030f = null;
    }
  }
}
