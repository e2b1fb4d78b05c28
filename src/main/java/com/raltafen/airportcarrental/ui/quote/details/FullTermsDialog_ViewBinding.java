/*
 * Binds the dialog's button and web view fields to the views with ids btn_positive and
 * html_content, and clears those fields again on unbind.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class FullTermsDialog_ViewBinding implements Unbinder {
  private FullTermsDialog target;

  @UiThread
  public FullTermsDialog_ViewBinding(FullTermsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has the wrong type, and names the
    // field in the error message.
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'positiveButton'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.html_content, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullTermsDialog target = this.target;
    // A second unbind throws IllegalStateException, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveButton = null;
    target.webView = null;
  }
}
