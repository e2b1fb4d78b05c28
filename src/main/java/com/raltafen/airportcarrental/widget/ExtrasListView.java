/*
 * Builds a vertical list of ExtraItemView rows on each bind, from a list of extras and a map of
 * already-chosen counts keyed by extra id. While building, it sums the counts given to the rows
 * and the measured row heights, which getInitialCounter and getHeightFull return.
 * getChangesObservable merges the change streams of the rows present when it is called, so it
 * belongs after bind.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

import com.raltafen.airportcarrental.model.events.NewBookingUpdateEvent;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.api.cars.v1.Extra;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

public class ExtrasListView extends LinearLayout {
    private int heightFull = 0;
    private int initialCounter;

    int padding;

    public ExtrasListView(Context context) {
        super(context);
    }

    public ExtrasListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = UiUtils.dpToPx(16);
    }

    public void bind(List<Extra> extras, SparseIntArray selectedExtras) {
        // Clearing the old rows also zeroes the height sum, so a rebind does not add onto the
        // previous total.
        if (getChildCount() > 0) {
            removeAllViews();
            heightFull = 0;
        }
        initialCounter = 0;
        ExtraItemView extraItemView = null;
        for (Extra extra : extras) {
            extraItemView = new ExtraItemView(getContext());
            // Extras missing from the map start at 0; the indexOfKey check tells a missing id
            // apart from a stored value.
            int selectedCount = selectedExtras.indexOfKey(extra.getExtra_id()) >= 0 ? selectedExtras.get(extra.getExtra_id()) : 0;
            extraItemView.bind(extra, selectedCount);
            addView(extraItemView);

            // The sum uses the count as passed in, before the row caps it: a saved 5 with a
            // maximum of 3 adds 5.
            initialCounter += selectedCount;

            // Each row is measured at once, so the total height is known before any layout pass.
            extraItemView.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int measuredHeight = extraItemView.getMeasuredHeight();
            heightFull += measuredHeight;
        }

        // the last item shows no divider below it
        if (extraItemView != null) {
            extraItemView.hideDivider();
        }

        Timber.d("ExtrasListView Full height: " + heightFull);
    }

    public int getHeightFull() {
        return heightFull;
    }

    public int getInitialCounter() {
        return initialCounter;
    }

    public Observable<NewBookingUpdateEvent> getChangesObservable() {
        // With no rows, this returns an empty observable that completes without emitting.
        Observable<NewBookingUpdateEvent> observable = Observable.empty();

        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because bind adds only ExtraItemView children.
            ExtraItemView view = (ExtraItemView) getChildAt(i);
            observable = observable.mergeWith(view.getChangesObservable());
        }
        return observable;
    }

}
