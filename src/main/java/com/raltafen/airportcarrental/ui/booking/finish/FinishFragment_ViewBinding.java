/*
 * Connects a FinishFragment to its inflated view tree. The constructor looks up the thanks,
 * confirmed-with and emailed-to texts, the policy offer and booking details widgets and the
 * contact button, and stores them in the fragment's fields. It then attaches click listeners to
 * the contact, terms and manage buttons, and each listener calls the fragment's handler. Each
 * clickable view is also kept in a field here so that unbind can later detach its listener and
 * release the fragment.
 */
package com.raltafen.airportcarrental.ui.booking.finish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.BookingDetailsView2;
import com.raltafen.airportcarrental.widget.PolicyOfferView;

public class FinishFragment_ViewBinding implements Unbinder {
  private FinishFragment target;

  /**
   * One of the three clickable views kept only so that unbind can remove its listener; the other
   * two fields serve the same purpose.
   */
  private View view7f0a00b6;

  private View view7f0a00cf;

  private View view7f0a00be;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type makes Utils throw, and
   * the quoted field or method description names the binding that failed.
   */
  public FinishFragment_ViewBinding(final FinishFragment target, View source) {
    this.target = target;

    View view;
    target.txtThanks = Utils.findRequiredViewAsType(source, R.id.txt_thanks, "field 'txtThanks'", TextView.class);
    target.txtConfirmedWith = Utils.findRequiredViewAsType(source, R.id.txt_confirmed_with, "field 'txtConfirmedWith'", TextView.class);
    target.txtEmailedTo = Utils.findRequiredViewAsType(source, R.id.txt_emailed_to, "field 'txtEmailedTo'", TextView.class);
    target.policyOfferView = Utils.findRequiredViewAsType(source, R.id.view_policyoffer, "field 'policyOfferView'", PolicyOfferView.class);
    target.bookingDetailsView = Utils.findRequiredViewAsType(source, R.id.view_bookingdetails, "field 'bookingDetailsView'", BookingDetailsView2.class);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onContactClicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", TextView.class);
    view7f0a00b6 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onContactClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClicked();
      }
    });
    // The terms and manage buttons have no field in the fragment; only their click handlers are
    // bound, and the view is kept here just to clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_terms, "method 'onTermsClicked'");
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manage, "method 'onManageClicked'");
    view7f0a00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FinishFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtThanks = null;
    target.txtConfirmedWith = null;
    target.txtEmailedTo = null;
    target.policyOfferView = null;
    target.bookingDetailsView = null;
    target.btnContact = null;

    // The anonymous listeners capture target, so they are removed from the views to stop the view
    // tree from keeping the fragment reachable.
    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
  }
}
