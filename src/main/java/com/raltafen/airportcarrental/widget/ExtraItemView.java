/*
 * A counter row for one booking extra that shows its name and price and a selected count kept
 * between zero and the extra's maximum. bind must run first, because it sets the id, the maximum
 * and the starting count. getChangesObservable merges the remove and add click streams. Each click
 * first changes the count through decrement or increment, then becomes a NewBookingExtras event
 * that carries the id and the new count.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.events.NewBookingExtras;
import com.raltafen.airportcarrental.model.events.NewBookingUpdateEvent;
import com.raltafen.api.cars.v1.Extra;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class ExtraItemView extends FrameLayout {
    private final TextView name;
    private final ImageView icon_remove;
    private final TextView counter;
    private final ImageView icon_add;
    private final TextView price;

    /**
     * Stays null until bind copies the extra's id.
     */
    private Integer id;
    private int maxCount;
    private int count;

    private final Consumer<Object> onDecrement = o -> {
        Timber.d("ExtraItem.this.decrement()");
        decrement();
    };

    private final Consumer<Object> onIncrement = o -> {
        Timber.d("ExtraItem.this.decrement()");
        increment();
    };

    public ExtraItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_extra_item2, this, true);

        name = findViewById(R.id.name);
        icon_remove = findViewById(R.id.icon_remove);
        counter = findViewById(R.id.counter);
        icon_add = findViewById(R.id.icon_add);
        price = findViewById(R.id.price);
    }

    public void bind(Extra extra, int selectedCount) {
        id = extra.getExtra_id();
        maxCount = extra.getMax_allowed();

        // Only the upper bound is applied here: a saved count of 5 with a maximum of 3 starts the
        // row at 3.
        count = selectedCount > maxCount ? maxCount : selectedCount;

        name.setText(extra.getName());
        counter.setText(String.valueOf(count));
        price.setText(extra.getCalc());

        // Button states follow the bound reached: remove is disabled at zero and add is disabled
        // at the maximum.
        if (count == 0) {
            icon_remove.setEnabled(false);
            icon_add.setEnabled(true);
        } else if (count == maxCount) {
            icon_remove.setEnabled(true);
            icon_add.setEnabled(false);
        } else {
            icon_remove.setEnabled(true);
            icon_add.setEnabled(true);
        }
    }

    /**
     * Button states are decided from the count before it changes. With maximum 3 and count 2, the
     * test 2 + 1 == 3 disables add and the count becomes 3. The clamp keeps the count at the
     * maximum if this is called while already there.
     */
    public int increment() {
        if ((count + 1) == maxCount) {
            icon_add.setEnabled(false);
        }

        if (count == 0)  {
            icon_remove.setEnabled(true);
        }

        if (++count > maxCount) {
            count = maxCount;
        }

        counter.setText(String.valueOf(count));

        return count;
    }

    /**
     * With maximum 3 and count 3, add is re-enabled. From count 1, remove is disabled and the
     * count drops to 0. The clamp stops the count going below zero.
     */
    public int decrement() {
        if (count == maxCount) {
            icon_add.setEnabled(true);
        }

        if (count == 1)  {
            icon_remove.setEnabled(false);
        }

        if (--count < 0) {
            count = 0;
        }

        counter.setText(String.valueOf(count));
        return count;
    }

    /**
     * Expects the inflated layout to contain a view with id divider.
     */
    public void hideDivider() {
        findViewById(R.id.divider).setVisibility(GONE);
    }

    /**
     * doOnNext runs before map, so each emitted event already holds the count after the click.
     */
    public ObservableSource<? extends NewBookingUpdateEvent> getChangesObservable() {
        return RxView.clicks(icon_remove).doOnNext(onDecrement)
                .mergeWith(RxView.clicks(icon_add).doOnNext(onIncrement))
                .map(o -> new NewBookingExtras(getExtraId(), getExtraCount()));
    }

    public Integer getExtraId() {
        return id;
    }

    public int getExtraCount() {
        return count;
    }
}
