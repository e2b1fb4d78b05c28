package com.raltafen.airportcarrental.ui.card;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Text changes handler for the expiry field in CardActivity
 * Attempts to automatically add a slash after the month
 */
public class CardExpiryTextWatcher implements TextWatcher {
    /**
     * Holds the field weakly; once it is gone, afterTextChanged does nothing.
     */
    private final WeakReference<? super EditText> viewRef;
    private final LeftSeparatorSpan marginSpan;

    public CardExpiryTextWatcher(EditText view) {
        viewRef = new WeakReference<>(view);
        marginSpan = new LeftSeparatorSpan(30, " / ");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText view = (EditText) viewRef.get();
        if (view != null) {
            /*
             * To avoid infinite loops, we need to temporary remove this
             * TextWatcher from the listeners
             */
            view.removeTextChangedListener(this);

            //Remove the LeftSeparatorSpan from the text to refresh it
            s.removeSpan(marginSpan);
            // The separator span sits on the third character, index 2, so it is drawn between
            // month and year; e.g. "1225" shows as "12 / 25". With two or fewer characters no
            // separator is shown.
            if (s.length() > 2) {
                s.setSpan(marginSpan, 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Reattached only after the span edit, so that edit cannot trigger this method again.
            view.addTextChangedListener(this);
        }
    }
}
