/*
 * Shows an EditText's digits in visual groups of four without inserting any characters: after each
 * edit it moves three reusable LeftSeparatorSpan gaps to sit in front of positions 4, 8 and 12.
 */
package com.raltafen.airportcarrental.ui.card;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class CardNumberTextWatcher implements TextWatcher {

    /**
     * Held weakly so the watcher does not keep the view alive; once the view is gone,
     * afterTextChanged does nothing.
     */
    private final WeakReference<? super EditText> viewRef;
    private final LeftSeparatorSpan[] marginSpans;

    public CardNumberTextWatcher(EditText view) {
        this.viewRef = new WeakReference<>(view);
        this.marginSpans = new LeftSeparatorSpan[]{new LeftSeparatorSpan(20), new LeftSeparatorSpan(20), new LeftSeparatorSpan(20)};
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText view = (EditText) viewRef.get();

        if (view != null) {
            // Detached while the spans are edited and reattached at the end, so the watcher does
            // not react to its own changes.
            view.removeTextChangedListener(this);
            // Clearing all three first drops gaps the shorter text no longer reaches; shrinking
            // from nine to seven characters removes the gap at 8.
            s.removeSpan(marginSpans[0]);
            s.removeSpan(marginSpans[1]);
            s.removeSpan(marginSpans[2]);

            // put a gap before every group of four digits
            for (int i = 4, j = 0; i < s.length(); i++) {
                if (i % 4 == 0) {
                    s.setSpan(marginSpans[j], i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    j++;

                    if (j == marginSpans.length) {
                        break;
                    }
                }
            }
            view.addTextChangedListener(this);
        }
    }
}
