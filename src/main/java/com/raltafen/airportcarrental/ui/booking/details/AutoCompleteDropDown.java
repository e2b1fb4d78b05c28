package com.raltafen.airportcarrental.ui.booking.details;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An auto-complete field that works as a drop-down: it offers its whole list when it gains focus
 * or is clicked, before anything is typed, and filters the list as the user types.
 */
public class AutoCompleteDropDown extends AppCompatAutoCompleteTextView {

    public AutoCompleteDropDown(Context context) {
        super(context);
    }

    public AutoCompleteDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCompleteDropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Filtering with no text gives the whole list, which the field then shows.
        if (focused && getAdapter() != null) {
            performFiltering("", 0);
        }
    }

    @Override
    public boolean performClick() {
        if (getAdapter() != null && !isPopupShowing()) {
            showDropDown();
        }
        return super.performClick();
    }
}
