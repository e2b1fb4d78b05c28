/*
 * Shows company logos in a RecyclerView. Each list item is one logo string, and each row is
 * inflated from the logos item layout into a RowViewHolder. Rows are filled through bindViewHolder
 * from LogosAdapterBinder, which takes the item at the given position. Loading goes through the
 * injected ImageLoader, which gets the holder's logo view and the home logo size resources.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.airportcarrental.ui.results1map.map.adapterUtils.LogosAdapterBinder;
import com.raltafen.airportcarrental.ui.results1map.map.adapterUtils.LogosAdapterHolders;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * Each item is the logo string for one row, handed to the image loader.
 */
public class LogosAdapter extends ListAdapter<List<String>> implements LogosAdapterBinder {

    public final int row = 0;

    private final ImageLoader imageLoader;

    @Inject
    public LogosAdapter(Context context, Picasso picasso, ImageLoader imageLoader) {
        super(context, picasso);
        this.imageLoader = imageLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout params used when inflating.
        RecyclerView.ViewHolder vh = new LogosAdapterHolders.RowViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_map_logos_item, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void bindViewHolder(LogosAdapterHolders.RowViewHolder holder, int position) {
        // items comes from ListAdapter; position must be below its size, or the list lookup
        // throws.
        String companyLogos = items.get(position);
        // The two R.dimen values passed here are resource ids, not pixel sizes.
        imageLoader.loadCompanyLogo(companyLogos, holder.logo,
                R.dimen.logo_width_home, R.dimen.logo_height_home);
    }

}
