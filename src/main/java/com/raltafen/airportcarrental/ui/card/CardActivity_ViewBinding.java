/*
 * Connects CardActivity's bound fields to views found under a root view and attaches the scan
 * button's click handler, then undoes both in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup throws if the id is missing or the view has the
 * wrong type, and the message names the field or method. unbind clears the fields, removes the
 * click listener and calls the superclass, and it can succeed only once.
 */
package com.raltafen.airportcarrental.ui.card;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity_ViewBinding;

public class CardActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CardActivity target;

  private View view7f0a00c8;

  public CardActivity_ViewBinding(CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardActivity_ViewBinding(final CardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumberText'", TextInputEditText.class);
    target.cardNumberError = Utils.findRequiredViewAsType(source, R.id.card_number_error, "field 'cardNumberError'", TextInputLayout.class);
    target.cardExpiryText = Utils.findRequiredViewAsType(source, R.id.card_expiry, "field 'cardExpiryText'", TextInputEditText.class);
    target.cardExpiryError = Utils.findRequiredViewAsType(source, R.id.card_expiry_error, "field 'cardExpiryError'", TextInputLayout.class);
    target.cardHolderText = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardHolderText'", TextInputEditText.class);
    target.cardHolderError = Utils.findRequiredViewAsType(source, R.id.card_name_error, "field 'cardHolderError'", TextInputLayout.class);
    target.cardDigitsText = Utils.findRequiredViewAsType(source, R.id.card_digits, "field 'cardDigitsText'", TextInputEditText.class);
    target.cardDigitsError = Utils.findRequiredViewAsType(source, R.id.card_digits_error, "field 'cardDigitsError'", TextInputLayout.class);
    // The scan button is not stored on the activity; it is kept here only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onScanPress'");
    view7f0a00c8 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap starts a single scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScanPress(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    // A second unbind throws instead of quietly clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnSave = null;
    target.contentView = null;
    target.cardNumberText = null;
    target.cardNumberError = null;
    target.cardExpiryText = null;
    target.cardExpiryError = null;
    target.cardHolderText = null;
    target.cardHolderError = null;
    target.cardDigitsText = null;
    target.cardDigitsError = null;

    // Removing the listener stops the button from holding a reference to this binding and its
    // activity.
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;

    super.unbind();
  }
}
