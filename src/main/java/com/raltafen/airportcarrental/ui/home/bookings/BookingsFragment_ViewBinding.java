/*
 * Binds and releases the fragment's swipeRefreshLayout. The constructor finds the required view by
 * id and assigns it, and ButterKnife throws if the view is missing. unbind clears both the field
 * and the stored target, so a second call throws.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class BookingsFragment_ViewBinding implements Unbinder {
  private BookingsFragment target;

  public BookingsFragment_ViewBinding(BookingsFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
