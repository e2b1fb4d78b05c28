/*
 * Shows Location items in a list, with an airport or city icon, a divider and the name in each
 * row. A tap on a row's name is republished through a PublishSubject that the activity subscribes
 * to.
 */
package com.raltafen.airportcarrental.ui.locations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Location;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class LocationsAdapter extends ArrayAdapter<Location> {

    private final LayoutInflater layoutInflater;
    /**
     * A PublishSubject passes taps only to current subscribers; a tap made before anyone
     * subscribes is lost.
     */
    private final PublishSubject<Location> publishSubject = PublishSubject.create();

    public LocationsAdapter(@NonNull Context context) {
        // Resource id -1 is never used, since getView inflates list_location itself; the ArrayList
        // behind the adapter lets clear and addAll change the items.
        super(context, -1, new ArrayList<>());
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Location location = getItem(position);

        if (convertView == null)
            convertView = layoutInflater.inflate(R.layout.list_location, parent, false);

        // show either ic city or ic airport
        boolean isAirport = location.getAirportcode() != null && location.getAirportcode().length() == 3;
        View ic_airport = convertView.findViewById(R.id.ic_airport);
        View ic_city = convertView.findViewById(R.id.ic_city);
        // An airport code of exactly three characters picks the airport icon; null or any other
        // length shows the city icon.
        if (isAirport) {
            // Both icons are set in each branch because convertView may be a recycled row left in
            // the other state.
            if (ic_airport.getVisibility() != View.VISIBLE) {
                ic_airport.setVisibility(View.VISIBLE);
            }
            if (ic_city.getVisibility() != View.GONE) {
                ic_city.setVisibility(View.GONE);
            }
        } else {
            if (ic_airport.getVisibility() != View.GONE) {
                ic_airport.setVisibility(View.GONE);
            }
            if (ic_city.getVisibility() != View.VISIBLE) {
                ic_city.setVisibility(View.VISIBLE);
            }
        }

        // show or hide divider lines
        View divider = convertView.findViewById(R.id.divider);
        // Every row except the last gets a divider: with three items, positions 0 and 1 show it
        // and position 2 hides it.
        if (position+1 < getCount()){
            if (divider.getVisibility() != View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            if (divider.getVisibility() != View.GONE) {
                divider.setVisibility(View.GONE);
            }
        }

        TextView textView = convertView.findViewById(R.id.location);
        textView.setText(location.getName());
        // The listener is replaced on each bind, so a recycled row emits the location now at its
        // position.
        textView.setOnClickListener((view) -> publishSubject.onNext(location));

        return convertView;
    }

    public Observable<Location> getLocationsObservable() {
        return publishSubject;
    }
}
