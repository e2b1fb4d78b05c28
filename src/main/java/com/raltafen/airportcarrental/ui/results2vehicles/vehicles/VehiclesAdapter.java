/*
 * Turns a list of vehicle quotes into RecyclerView rows and reports row taps through three RxJava
 * subjects instead of callbacks. Each entry's id chooses its row: -1 gives an empty-result
 * message, -2 a reset-filters button and any other id a quote card with price and shortlist icon.
 * A quote tap emits the item with its logo and vehicle image views, a shortlist tap emits whether
 * to add or remove the quote, and the button emits a bare signal. When the shortlist changes,
 * notifyItemChangedByShortlistKey rebinds the matching row so its icon again reflects the stored
 * shortlist.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.model.events.ShortlistChangedEvent;
import com.raltafen.airportcarrental.service.shortlist.MyShortlistChecker;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.widget.VehicleView;
import com.raltafen.api.cars.v1.quote.Quote;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehiclesAdapter extends ListAdapter<List<VehicleQuoteReadOnly>> {
    /**
     * These are final and set from constants, so they count as constant expressions and can be
     * used as switch case labels below.
     */
    public final int rowItem = 0;
    public final int rowHeader = 1;
    public final int rowEmpty = 2;
    public final int rowButton = 3;

    /**
     * Subjects pass on only events sent after a subscriber joins, so taps made before subscription
     * are lost.
     */
    private final PublishSubject<QuoteClickData> quoteClickSubject;
    private final PublishSubject<Pair<Boolean, Quote>> shortlistSubject;
    private final PublishSubject<Object> resetFilterSubject;
    private final Context context;

    /**
     * Read on each bind of a quote row; rows already on screen keep their current layout until
     * they are bound again.
     */
    private Boolean showAddress = false;

    private final MyShortlistChecker myShortlistChecker;
    private final ImageLoader imageLoader;

    @Inject
    public VehiclesAdapter(Context context, Picasso picasso, MyShortlistChecker msl, ImageLoader imageLoader) {
        super(context, picasso);
        quoteClickSubject = PublishSubject.create();
        shortlistSubject = PublishSubject.create();
        resetFilterSubject = PublishSubject.create();
        this.context = context;
        myShortlistChecker = msl;
        this.imageLoader=imageLoader;
    }

    public void setShowAddress(Boolean showAddress) {
        this.showAddress = showAddress;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is read from the sentinel id alone; for example, an entry built with id -2
        // becomes the button row whatever else it holds.
        VehicleQuoteReadOnly quote = items.get(position);
        if(quote.id == -1) {
            return rowEmpty;
        }else if(quote.id == -2) {
            return rowButton;
        }
        else {
            return rowItem;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder class built here for each type must match the cast done in onBindViewHolder
        // for that same type.
        switch (viewType) {
            case rowButton:
                return new VehiclesAdapterHolders.RowButtonViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.list_vehicles_reset_button, parent, false)
                );
            case rowEmpty:
                return new VehiclesAdapterHolders.RowEmptyViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.list_vehicles_empty1, parent, false)
                );

            case rowItem:
                return new VehiclesAdapterHolders.RowItemViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.list_vehicle_item, parent, false)
                );
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VehicleQuoteReadOnly boundItem = items.get(position);
        Quote quote = boundItem.quote;

        switch (holder.getItemViewType()) {

            case rowItem:
                VehiclesAdapterHolders.RowItemViewHolder rowItemViewHolder = (VehiclesAdapterHolders.RowItemViewHolder) holder;
                rowItemViewHolder.vehicleView.setImageLoader(imageLoader);
                rowItemViewHolder.vehicleView.bind(quote, showAddress);

                // Only the amount before the first space is shrunk: for "45.00 EUR" the span
                // covers indices 0 to 5 ("45.00") at 80% size, while a total without a space keeps
                // one size throughout.
                SpannableStringBuilder str = new SpannableStringBuilder();
                String quoteTotal = quote.getTotal_disp();
                str.append(quoteTotal);
                if (quoteTotal.contains(" ")) {
                    str.setSpan(new RelativeSizeSpan(0.8f), 0, quoteTotal.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                rowItemViewHolder.price.setText(str);

                // A reused holder may still show another quote's icon state, so it is set from the
                // stored shortlist on every bind.
                rowItemViewHolder.icoShortlist.setSelected(myShortlistChecker.hasQuoteKey(boundItem.shortlistQuoteKey));

                // The icon flips at once for feedback, but the add/remove decision comes from the
                // stored shortlist, not from the icon: a key not yet stored yields (true, quote),
                // meaning add, otherwise (false, quote). The listener is replaced on each bind, so
                // it refers to the item currently held by this holder.
                rowItemViewHolder.icoShortlist.setOnClickListener(view -> {
                    if(!((VehiclesAdapterHolders.RowItemViewHolder)holder).icoShortlist.isSelected()) {
                        ((VehiclesAdapterHolders.RowItemViewHolder)holder).icoShortlist.setSelected(true);
                    }else{
                        ((VehiclesAdapterHolders.RowItemViewHolder)holder).icoShortlist.setSelected(false);
                    }
                    boolean isShortlisted = myShortlistChecker.hasQuoteKey(boundItem.shortlistQuoteKey);

                    shortlistSubject.onNext(Pair.create(!isShortlisted, quote));
                });

                // The logo and vehicle image views travel with the item so the subscriber can
                // animate them into the next screen.
                QuoteClickData quoteClickData = new QuoteClickData(boundItem, rowItemViewHolder.vehicleView.getCompanyLogoView(), rowItemViewHolder.vehicleView.getImageView());
                rowItemViewHolder.listVehicleItem.setOnClickListener(view -> {
                    quoteClickSubject.onNext(quoteClickData);
                });
                break;


            case rowEmpty:
                // A positive vehicle value is used as a string resource id; zero or below leaves
                // the layout's default text. The shortlist key field supplies the text for the
                // reasons view.
                if(boundItem.vehicle >0) {
                    ((VehiclesAdapterHolders.RowEmptyViewHolder)holder).error.setText(boundItem.vehicle);
                }
                if(!TextUtils.isEmpty(boundItem.shortlistQuoteKey)) {
                    ((VehiclesAdapterHolders.RowEmptyViewHolder)holder).reasons.setText(boundItem.shortlistQuoteKey);
                }
                break;
            case rowButton:
                // Same rule as the empty row: a positive value is a string resource id for the
                // button label.
                if(boundItem.vehicle >0) {
                    ((VehiclesAdapterHolders.RowButtonViewHolder)holder).button.setText(boundItem.vehicle);
                }
                ((VehiclesAdapterHolders.RowButtonViewHolder) holder).button.setOnClickListener(view -> {
                    // The emitted object carries no data; only the fact of the event matters to
                    // the subscriber.
                    resetFilterSubject.onNext(new Object());
                });
        }
    }

    public Observable<QuoteClickData> getQuotesObservable() {
        return quoteClickSubject;
    }

    public Observable<Pair<Boolean, Quote>> getShortlistObservable() {
        return shortlistSubject;
    }

    /**
     * Unlike the two getters above, this returns the subject typed as itself, not as an
     * Observable.
     */
    public PublishSubject<Object> getResetFilterObservable() {
        return resetFilterSubject;
    }

    /**
     * Events that did not succeed are ignored. The search stops at the first row with the same key,
     * logs its index and rebinds that row.
     */
    public void notifyItemChangedByShortlistKey(ShortlistChangedEvent event) {
        // equals is called on the event's key, so the event must carry a key; rows whose key is
        // null never match. The rebind runs onBindViewHolder again, which sets the shortlist icon
        // from the stored shortlist once more.
        if (event.isSuccess()){
            for (int i = 0; i < items.size(); i++) {
                String shortlistKey = event.getShortlistQuoteKey();
                String itemShortlistKey = items.get(i).shortlistQuoteKey;

                if (shortlistKey.equals(itemShortlistKey)) {
                    Timber.d("Found " + shortlistKey + ", index " + i);
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public static class VehiclesAdapterHolders {

        /**
         * Holds the views of one quote card, looked up once when the row is inflated so later
         * binds need no further searches of the layout.
         */
        public static class RowItemViewHolder extends RecyclerView.ViewHolder {

            public VehicleView vehicleView;
            public TextView price;
            public LinearLayout listVehicleItem;
            public ImageView icoShortlist;
            public ImageView icoShare;

            public RowItemViewHolder(View itemView) {
                super(itemView);
                this.listVehicleItem = itemView.findViewById(R.id.list_vehicle_item_linearlayout);
                this.vehicleView = itemView.findViewById(R.id.vehicle_view);
                this.price = itemView.findViewById(R.id.price);
                this.icoShortlist = itemView.findViewById(R.id.btn_shortlist);
                this.icoShare = itemView.findViewById(R.id.btn_share);
            }
        }


        // View holder for header
        public class RowHeaderViewHolder extends RecyclerView.ViewHolder {

            public TextView found;

            public RowHeaderViewHolder(View itemView) {
                super(itemView);
                this.found = itemView.findViewById(R.id.txt_found);
            }
        }

        // ViewHolder for the row shown when there are no quotes
        public static class RowEmptyViewHolder extends RecyclerView.ViewHolder {

            public TextView error;
            public TextView reasons;

            public RowEmptyViewHolder(View itemView) {
                super(itemView);
                this.error = itemView.findViewById(R.id.textView6);
                this.reasons = itemView.findViewById(R.id.textView7);
            }
        }

        // ViewHolder for the reset filters button row
        public static class RowButtonViewHolder extends RecyclerView.ViewHolder {

            public Button button;

            public RowButtonViewHolder(View itemView) {
                super(itemView);

                this.button = itemView.findViewById(R.id.btn_search);

            }

        }
    }

    /**
     * Bundles what a quote tap needs downstream: the tapped item plus the logo and vehicle image
     * views of the row it came from. It is rebuilt on each bind, so the views are those of the
     * holder at that moment.
     */
    public static class QuoteClickData {
        private final VehicleQuoteReadOnly vehicleQuoteReadOnly;
        private final View logo;
        private final View vehicle;

        QuoteClickData(VehicleQuoteReadOnly vehicleQuoteReadOnly, View logo, View vehicle) {
            this.vehicleQuoteReadOnly = vehicleQuoteReadOnly;
            this.logo = logo;
            this.vehicle = vehicle;
        }

        public VehicleQuoteReadOnly getVehicleQuoteReadOnly() {
            return vehicleQuoteReadOnly;
        }

        public View getLogo() {
            return logo;
        }

        public View getVehicle() {
            return vehicle;
        }
    }

}
