/*
 * Looks up the payment form's views under a PaymentFragment's root view, stores them in the
 * fragment's fields and attaches three listeners, then reverses all of it in unbind. A missing
 * required id or a view of the wrong type makes the constructor fail at that lookup. Touches on
 * the card-number and card-digits fields go to onScanPress and onCardDigitsPress, and clicks on
 * the summary view go to onSummaryClicked. unbind works once: a second call throws because target
 * is already null.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how it detects a repeated call.
   */
  private PaymentFragment target;

  /**
   * Views that received listeners are kept so unbind can detach those listeners; this one holds
   * the card-number field.
   */
  private View view7f0a00e4;

  private View view7f0a00dc;

  private View view7f0a02be;

  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    target.imageCar = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'imageCar'", ImageView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txt_model, "field 'txtModel'", TextView.class);
    // One lookup serves both the field and the touch listener, so the view is fetched untyped
    // first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.card_number, "field 'cardNumberText' and method 'onScanPress'");
    target.cardNumberText = Utils.castView(view, R.id.card_number, "field 'cardNumberText'", TextInputEditText.class);
    view7f0a00e4 = view;
    // The fragment's boolean result decides whether the touch is consumed; returning true stops
    // the event before the field's own touch handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onScanPress(v, event);
      }
    });
    target.cardNumberError = Utils.findRequiredViewAsType(source, R.id.card_number_error, "field 'cardNumberError'", TextInputLayout.class);
    target.cardExpiryText = Utils.findRequiredViewAsType(source, R.id.card_expiry, "field 'cardExpiryText'", TextInputEditText.class);
    target.cardExpiryError = Utils.findRequiredViewAsType(source, R.id.card_expiry_error, "field 'cardExpiryError'", TextInputLayout.class);
    target.cardHolderText = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardHolderText'", TextInputEditText.class);
    target.cardHolderError = Utils.findRequiredViewAsType(source, R.id.card_name_error, "field 'cardHolderError'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.card_digits, "field 'cardDigitsText' and method 'onCardDigitsPress'");
    target.cardDigitsText = Utils.castView(view, R.id.card_digits, "field 'cardDigitsText'", TextInputEditText.class);
    view7f0a00dc = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onCardDigitsPress(v, event);
      }
    });
    target.cardDigitsError = Utils.findRequiredViewAsType(source, R.id.card_digits_error, "field 'cardDigitsError'", TextInputLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.paymentView1 = Utils.findRequiredView(source, R.id.TextView31, "field 'paymentView1'");
    target.paymentView2 = Utils.findRequiredView(source, R.id.contentView, "field 'paymentView2'");
    target.paymentView3 = Utils.findRequiredView(source, R.id.divider2, "field 'paymentView3'");
    // The summary view is bound only for its click, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.summary, "method 'onSummaryClicked'");
    view7f0a02be = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // onSummaryClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSummaryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // The check comes before any clearing, so a second unbind fails here instead of calling into
    // the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCar = null;
    target.txtModel = null;
    target.cardNumberText = null;
    target.cardNumberError = null;
    target.cardExpiryText = null;
    target.cardExpiryError = null;
    target.cardHolderText = null;
    target.cardHolderError = null;
    target.cardDigitsText = null;
    target.cardDigitsError = null;
    target.scrollView = null;
    target.btnNext = null;
    target.paymentView1 = null;
    target.paymentView2 = null;
    target.paymentView3 = null;

    // Removing the listeners drops the references the retained views hold back to the fragment
    // through the anonymous listeners.
    view7f0a00e4.setOnTouchListener(null);
    view7f0a00e4 = null;
    view7f0a00dc.setOnTouchListener(null);
    view7f0a00dc = null;
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
  }
}
