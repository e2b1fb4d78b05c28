/*
 * Shows each search category as a row with an image and a two-line styled label, and passes row
 * taps to a registered listener. Two format strings are read from resources once in the
 * constructor and reused for every row. onBindViewHolder takes the row's Category from the
 * inherited items list and picks the image source and label text by whether the id is 0. It then
 * assembles the label from spans. setListener must be called before rows are bound, because
 * binding attaches no click handler while the listener is null.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.api.cars.v1.responseSearchLocation.Category;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CategoriesAdapter extends ListAdapter<List<Category>> {

    /**
     * Set to 0 in the constructor and, being final, never changes afterwards.
     */
    public final int row;
    /**
     * Format string used in onBindViewHolder with the found count as the first argument and the
     * category name as the second, so its placeholders must accept them in that order.
     */
    private final String numberOfCarsInCategory;
    private final String fromPrice;
    private final ImageLoader imageLoader;

    /**
     * Receives the id of the tapped category, which is 0 for the all-vehicles row.
     */
    public interface OnCategoryClickListener {
        void categoryClicked(Integer categoryId);
    }

    private OnCategoryClickListener listener;

    @Inject
    public CategoriesAdapter(Context context,
                             Picasso picasso,
                             ImageLoader imageLoader) {
        super(context, picasso);
        row = 0;
        // Both strings are resolved once here, so binding a row does no resource lookups.
        numberOfCarsInCategory = context.getResources().getString(R.string.number_cars_in_category);
        fromPrice = context.getResources().getString(R.string.from_price);
        this.imageLoader = imageLoader;
    }

    public void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout and holder, because viewType is ignored.
        return new CategoriesAdapterHolders.RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_category_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoriesAdapterHolders.RowViewHolder h = (CategoriesAdapterHolders.RowViewHolder) holder;
        final Category item = items.get(position);
        String categoryLabel;

        // Id 0 marks the synthetic "all vehicles" entry
        final boolean mainCategory = item.getId() == 0;
        // The id-0 row keeps its name unchanged and shows a bundled drawable. Every other row
        // shows its remote image, with a fallback drawable if loading fails.
        if (mainCategory) {
            categoryLabel = item.getName();
            imageLoader.loadImageResize(R.drawable.category_all, h.image, R.dimen.category_car_width, R.dimen.category_car_height);
        } else {
            // For example, with found 12 and name "Compact", the format receives 12 and then
            // "Compact".
            categoryLabel = String.format(numberOfCarsInCategory, item.getFound(), item.getName());
            imageLoader.loadImageResize(item.getImage(), h.image, R.dimen.category_car_width, R.dimen.category_car_height, R.drawable.no_image_found_car);
        }

        // The label reads: category label in bold, a line break, fromPrice at 90% size, a space,
        // then the minimum price in bold at 110% size in the opaque ARGB color 0xff1159d6.
        SpannableStringBuilderExt builderExt = new SpannableStringBuilderExt();
        builderExt.append(categoryLabel, new StyleSpan(Typeface.BOLD));
        builderExt.append("\n");
        builderExt.append(fromPrice, new RelativeSizeSpan(0.9f));
        builderExt.append(" ");
        builderExt.append(item.getMin_price(), new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(0xff1159d6), new RelativeSizeSpan(1.1f));

        h.category.setText(builderExt);

        // The id is copied into a final local so the lambda can capture it.
        if (listener != null) {
            final Integer id = item.getId();
            h.listCategoryItem2.setOnClickListener(view -> {
                Timber.d("Category clicked: " + id + ", " + item.getName());
                listener.categoryClicked(id);
            });
        }

    }

    public static class CategoriesAdapterHolders {
        /**
         * Looks up the row's three child views once per inflated row, so each later bind reuses
         * them without calling findViewById again.
         */
        public static class RowViewHolder extends RecyclerView.ViewHolder {

            public ConstraintLayout listCategoryItem2;
            public ImageView image;
            public TextView category;

            public RowViewHolder(View v) {
                super(v);

                listCategoryItem2 = v.findViewById(R.id.list_category_item_2_constraint);
                image = v.findViewById(R.id.vehicle_image);
                category = v.findViewById(R.id.txt_label);

            }
        }
    }

}
