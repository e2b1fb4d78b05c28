/*
 * Shows shortlist items in a RecyclerView with three kinds of row. getItemViewType maps a
 * NOT_FOUND item to 1, a BUTTON item to 2 and any other item to 3, and onCreateViewHolder and
 * onBindViewHolder switch on those same numbers to build an empty-state row, a search-button row
 * or a vehicle card. User actions leave through three PublishSubjects exposed as Observables: a
 * card tap emits QuoteClickData, the shortlist icon emits the item to remove, and the button emits
 * a bare signal. Rows read the inherited items list by position.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.Shortlist;
import com.raltafen.airportcarrental.model.ui.ShortlistListItem;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.FeaturesAdapter;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UrlHelper;
import com.raltafen.airportcarrental.widget.SimpleListView;
import com.raltafen.api.cars.v1.quote.Category;
import com.raltafen.api.cars.v1.quote.Quote;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ShortlistAdapter extends ListAdapter<List<ShortlistListItem>> {

    private final Context context;
    private final ImageLoader imageLoader;

    /**
     * PublishSubjects deliver only to subscribers present at the moment of a click, so taps made
     * before anyone subscribes are dropped.
     */
    private final PublishSubject<QuoteClickData> quoteDetailsObservable = PublishSubject.create();
    private final PublishSubject<ShortlistListItem> removeShortlistObservable = PublishSubject.create();
    /**
     * Carries no data; subscribers only learn that the search button was tapped.
     */
    private final PublishSubject<Object> publishButton = PublishSubject.create();

    /**
     * These equal the view-type numbers 1 to 3 that the switches below use as literals.
     */
    public final int row1 = 1;
    public final int row2 = 2;
    public final int row3 = 3;

    final DateTimeFormatter dateParser;
    final DateTimeFormatter dateFormatter;

    @Inject
    public ShortlistAdapter(Context context,
                            Picasso picasso,
                            ImageLoader imageLoader) {
        super(context, picasso);
        this.context = context;
        this.imageLoader = imageLoader;

        // Fixed pattern: four-digit year, month and day, then 24-hour time with seconds.
        dateParser = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

        // The pattern follows the device's 24-hour clock setting as read at construction; the
        // adapter does not pick up a later change to that setting.
        String formatPattern;
        if (DateFormat.is24HourFormat(context)) {
            formatPattern = context.getResources().getString(R.string.date_time_format_confirmation_24h);
        } else {
            formatPattern = context.getResources().getString(R.string.date_time_format_confirmation);
        }

        dateFormatter = DateTimeFormat.forPattern(formatPattern);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 1, 2 or 3, so one of the cases below always sets this.
        RecyclerView.ViewHolder view = null;

        switch (viewType) {
            case 1:
                // Empty-state layout; its holder binds no views.
                view = new ShortlistAdapterHolders.Row1ViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.list_shortlist_empty1
                                , parent, false));
                break;
            case 2:
                view = new ShortlistAdapterHolders.Row2ViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.list_shortlist_button
                                , parent, false));
                break;
            case 3:
                view = new ShortlistAdapterHolders.Row3ViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.list_shortlist_vehicle
                                , parent, false));
                break;
        }
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switches on the holder's own type, which getItemViewType gave for this position.
        switch (holder.getItemViewType()) {
            case 1:
                ShortlistAdapterHolders.Row1ViewHolder holder1 = (ShortlistAdapterHolders.Row1ViewHolder) holder;
                break;
            case 2:
                ShortlistAdapterHolders.Row2ViewHolder holder2 = (ShortlistAdapterHolders.Row2ViewHolder) holder;

                // Setting the listener on each bind keeps a single listener per recycled holder;
                // each tap emits a new Object.
                holder2.button.setOnClickListener(v -> publishButton.onNext(new Object()));

                break;
            case 3:
                ShortlistAdapterHolders.Row3ViewHolder holder3 = (ShortlistAdapterHolders.Row3ViewHolder) holder;

                // The item at this position supplies both the shortlist shown and the item emitted
                // for removal.
                ShortlistListItem item = items.get(position);
                Shortlist shortlist = item.getShortlist();
                Quote quote = shortlist.getQuoteData();
                quote.getRef();

                // Both URLs pass through UrlHelper before they load into the two image views.
                String image = UrlHelper.translate(quote.getImage());
                String companyLogo = UrlHelper.translate(quote.getCompany().getLogo());
                imageLoader.loadImage(image, holder3.vehicleImage);
                imageLoader.loadImage(companyLogo, holder3.companyLogo);

                SpannableStringBuilderExt modelSpannableBuilder = new SpannableStringBuilderExt();
                // The vehicle name is bold; a space and the similar-model text follow only when
                // that text is non-empty.
                modelSpannableBuilder.append(quote.getVeh_name(), new StyleSpan(Typeface.BOLD));
                if (!TextUtils.isEmpty(quote.getVeh_similar())) {
                    modelSpannableBuilder.append(" ");
                    modelSpannableBuilder.append(quote.getVeh_similar());
                }
                holder3.vehicleModel.setText(modelSpannableBuilder);

                Category cat = quote.getCategory();
                // With no category the description is cleared, so a recycled holder never keeps
                // the previous row's text.
                if (cat != null) {
                    SpannableStringBuilderExt categorySpannableBuilder = new SpannableStringBuilderExt();
                    // The category name gets a fixed color and bold style, then the seats text,
                    // which includes the door count when doors is non-null.
                    categorySpannableBuilder.append(cat.getName(),
                            new ForegroundColorSpan(0xff0F71DE),
                            new StyleSpan(Typeface.BOLD));
                    categorySpannableBuilder.append(" ");

                    if (quote.getDoors() != null) {
                        categorySpannableBuilder.append(context.getString(R.string.with_seats_and_doors,
                                quote.getNum_of_people(),
                                quote.getDoors()));
                    } else {
                        categorySpannableBuilder.append(context.getString(R.string.with_seats,
                                quote.getNum_of_people()));
                    }

                    holder3.description.setText(categorySpannableBuilder);
                } else {
                    holder3.description.setText("");
                }

                Search originalSearch = shortlist.getSearchParams();
                // Details show the pickup label, formatted date and location, a blank line, then
                // the same three for drop-off. Without search parameters the field is cleared for
                // the same recycling reason.
                if(originalSearch != null) {

                    Resources resources = context.getResources();
                    SpannableStringBuilderExt detailsBuilder = new SpannableStringBuilderExt();
                    detailsBuilder.append(resources.getString(R.string.pick_up), new StyleSpan(Typeface.BOLD)).append(" ");
                    detailsBuilder.append(originalSearch.getPickupDate().toString(dateFormatter));
                    detailsBuilder.append("\n");
                    detailsBuilder.append(originalSearch.getPickupLocation().getName());
                    detailsBuilder.append("\n\n");

                    detailsBuilder.append(resources.getString(R.string.drop_off), new StyleSpan(Typeface.BOLD)).append(" ");
                    detailsBuilder.append(originalSearch.getDropoffDate().toString(dateFormatter));
                    detailsBuilder.append("\n");
                    detailsBuilder.append(originalSearch.getDropoffLocation().getName());

                    holder3.details.setText(detailsBuilder);
                } else {
                    holder3.details.setText("");
                }

                // Each bind creates a new FeaturesAdapter and adds exactly four features in order:
                // late model, transmission, location type and cancellation.
                FeaturesAdapter adapter = new FeaturesAdapter(context);
                adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_car_model)
                        , quote.getLate_model()));

                // The literal comes first, so a null value or anything other than auto in any case
                // shows manual.
                if ("Auto".equalsIgnoreCase(quote.getTransmission())) {
                    adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_auto)
                            , context.getResources().getString(R.string.transmission_auto)));
                } else {
                    adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_manual)
                            , context.getResources().getString(R.string.transmission_manual)));
                }

                // The icon is the same either way; only ON_AIRPORT in any case shows the
                // on-airport text, and anything else, including null, shows shuttle.
                if ("ON_AIRPORT".equalsIgnoreCase(quote.getLoc_type())) {
                    adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_airport_grey)
                            , context.getResources().getString(R.string.loc_on_airport)));
                } else {
                    adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_airport_grey)
                            , context.getResources().getString(R.string.loc_shuttle)));
                }

                // Null or empty cancellation text means free cancellation; any other text shows
                // the low-fee label.
                if (quote.getCancellation() == null || quote.getCancellation().length() == 0) {
                    adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_check)
                            , context.getResources().getString(R.string.free_cancellation)));
                } else {
                    adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_check)
                            , context.getResources().getString(R.string.low_cancellation_fee)));
                }

                holder3.ftLabel.setText(quote.getAddress());
                holder3.list_features.setAdapter(adapter);

                SpannableStringBuilder priceSpannableString = new SpannableStringBuilder();
                String dispprice = quote.getTotal_disp();
                priceSpannableString.append(dispprice);
                // The text before the first space is drawn at 80% size. For ABC 120.00, indexOf
                // gives 3, so characters 0 to 2 shrink; a price with no space keeps one size.
                if (dispprice.contains(" ")) {
                    priceSpannableString.setSpan(new RelativeSizeSpan(0.8f), 0, dispprice.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder3.price.setText(priceSpannableString);

                // Passes the card's logo and vehicle image views to the details subscriber along
                // with the shortlist.
                QuoteClickData data = new QuoteClickData(shortlist, holder3.companyLogo, holder3.vehicleImage);
                holder3.icoShortlist.setSelected(true); // only shortlisted items here
                // Listeners are reset on every bind, so a click reports the row this holder shows
                // now, not an earlier one.
                holder3.listShortlistVehicle.setOnClickListener(v -> quoteDetailsObservable.onNext(data));
                holder3.icoShortlist.setOnClickListener(v -> removeShortlistObservable.onNext(item));
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only NOT_FOUND and BUTTON get their own rows; every other item type is drawn as a
        // vehicle card.
        if(items.get(position).getItemType() == ShortlistListItem.ItemType.NOT_FOUND)
            return 1;
        else if(items.get(position).getItemType() == ShortlistListItem.ItemType.BUTTON)
            return 2;
        else
            return 3;

    }

    /**
     * Emits card taps; subscribe before rows can be clicked.
     */
    public Observable<QuoteClickData> getQuotesObservable() {
        return quoteDetailsObservable;
    }

    /**
     * Emits the item whose shortlist icon was tapped; the adapter does not remove the row itself.
     */
    public Observable<ShortlistListItem> getRemoveShortlistObservable() {
        return removeShortlistObservable;
    }

    /**
     * Emits on each tap of the search button row.
     */
    public Observable<Object> getSearchObservable() {
        return publishButton;
    }

    /**
     * Groups the holders for the three row types.
     */
    public static class ShortlistAdapterHolders {

        /**
         * Looks up the vehicle card's views once per holder, so binding needs no repeated
         * findViewById calls.
         */
        public static class Row3ViewHolder extends RecyclerView.ViewHolder {
            public ConstraintLayout listShortlistVehicle;
            public ImageView companyLogo;
            public ImageView vehicleImage;
            public TextView vehicleModel;
            public TextView description;
            public SimpleListView list_features;
            public TextView details;
            public TextView price;
            public ImageView icoShortlist;
            public ImageView icoShare;
            public ImageView ftIcon;
            public TextView ftLabel;

            public Row3ViewHolder(View itemView) {
                super(itemView);

                listShortlistVehicle = itemView.findViewById(R.id.list_shortlist_vehicle_constraint);
                companyLogo = itemView.findViewById(R.id.company_logo);
                vehicleImage = itemView.findViewById(R.id.vehicle_image);
                vehicleModel = itemView.findViewById(R.id.vehicle_model);
                description = itemView.findViewById(R.id.description);
                list_features = itemView.findViewById(R.id.list_features);
                price = itemView.findViewById(R.id.price);
                details = itemView.findViewById(R.id.details);
                icoShortlist = itemView.findViewById(R.id.btn_shortlist);
                icoShare = itemView.findViewById(R.id.btn_share);
                ftIcon = itemView.findViewById(R.id.ft_icon);
                ftLabel = itemView.findViewById(R.id.ft_label);

            }

        }

        /**
         * Holds only the search button, whose listener is set during binding.
         */
        public static class Row2ViewHolder extends RecyclerView.ViewHolder {

            public View button;

            public Row2ViewHolder(View itemView) {
                super(itemView);


                button = itemView.findViewById(R.id.btn_search);
            }
        }

        /**
         * Empty-state row; there is nothing to look up or bind.
         */
        public static class Row1ViewHolder extends RecyclerView.ViewHolder {

            public Row1ViewHolder(View itemView) {
                super(itemView);


            }
        }

    }

    /**
     * Immutable bundle handed to quote-details subscribers: the shortlist plus the card's logo and
     * vehicle views, each of which may be null.
     */
    public static class QuoteClickData {
        private final Shortlist shortlist;
        @Nullable
        private final View logo;
        @Nullable
        private final View vehicle;

        QuoteClickData(Shortlist shortlist, @Nullable View logo, @Nullable View vehicle) {
            this.shortlist = shortlist;
            this.logo = logo;
            this.vehicle = vehicle;
        }

        public Shortlist getShortlist() {
            return shortlist;
        }

        @Nullable
        public View getLogo() {
            return logo;
        }

        @Nullable
        public View getVehicle() {
            return vehicle;
        }
    }
}
