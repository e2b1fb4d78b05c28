/*
 * Binds and releases the fragment's swipeRefreshLayout field. The constructor looks the view up by
 * id in the given root and fails if it is missing or of another type; unbind sets the field back
 * to null.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class ShortlistFragment_ViewBinding implements Unbinder {
  private ShortlistFragment target;

  @UiThread
  public ShortlistFragment_ViewBinding(ShortlistFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortlistFragment target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
