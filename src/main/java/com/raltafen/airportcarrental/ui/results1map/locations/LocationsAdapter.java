/*
 * Shows the locations tab as a single list of header, depot and divider rows, built from
 * DepotListItem entries. getItemViewType maps each item type to one of three row types,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder sends each holder to its
 * typed bindViewHolder overload. Clicking a depot row reports the location id, its name and
 * whether it is an airport to the registered OnLocationClickListener.
 */
package com.raltafen.airportcarrental.ui.results1map.locations;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.airportcarrental.model.ui.DepotListItem;
import com.raltafen.airportcarrental.ui.results1map.locations.adapterUtils.LocationAdapterBinder;
import com.raltafen.airportcarrental.ui.results1map.locations.adapterUtils.LocationAdapterHolders;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.api.cars.v1.responseSearchMap.Location;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationsAdapter extends ListAdapter<List<DepotListItem>> implements LocationAdapterBinder {
    /**
     * These row type values link getItemViewType to the switch in onCreateViewHolder.
     */
    public final int rowHeader = 0;
    public final int rowDivider = 1;
    public final int rowDepot = 2;

    public interface OnLocationClickListener {
        /**
         * hideAddress is true for airport depots, as set in bindViewHolder for depot rows.
         */
        void locationClicked(Integer id, String name, boolean hideAddress);
    }

    private OnLocationClickListener listener;
    /**
     * These strings are read once at construction. numberOfCars is used as a format string that
     * receives the quote count.
     */
    private final String numberOfCars;
    private final String fromPrice;
    private final String airportDepots;
    private final String cityDepots;

    public void setListener(OnLocationClickListener listener) {
        this.listener = listener;
    }

    @Inject
    public LocationsAdapter(Context context, Picasso picasso) {
        super(context, picasso);
        numberOfCars = context.getResources().getString(R.string.number_cars);
        fromPrice = context.getResources().getString(R.string.from_price);
        airportDepots = context.getResources().getString(R.string.airport_depots);
        cityDepots = context.getResources().getString(R.string.city_depots);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than the three constants yields a null holder. getItemViewType
        // returns only those three.
        switch (viewType) {
            case rowHeader:
                viewHolder = new LocationAdapterHolders.RowHeaderViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.list_locations_header, parent, false));
                break;
            case rowDepot:
                viewHolder = new LocationAdapterHolders.RowDepotViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.list_locations_depot, parent, false));
                break;
            case rowDivider:
                viewHolder = new LocationAdapterHolders.RowDividerViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.list_locations_divider, parent, false));
                break;
            default:
                viewHolder = null;
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int rowType;
        // Both header kinds share one row layout, as do both depot kinds. DIVIDER and any unlisted
        // type fall back to a divider row.
        switch (items.get(position).getItemType()) {
            case HEADER_AIRPORT:
            case HEADER_CITY:
                rowType = rowHeader;
                break;
            case AIRPORT:
            case CITY:
                rowType = rowDepot;
                break;
            case DIVIDER:
            default:
                rowType = rowDivider;
        }

        return rowType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each row type is bound by its own overload; dividers have nothing to bind.
        if (holder instanceof LocationAdapterHolders.RowHeaderViewHolder) {
            bindViewHolder((LocationAdapterHolders.RowHeaderViewHolder) holder, position);
        } else if (holder instanceof LocationAdapterHolders.RowDepotViewHolder) {
            bindViewHolder((LocationAdapterHolders.RowDepotViewHolder) holder, position);
        }
    }

    @Override
    public void bindViewHolder(LocationAdapterHolders.RowHeaderViewHolder holder, int position) {
        // A header row shows the airport depots text only for HEADER_AIRPORT, and the city depots
        // text otherwise.
        if (items.get(position).getItemType() == DepotListItem.ItemType.HEADER_AIRPORT) {
            holder.header.setText(airportDepots);
        } else {
            holder.header.setText(cityDepots);
        }
    }

    @Override
    public void bindViewHolder(LocationAdapterHolders.RowDividerViewHolder holder, int position) {

    }

    @Override
    public void bindViewHolder(LocationAdapterHolders.RowDepotViewHolder holder, int position) {
        DepotListItem item = items.get(position);
        // Visibility is set in both branches because recycled holders keep the state from their
        // previous item. The checks skip redundant setVisibility calls.
        if (item.removeSeparator()) {
            if (holder.separator.getVisibility() != View.GONE)
                holder.separator.setVisibility(View.GONE);
        } else {
            if (holder.separator.getVisibility() != View.VISIBLE)
                holder.separator.setVisibility(View.VISIBLE);
        }
        Location location = item.getLocation();
        // The text is built as the name, a line break, then the formatted car count at 0.8 size in
        // green, the "from" label in normal style at 0.8 size, and the minimum price. For example,
        // a location with 5 quotes formats numberOfCars with 5.
        SpannableStringBuilderExt ssb = new SpannableStringBuilderExt();
        ssb.append(location.getName());
        ssb.append("\n");
        ssb.append(String.format(numberOfCars, location.getQuotes().size()), new RelativeSizeSpan(0.8f), new ForegroundColorSpan(0xFF1F903C));
        ssb.append(" ");
        ssb.append(fromPrice, new StyleSpan(Typeface.NORMAL), new RelativeSizeSpan(0.8f));
        ssb.append(" ");
        ssb.append(location.getMin_price());
        holder.depot.setText(ssb);

        // These values are copied into final locals so the click lambda reports this item even
        // after the holder is rebound.
        final Integer id = item.getLocation().getId();
        final String name = item.getLocation().getName();
        final boolean isAirport = item.getItemType() == DepotListItem.ItemType.AIRPORT;

        if (listener != null) {
            holder.listDepotConstraint.setOnClickListener(v -> {
                Timber.d("Location clicked: " + id + ":" + name);

                // The listener is checked again at click time because setListener can replace or
                // clear it after binding.
                if (listener != null) {
                    listener.locationClicked(id, name, isAirport);
                }
            });
        }
    }
}
