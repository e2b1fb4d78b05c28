/*
 * Inflates a two-line layout and fills it from a Search. One line gets the pickup and dropoff
 * location names, and the other gets the two dates.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Search;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SearchDetailsView extends FrameLayout {

	private final TextView locations;
	private final TextView dates;

	public SearchDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.widget_search_details, this);
		locations = findViewById(R.id.locations);
		dates = findViewById(R.id.dates);
	}

	public void bind(Search search) {
		locations.setText(search.getPickupLocation().getName() + " - " + search.getDropoffLocation().getName());

		// The pattern gives the short weekday, the day, the short month and the year, then the
		// 12-hour time with an AM/PM marker.
		DateTimeFormatter df = DateTimeFormat.forPattern("EEE d MMM, YYYY hh:mm a");
		dates.setText(search.getPickupDate().toString(df) + " - " + search.getDropoffDate().toString(df));
	}
}
