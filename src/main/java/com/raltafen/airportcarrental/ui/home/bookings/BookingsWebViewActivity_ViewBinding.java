/*
 * Connects BookingsWebViewActivity's wvBookings and progressBar fields to the views with those
 * layout ids, and clears both fields again on unbind. The base binding is set up first and
 * released last.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity_ViewBinding;

public class BookingsWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BookingsWebViewActivity target;

  public BookingsWebViewActivity_ViewBinding(BookingsWebViewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BookingsWebViewActivity_ViewBinding(BookingsWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookup throws if the view is missing or of another type, rather than leaving
    // the field null.
    target.wvBookings = Utils.findRequiredViewAsType(source, R.id.wv_bookings, "field 'wvBookings'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_bookings_webview, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BookingsWebViewActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBookings = null;
    target.progressBar = null;

    super.unbind();
  }
}
