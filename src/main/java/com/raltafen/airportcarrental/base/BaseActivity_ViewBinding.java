/*
 * Sets BaseActivity's loadingOverlay by id and clears it again. unbind nulls target first, so a
 * second unbind on the same binding throws IllegalStateException. Callers therefore unbind each
 * binding once.
 */
package com.raltafen.airportcarrental.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.raltafen.airportcarrental.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches from the window's decor view, so the lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.loadingOverlay = source.findViewById(R.id.loading_overlay);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingOverlay = null;
  }
}
