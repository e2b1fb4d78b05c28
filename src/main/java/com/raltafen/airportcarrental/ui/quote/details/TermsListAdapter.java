/*
 * Adapter that turns each TermsSummary into a row with a header and a body. It inflates
 * list_terms_item only when no view is offered for reuse. Passing 0 as the layout resource to
 * ArrayAdapter has no effect here, because getView is overridden and inflates its own layout.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.api.cars.v1.TermsSummary;

import java.util.List;

public class TermsListAdapter extends ArrayAdapter<TermsSummary> {

    public TermsListAdapter(Context context, List<TermsSummary> termsSummaryList) {
        super(context, 0, termsSummaryList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so a new one is inflated using
        // the parent for layout params but not attached to it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_terms_item, parent, false);
        }

        TermsSummary termsSummary = getItem(position);
        ((TextView) convertView.findViewById(R.id.group)).setText(termsSummary.getHeader());
        // Only the row at position 0 has its header colored dark blue here.
        if (position == 0) {
            ((TextView) convertView.findViewById(R.id.group)).setTextColor(
                    getContext().getResources().getColor(R.color.text_dark_blue));
        }
        ((TextView) convertView.findViewById(R.id.body)).setText(termsSummary.getBody());

        return convertView;
    }
}
