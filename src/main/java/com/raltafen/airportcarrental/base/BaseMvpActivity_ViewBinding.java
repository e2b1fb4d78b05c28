/*
 * Sets BaseMvpActivity's loadingOverlay by id and clears it again. unbind nulls target first, so
 * unbinding the same binding twice throws IllegalStateException. The activity therefore replaces
 * its binding rather than reusing it.
 */
package com.raltafen.airportcarrental.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.raltafen.airportcarrental.R;

public class BaseMvpActivity_ViewBinding implements Unbinder {
  private BaseMvpActivity target;

  @UiThread
  public BaseMvpActivity_ViewBinding(BaseMvpActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMvpActivity_ViewBinding(BaseMvpActivity target, View source) {
    this.target = target;

    target.loadingOverlay = source.findViewById(R.id.loading_overlay);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseMvpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingOverlay = null;
  }
}
