/*
 * Fills a list with rows that each pair an icon drawable with a text label, inflating list_feature
 * only when no recycled row view is offered. Items are immutable Feature pairs added through the
 * inherited ArrayAdapter methods, since the adapter starts with an empty list.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;

import java.util.ArrayList;

public class FeaturesAdapter extends ArrayAdapter<FeaturesAdapter.Feature> {

    private final LayoutInflater layoutInflater;

    public FeaturesAdapter(Context context) {
        // Resource id -1 is passed because list rows are inflated in getView instead of by the
        // base class.
        super(context, -1, new ArrayList<Feature>());
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Feature item = getItem(position);
        // A non-null convertView is a recycled row, so both the icon and the label are overwritten
        // on every call.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_feature, parent, false);
        }

        ImageView icon = convertView.findViewById(R.id.ic_icon);
        TextView text = convertView.findViewById(R.id.txt_label);

        icon.setImageDrawable(item.getIconDrawable());
        text.setText(item.getT());

        return convertView;
    }

    public static class Feature {
        final private Drawable drawable;
        final private String text;

        public Feature(Drawable drawable, String text) {
            this.drawable = drawable;
            this.text = text;
        }

        public Drawable getIconDrawable() {
            return drawable;
        }

        public String getT() {
            return text;
        }
    }
}
