/*
 * Attaches the fragment's views and click handlers for one inflated view tree, and detaches them
 * in unbind. contentView is required, so binding a layout without it fails. The four buttons are
 * optional: each is looked up, and only a button that is present gets a listener that calls the
 * matching click method and is remembered for unbind.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class BaseStartFragment_ViewBinding implements Unbinder {
  private BaseStartFragment target;

  private View googleSignInView;

  private View facebookSignInView;

  private View skipView;

  private View signinView;

  public BaseStartFragment_ViewBinding(final BaseStartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", FrameLayout.class);
    View view;
    view = source.findViewById(R.id.btn_google);
    if (view != null) {
      googleSignInView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, adding a second guard on top of the
      // fragment's isBusy flag.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onGoogleSignInClicked();
        }
      });
    }
    view = source.findViewById(R.id.btn_facebook);
    if (view != null) {
      facebookSignInView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFacebookSignInClicked();
        }
      });
    }
    view = source.findViewById(R.id.btn_skip);
    if (view != null) {
      skipView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSkipClicked();
        }
      });
    }
    view = source.findViewById(R.id.btn_signin);
    if (view != null) {
      signinView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSigninClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseStartFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;

    // Only buttons found at bind time need clearing; the others stayed null.
    if (googleSignInView != null) {
      googleSignInView.setOnClickListener(null);
      googleSignInView = null;
    }
    if (facebookSignInView != null) {
      facebookSignInView.setOnClickListener(null);
      facebookSignInView = null;
    }
    if (skipView != null) {
      skipView.setOnClickListener(null);
      skipView = null;
    }
    if (signinView != null) {
      signinView.setOnClickListener(null);
      signinView = null;
    }
  }
}
