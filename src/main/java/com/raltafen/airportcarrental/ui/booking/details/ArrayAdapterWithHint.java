/*
 * An array adapter that keeps its last item out of the visible count so that item can act as a
 * hint. When that item is rendered, it is drawn in the hint colour.
 */
package com.raltafen.airportcarrental.ui.booking.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltafen.airportcarrental.R;

import java.util.List;

/**
 * Overrides the count so that the last item serves as a hint and is left out of the list.
 */
public class ArrayAdapterWithHint<T> extends ArrayAdapter<T> {
    public ArrayAdapterWithHint(Context context, int resource) {
        super(context, resource);
    }

    public ArrayAdapterWithHint(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public ArrayAdapterWithHint(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    public ArrayAdapterWithHint(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public ArrayAdapterWithHint(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    public ArrayAdapterWithHint(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public int getCount() {
        // Hides the last item: 4 items report a count of 3. An empty adapter stays at 0 instead of
        // going to -1.
        int count = super.getCount();
        return count > 0 ? count - 1 : count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // A position equal to getCount() is the hidden last item, e.g. position 3 of 4 items. Only
        // a TextView is recoloured; other view types are returned unchanged.
        if(position == getCount() && view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(),R.color.hint_2));
        }
        return view;
    }
}
