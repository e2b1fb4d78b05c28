package com.raltafen.airportcarrental.ui.results2vehicles.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.filter.FilterOption;

import io.reactivex.subjects.PublishSubject;

import java.util.Collection;
import java.util.List;

/**
 * Rows for the options of one category. A tap emits the row index rather than the option, so the
 * receiver must resolve it against the same list.
 */
public class OptionsAdapter extends ArrayAdapter<FilterOption> {

    private PublishSubject<Integer> publishSubject = PublishSubject.create();

    public OptionsAdapter(Context context, List<FilterOption> optionsList) {
        super(context, 0, optionsList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        FilterOption filterOption = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_filter_option, parent, false);
        }
        View imageCircle = convertView.findViewById(R.id.image_circle);
        TextView secondLine = convertView.findViewById(R.id.txt_label);

        // Populate the data into the template view using the data object
        secondLine.setText(filterOption.getLabel());

        // Set on every bind, so a recycled view emits the position it is bound to now. The whole
        // row is clickable here, unlike in the categories list.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishSubject.onNext(position);
            }
        });

        // Selection is shown only through the circle's selected state; the label looks the same
        // either way.
        imageCircle.setSelected(filterOption.isOptionSelected());
        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Only delegates to ArrayAdapter.addAll and adds no behaviour.
     */
    @Override
    public void addAll(Collection<? extends FilterOption> collection) {
        super.addAll(collection);
    }

    public PublishSubject<Integer> getPublishSubject() {
        return publishSubject;
    }
}
