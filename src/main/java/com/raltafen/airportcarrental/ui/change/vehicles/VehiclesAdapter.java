/*
 * Shows one row per VehicleQuoteReadOnly in the change-vehicle list. Each row binds its Quote into
 * a VehicleView and toggles an original-vehicle marker. It also writes a colored price-difference
 * line chosen by the quote's diff category. The total price is drawn with the text before the
 * first space shrunk to 80 percent. Tapping a row emits that item's id on publishSubject, which
 * callers read through getQuotesObservable.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.widget.VehicleView;
import com.raltafen.api.cars.v1.quote.Quote;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class VehiclesAdapter extends ListAdapter<List<VehicleQuoteReadOnly>> {
    /**
     * The only view type. getItemViewType returns it for every position, so onCreateViewHolder
     * never needs to branch on viewType.
     */
    public final int rowItem = 0;

    private final ImageLoader imageLoader;
    /**
     * One hot subject is shared by all rows. Taps emitted while nothing is subscribed are not
     * replayed.
     */
    private final PublishSubject<Long> publishSubject = PublishSubject.create();
    private final Context context;
    /**
     * Passed as the second argument to every VehicleView.bind call; it starts as true.
     */
    private Boolean showAddress = true;

    @Inject
    public VehiclesAdapter (Context context, Picasso picasso, ImageLoader imageLoader) {
        super(context, picasso);
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public static class VehiclesAdapterHolders {
        public static class RowItemViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout listItem;
            public View origVehicle;
            public VehicleView vehicleView;
            public TextView price;
            public TextView priceDiff;

            /**
             * Looks up the child views once per holder so that later binds reuse them. An id
             * absent from the inflated layout leaves its field null.
             */
            public RowItemViewHolder(View v) {
                super(v);
                listItem = v.findViewById(R.id.list_item_change_vehicle);
                origVehicle =  v.findViewById(R.id.txt_original_available);
                vehicleView = v.findViewById(R.id.vehicle_view);
                price = v.findViewById(R.id.price);
                priceDiff = v.findViewById(R.id.price_diff);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rowItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new VehiclesAdapterHolders.RowItemViewHolder(LayoutInflater.from(context).inflate(R.layout.list_change_vehicle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // The cast holds because onCreateViewHolder creates only RowItemViewHolder.
        VehiclesAdapterHolders.RowItemViewHolder holder = (VehiclesAdapterHolders.RowItemViewHolder) viewholder;

        VehicleQuoteReadOnly vehicleQuoteReadOnly = items.get(position);
        Quote vehicle = vehicleQuoteReadOnly.quote;

        // Set on every bind because holders are recycled across different quotes.
        holder.vehicleView.setImageLoader(imageLoader);
        holder.vehicleView.bind(vehicle, showAddress);

        // Only TRUE shows the marker; false or null hides it.
        if (vehicle.getDiff_original() == Boolean.TRUE) {
            UiUtils.setVisibilityIfNot(holder.origVehicle, View.VISIBLE);
        } else {
            UiUtils.setVisibilityIfNot(holder.origVehicle, View.GONE);
        }

        // Every branch sets visibility, because a recycled holder would otherwise keep the
        // previous row's diff line. LESS and MORE format diff_disp into their strings, SAME uses
        // fixed text, and any other value hides the line.
        switch (vehicle.getDiff()) {
            case LESS:
                UiUtils.setVisibilityIfNot(holder.priceDiff, View.VISIBLE);
                holder.priceDiff.setTextColor(ContextCompat.getColor(context,R.color.text_green));
                holder.priceDiff.setText(context.getString(R.string.diff_cheaper,vehicle.getDiff_disp()));
                break;
            case SAME:
                UiUtils.setVisibilityIfNot(holder.priceDiff, View.VISIBLE);
                holder.priceDiff.setTextColor(ContextCompat.getColor(context,R.color.text_green));
                holder.priceDiff.setText(R.string.diff_same_price);
                break;
            case MORE:
                UiUtils.setVisibilityIfNot(holder.priceDiff, View.VISIBLE);
                holder.priceDiff.setTextColor(ContextCompat.getColor(context,R.color.alert_text));
                holder.priceDiff.setText(context.getString(R.string.diff_expensive, vehicle.getDiff_disp()));
                break;
            default:
                UiUtils.setVisibilityIfNot(holder.priceDiff, View.GONE);
        }


        // For a total_disp of "USD 42.00", indexOf(" ") is 3, so "USD" (characters 0 to 2) is
        // drawn at 0.8 size and "42.00" at normal size. Text without a space gets no span.
        SpannableStringBuilder string = new SpannableStringBuilder();
        String priceTotalCur = vehicle.getTotal_disp();
        string.append(priceTotalCur);
        // Make the text before the first space smaller
        if (priceTotalCur.contains(" ")) {
            string.setSpan(new RelativeSizeSpan(0.8f), 0, priceTotalCur.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.price.setText(string);

        // The listener is replaced on each bind and captures this row's item. A tap therefore
        // reports the id of the quote currently shown, not a position.
        holder.listItem.setOnClickListener(v -> {
            publishSubject.onNext(vehicleQuoteReadOnly.id);
        });
    }


    /**
     * Exposes the subject typed only as an Observable, so callers get subscribe without onNext.
     */
    public Observable<Long> getQuotesObservable() {
        return publishSubject;
    }
}
