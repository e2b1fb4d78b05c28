/*
 * Connects QuoteActivity's bound view fields and click handlers to views in its layout. The
 * constructor looks up each id under the source view, casting where a specific widget type is
 * needed, and the required lookups fail with an exception naming the field when a view is missing.
 * The two buttons get debouncing click listeners that forward to onShortlistClicked and
 * onBookingClicked. unbind clears every field and listener, then the base class bindings, and may
 * run only once per binding.
 */
package com.raltafen.airportcarrental.ui.quote;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity_ViewBinding;

public class QuoteActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private QuoteActivity target;

  /**
   * Kept so unbind can detach the shortlist button's listener.
   */
  private View view7f0a00cb;

  private View view7f0a00b1;

  @UiThread
  public QuoteActivity_ViewBinding(QuoteActivity target) {
    // Defaults to the window's decor view so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuoteActivity_ViewBinding(final QuoteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'companyLogo'", ImageView.class);
    target.vehicleModel = Utils.findRequiredViewAsType(source, R.id.vehicle_model, "field 'vehicleModel'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.vehicleImage = Utils.findRequiredViewAsType(source, R.id.vehicle_image, "field 'vehicleImage'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shortlist, "field 'btnShortlist' and method 'onShortlistClicked'");
    target.btnShortlist = view;
    view7f0a00cb = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShortlistClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_booking, "field 'btnBooking' and method 'onBookingClicked'");
    target.btnBooking = view;
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBookingClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QuoteActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.contentView = null;
    target.loadingView = null;
    target.errorView = null;
    target.companyLogo = null;
    target.vehicleModel = null;
    target.description = null;
    target.vehicleImage = null;
    target.price = null;
    target.btnShortlist = null;
    target.btnBooking = null;

    // Listeners are removed so the buttons no longer hold references to the activity.
    view7f0a00cb.setOnClickListener(null);
    view7f0a00cb = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;

    super.unbind();
  }
}
