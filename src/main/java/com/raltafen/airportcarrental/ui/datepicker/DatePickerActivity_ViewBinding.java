/*
 * Connects the activity's layout views to its fields and click handlers, and later undoes that.
 * The constructor looks up each required view and stores the three text views in the activity's
 * fields. It also attaches a debouncing click listener to six views and keeps each view so unbind
 * can detach it. The pickup time field and textView10 both call onPickupTimeClicked, while the
 * dropoff time field and textView12 both call onDropoffTimeClicked.
 */
package com.raltafen.airportcarrental.ui.datepicker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class DatePickerActivity_ViewBinding implements Unbinder {
  private DatePickerActivity target;

  private View view2131361973;

  private View view2131361967;

  private View view2131362606;

  private View view2131362518;

  private View view2131362591;

  private View view2131362520;

  @UiThread
  public DatePickerActivity_ViewBinding(DatePickerActivity target) {
    // Using the window's decor view as the source means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatePickerActivity_ViewBinding(final DatePickerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when an id is absent from the layout, and the error names the field or
    // method involved.
    target.txtDates = Utils.findRequiredViewAsType(source, R.id.txt_dates, "field 'txtDates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_pickup_time, "field 'txtPickupTime' and method 'onPickupTimeClicked'");
    target.txtPickupTime = Utils.castView(view, R.id.txt_pickup_time, "field 'txtPickupTime'", TextView.class);
    view2131362606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickupTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dropoff_time, "field 'txtDropoffTime' and method 'onDropoffTimeClicked'");
    target.txtDropoffTime = Utils.castView(view, R.id.txt_dropoff_time, "field 'txtDropoffTime'", TextView.class);
    view2131362591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropoffTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onButtonCloseClicked'");
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onButtonApplyClicked'");
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView10, "method 'onPickupTimeClicked'");
    view2131362518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickupTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView12, "method 'onDropoffTimeClicked'");
    view2131362520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropoffTimeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDates = null;
    target.txtPickupTime = null;
    target.txtDropoffTime = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // them.
    view2131362606.setOnClickListener(null);
    view2131362606 = null;
    view2131362591.setOnClickListener(null);
    view2131362591 = null;
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131362518.setOnClickListener(null);
    view2131362518 = null;
    view2131362520.setOnClickListener(null);
    view2131362520 = null;
  }
}
