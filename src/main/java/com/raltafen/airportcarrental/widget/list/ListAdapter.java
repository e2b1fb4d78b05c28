/*
 * Turns a list of ListItem values into list rows, each a single text view showing the item's text
 * with its icon drawn before it. getView reuses a recycled row when one is passed in and otherwise
 * creates a text view, then rebinds text, icon and spacing on every call.
 */
package com.raltafen.airportcarrental.widget.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class ListAdapter extends ArrayAdapter<ListItem> {

    public ListAdapter(@NonNull Context context,
                           @NonNull List<ListItem> items) {
        // Layout resource 0 is passed because getView builds its rows in code and never inflates a
        // layout.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new AppCompatTextView(getContext());
        }

        ListItem item = getItem(position);
        Drawable drawable = AppCompatResources.getDrawable(getContext(), item.getResourceIconId());
        TextView textView = (TextView) convertView;
        textView.setText(item.getFeature());
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // Both paddings are raw pixels, so their on-screen size varies with screen density.
        textView.setPadding(0, 16, 0, 0);
        textView.setCompoundDrawablePadding(5);

        return convertView;
    }
}
