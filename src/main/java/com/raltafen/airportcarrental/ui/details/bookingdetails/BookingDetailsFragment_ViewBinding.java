/*
 * Connects a BookingDetailsFragment to its inflated layout with Butter Knife. The constructor
 * looks up each required view by id, stores six of them in the fragment's fields, and attaches six
 * click listeners that call the fragment's handlers. unbind reverses this by clearing the fields
 * and removing every listener, and it may run only once per binding. The six View fields here
 * exist so that unbind can reach the views whose listeners it removes.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.widget.BookingDetailsView2;

public class BookingDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    private BookingDetailsFragment target;

    private View actionContactView;

    private View btnCancelView;

    private View actionTermsView;

    private View actionDatesView;

    private View actionDetailsView;

    private View actionExtrasView;

    public BookingDetailsFragment_ViewBinding(BookingDetailsFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw IllegalStateException naming the quoted field or method
        // when the id is missing or the view has the wrong type, so a layout mismatch fails at
        // binding time rather than at first use.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.bookingDetails = Utils.findRequiredViewAsType(source, R.id.view_bookingdetails, "field 'bookingDetails'", BookingDetailsView2.class);
        view = Utils.findRequiredView(source, R.id.action_contact, "field 'actionContact' and method 'onActionContact'");
        target.actionContact = Utils.castView(view, R.id.action_contact, "field 'actionContact'", TextView.class);
        actionContactView = view;
        // DebouncingOnClickListener ignores further taps until the pending one has been handled,
        // so a fast double tap calls onActionContact once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionContact();
            }
        });
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancelClicked();
            }
        });
        target.viewDivider = Utils.findRequiredView(source, R.id.cancellation_divider, "field 'viewDivider'");
        // Terms, dates, details and extras have no field in the fragment; only their click
        // handlers are bound, and the view is kept here so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.action_terms, "method 'onActionTerms'");
        actionTermsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionTerms();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_dates, "method 'onActionDates'");
        actionDatesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionDates();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_details, "method 'onActionDetails'");
        actionDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionDetails();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_extras, "method 'onActionExtras'");
        actionExtrasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionExtras();
            }
        });
    }

    @Override
    public void unbind() {
        BookingDetailsFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.bookingDetails = null;
        target.actionContact = null;
        target.txtStatus = null;
        target.btnCancel = null;
        target.viewDivider = null;

        // Removing the listeners drops their reference to the fragment, so these views no longer
        // call into it once the fields above are null.
        actionContactView.setOnClickListener(null);
        actionContactView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        actionTermsView.setOnClickListener(null);
        actionTermsView = null;
        actionDatesView.setOnClickListener(null);
        actionDatesView = null;
        actionDetailsView.setOnClickListener(null);
        actionDetailsView = null;
        actionExtrasView.setOnClickListener(null);
        actionExtrasView = null;
    }
}
