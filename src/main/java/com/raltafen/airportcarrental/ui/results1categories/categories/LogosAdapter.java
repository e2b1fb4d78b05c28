/*
 * Shows one row per rental company in a RecyclerView, with the company's logo and a counter whose
 * text and bound value depend on the company's found count and on whether the search has finished.
 * The host sets that state through setSearchFinishedFlag, and onBindViewHolder reads it whenever a
 * row is bound. Nothing here refreshes rows when the flag changes, so a change only shows in rows
 * bound afterwards. Each holder inflates list_logos_item and looks up its logo and counter views
 * once.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.widget.CounterView;
import com.raltafen.api.cars.v1.responseSearchLocation.Company;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class LogosAdapter extends ListAdapter<List<Company>> {

    private final Context context;
    private final ImageLoader imageLoader;
    public final int row = 0;
    /**
     * Starts false, so a company with no results shows the loading state until the host reports
     * that the search has finished.
     */
    private boolean searchFinishedFlag = false;

    @Inject
    public LogosAdapter(Context context, Picasso picasso, ImageLoader imageLoader) {
        super(context, picasso);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public void setSearchFinishedFlag(boolean searchFinishedFlag) {
        this.searchFinishedFlag = searchFinishedFlag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogosAdaptersHolders.RowViewHolder(
                LayoutInflater.from(context).inflate(R.layout.list_logos_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogosAdaptersHolders.RowViewHolder rowHolder = (LogosAdaptersHolders.RowViewHolder) holder;
        // items is held by ListAdapter, and position must index into it.
        Company company = items.get(position);

        imageLoader.loadCompanyLogo(company.getLogo(), rowHolder.logo, R.dimen.logo_width, R.dimen.logo_height);

        Integer found = company.getFound();
        // There are three states. A positive count shows and binds that number: found 3 shows "3"
        // and binds 3. Zero or less after the search has finished shows the sold-out text and
        // binds 0. Otherwise it shows the loading text and binds -1.
        if (found > 0) {
            rowHolder.counter.setText(String.valueOf(found));
            rowHolder.counter.bind(found);
        } else if (searchFinishedFlag) {
            rowHolder.counter.setText(context.getString(R.string.sold_out));
            rowHolder.counter.bind(0);
        } else {
            rowHolder.counter.setText(context.getString(R.string.loading));
            rowHolder.counter.bind(-1);
        }
    }

    public static class LogosAdaptersHolders {
        public static class RowViewHolder extends RecyclerView.ViewHolder {
            public ImageView logo;
            public CounterView counter;

            /**
             * The logo and counter views are found once per inflated row, so binding a row does no
             * view lookups.
             */
            public RowViewHolder(View view) {
                super(view);
                logo = view.findViewById(R.id.image_company_logo);
                counter = view.findViewById(R.id.txt_counter);
            }
        }
    }
}
