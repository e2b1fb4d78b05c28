/*
 * Renders each FilterType as a list row that shows its label, with colors swapped by selection
 * state and a small circle shown only when the item is activated. Taps on a label are not handled
 * here. Each tap is pushed as the item's FilterTypeLabel into a PublishSubject, which a subscriber
 * reaches through getPublishSubject. The adapter therefore only displays state and reports clicks,
 * while whoever owns the items changes them and asks for a redraw.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.filter.FilterType;
import com.raltafen.airportcarrental.filter.Filters;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CategoriesAdapter extends ArrayAdapter<FilterType> {

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of the click, so a
     * label tapped before anyone subscribes is dropped.
     */
    private PublishSubject<Filters.FilterTypeLabel> publishSubject = PublishSubject.create();
    private final int colorSelected;
    private final int colorNotSelected;
    private final int colorSelectedText;
    private final int colorNotSelectedText;

    /**
     * Resource id 0 is passed because getView inflates its own layout. The four colors are
     * resolved once here instead of on every row bind.
     */
    public CategoriesAdapter(Context context, List<FilterType> filtersList) {
        super(context, 0, filtersList);
        colorSelected = ContextCompat.getColor(getContext(), R.color.text_dark_blue);
        colorNotSelected = ContextCompat.getColor(getContext(), R.color.white);
        colorSelectedText = ContextCompat.getColor(getContext(), R.color.white);
        colorNotSelectedText = ContextCompat.getColor(getContext(), R.color.text_dark);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        FilterType filterTypeItem = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // The parent is passed only for layout params. attachToRoot is false because the
            // ListView attaches the returned row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_filter_category, parent, false);
        }
        // Lookup view for data population
        ImageView imageCircle = convertView.findViewById(R.id.image_circle);
        TextView txtLabel = convertView.findViewById(R.id.txt_label);

        Filters.FilterTypeLabel filterTypeLabel = filterTypeItem.getType();

        // Populate the data into the template view using the data object
        txtLabel.setText(filterTypeLabel.getResourceId());
        // A new listener is set on every bind so that a recycled row reports the label of the item
        // it now shows, not the item it was first inflated for.
        txtLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishSubject.onNext(filterTypeLabel);
            }
        });

        // Each check below sets its values in both branches, so a recycled row never keeps colors
        // or circle state from its previous item.
        convertView.setSelected(filterTypeItem.isSelected());
        txtLabel.setSelected(filterTypeItem.isSelected());
        if (filterTypeItem.isSelected()) {
            txtLabel.setTextColor(colorSelectedText);
            convertView.setBackgroundColor(colorSelected);
        } else {
            txtLabel.setTextColor(colorNotSelectedText);
            convertView.setBackgroundColor(colorNotSelected);
        }

        if (filterTypeItem.isActivated()) {
            if (imageCircle.getVisibility() != View.VISIBLE) {
                imageCircle.setVisibility(View.VISIBLE);
            }
            // The circle is white on the dark selected background and blue on the white unselected
            // one, so it stays visible in both states.
            imageCircle.setImageResource(filterTypeItem.isSelected() ? R.drawable.ic_circle_white_8dp : R.drawable.ic_circle_blue_8dp);
        } else {
            // INVISIBLE rather than GONE keeps the circle's space, so labels stay aligned whether
            // or not a row is activated.
            if (imageCircle.getVisibility() != View.INVISIBLE) {
                imageCircle.setVisibility(View.INVISIBLE);
            }
        }
        // Return the completed view to render on screen
        return convertView;
    }

    public PublishSubject<Filters.FilterTypeLabel> getPublishSubject() {
        return publishSubject;
    }
}
