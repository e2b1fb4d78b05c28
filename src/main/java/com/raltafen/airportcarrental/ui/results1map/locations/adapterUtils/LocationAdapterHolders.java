/*
 * Holds the three RecyclerView view holder types for the locations list. Each holder looks up its
 * child views once, in its constructor, so binding code can read the public fields instead of
 * searching the row layout again. The divider holder keeps no views of its own. The header and
 * depot holders expect the inflated row to contain the ids they look up.
 */
package com.raltafen.airportcarrental.ui.results1map.locations.adapterUtils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;

public class LocationAdapterHolders {

    private void LocationsAdapterHolders() {
    }

    public static class RowHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView header;

        public RowHeaderViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the inflated row has no view with this id, so the
            // field would then be null at bind time.
            header = itemView.findViewById(R.id.header);
        }

    }

    public static class RowDividerViewHolder extends RecyclerView.ViewHolder {

        public RowDividerViewHolder(View itemView) {
            super(itemView);
        }

    }

    public static class RowDepotViewHolder extends RecyclerView.ViewHolder {

        public View separator;

        public TextView depot;

        public ConstraintLayout listDepotConstraint;

        public RowDepotViewHolder(View itemView) {
            super(itemView);

            separator = (View) (itemView.findViewById(R.id.separator));
            depot = itemView.findViewById(R.id.txt_depot);
            listDepotConstraint = itemView.findViewById(R.id.list_locations_depot_constraint);

        }

    }

}
