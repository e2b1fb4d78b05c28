/*
 * Binds TermsFragment's title view and paragraph list from the inflated layout, and nulls both on
 * unbind. A view id that is missing or of the wrong type makes the constructor throw.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.SimpleListView;

public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  @UiThread
  public TermsFragment_ViewBinding(TermsFragment target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.listTerms = Utils.findRequiredViewAsType(source, R.id.list_items, "field 'listTerms'", SimpleListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsFragment target = this.target;
    // The nulled target marks this binding as spent, so a second unbind throws instead of silently
    // clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.listTerms = null;
  }
}
