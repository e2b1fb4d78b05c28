/*
 * Binds BookingActivity's toolbar, content, loading and error views by id after the base class
 * binds its own views. On unbind it nulls them and then lets the base class unbind. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.raltafen.airportcarrental.ui.booking;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity_ViewBinding;

public class BookingActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private BookingActivity target;

  public BookingActivity_ViewBinding(BookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingActivity_ViewBinding(BookingActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails here, during binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingActivity target = this.target;
    // A second unbind throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentView = null;
    target.loadingView = null;
    target.errorView = null;

    // The base class clears its own bindings last, after this class's fields are nulled.
    super.unbind();
  }
}
