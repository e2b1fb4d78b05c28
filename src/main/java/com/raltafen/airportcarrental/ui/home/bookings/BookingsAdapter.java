/*
 * Renders a mixed list of booking rows in a RecyclerView. getItemViewType maps each
 * BookingListItem to one of three view types, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder fills it. Not-found rows stay static, button rows emit on a subject
 * when tapped, and booking rows show status, pickup and dropoff times and places, vehicle,
 * category, price and references. Row taps and search-button taps go out through two
 * PublishSubjects that the host screen subscribes to, while the details button starts
 * BookingsWebViewActivity directly. Both getItemViewType and onBindViewHolder read the base
 * class's items list by position, so they must see the same list.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.adapter.ListAdapter;
import com.raltafen.airportcarrental.model.db.virtual.BookingShortRead;
import com.raltafen.airportcarrental.model.ui.BookingListItem;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.responseBookingsList.Booking;
import com.raltafen.api.cars.v1.responseBookingsList.Category;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class BookingsAdapter extends ListAdapter<List<BookingListItem>> {
    /**
     * View-type codes returned by getItemViewType and used as case labels in onCreateViewHolder
     * and onBindViewHolder, so the three values must stay distinct.
     */
    public final int row1 = 1;
    public final  int row2 = 2;
    public final  int row3 = 3;
    /**
     * Matches exactly 16 characters, which is why the API strings are cut to their first 16
     * characters before parsing.
     */
    private final DateTimeFormatter apiDateformatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
    /**
     * Day of month with no leading zero, used for the separate day fields of pickup and dropoff.
     */
    private final DateTimeFormatter dayFromatter = DateTimeFormat.forPattern("d");
    /**
     * Emits the item of a tapped booking row; as a PublishSubject it keeps nothing, so a tap made
     * while no one is subscribed is lost.
     */
    private final PublishSubject<BookingListItem> bookingDetailsObservable = PublishSubject.create();
    /**
     * Emits a fresh Object on every tap of the search button row; subscribers use only the fact of
     * the tap.
     */
    private final PublishSubject<Object> publishButton = PublishSubject.create();
    private final Context context;

    private final ImageLoader imageLoader;

    /**
     * Formats the full pickup and dropoff text; its pattern comes from the injection binding named
     * booking_list_date_formatter.
     */
    private final DateTimeFormatter dateTimeFormatter;

    /**
     * Picasso goes only to the base class; images in this adapter are loaded through imageLoader
     * instead.
     */
    @Inject
    public BookingsAdapter(Context context, Picasso picasso,
                           @Named("booking_list_date_formatter") DateTimeFormatter dateTimeFormatter,
                           ImageLoader imageLoader) {
        super(context, picasso);
        this.context = context;
        this.imageLoader = imageLoader;
        this.dateTimeFormatter = dateTimeFormatter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the three codes below, so one of the cases always sets the
        // holder.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case row1:
                holder = new BookingsAdapterHolders.Row1ViewHolder(
                        LayoutInflater.from(this.context).inflate(R.layout.list_bookings_empty1, parent, false));
                break;
            case row2:
                holder = new BookingsAdapterHolders.Row2ViewHolder(
                        LayoutInflater.from(this.context).inflate(R.layout.list_bookings_button, parent, false));
                break;
            case row3:
                holder = new BookingsAdapterHolders.Row3ViewHolder(
                        LayoutInflater.from(this.context).inflate(R.layout.list_bookings_item2, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type; row1 needs no binding because its layout has no data
        // fields.
        final int viewType = holder.getItemViewType();

        switch (viewType) {
            case row2:
                BookingsAdapterHolders.Row2ViewHolder row2ViewHolder = (BookingsAdapterHolders.Row2ViewHolder) holder;
                // The listener is set again on every bind, so a recycled view always replaces the
                // listener it had before.
                row2ViewHolder.button.setOnClickListener(view -> publishButton.onNext(new Object()));
                break;
            case row3:
                BookingsAdapterHolders.Row3ViewHolder row3ViewHolder = (BookingsAdapterHolders.Row3ViewHolder) holder;
                // item is kept effectively final so the row-click lambda at the end of this case
                // can publish it.
                BookingListItem item = items.get(position);
                final BookingShortRead booking = item.getBooking();
                final Booking bookingShort = booking.bookingShort;
                // Loads the vehicle picture into the row, with a no-image car drawable as the
                // fallback resource; the company logo below is sized from two dimension resources.
                imageLoader.loadImage(
                        bookingShort.getVeh_image(),
                        row3ViewHolder.vehicleImage,
                        R.drawable.no_image_found_car
                );
                imageLoader.loadCompanyLogo(
                        bookingShort.getCompany().getLogo(),
                        row3ViewHolder.companyLogo,
                        R.dimen.logo_width,
                        R.dimen.logo_height
                        );
                Timber.d("Status: " + bookingShort.getStatus());
                // Confirmed wins over cancelled, and any other state shows processing; every
                // branch sets text, text colour and background so a recycled view never keeps an
                // earlier row's look.
                if (booking.isConfirmed()) {
                    row3ViewHolder.status.setText(context.getText(R.string.booking_status_confirmed));
                    row3ViewHolder.status.setTextColor(ContextCompat.getColor(context, R.color.text_booking_status_confirmed));
                    row3ViewHolder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_booking_status_confirmed));
                } else if (booking.isCancelled()) {
                    row3ViewHolder.status.setText(context.getText(R.string.booking_status_canceled));
                    row3ViewHolder.status.setTextColor(ContextCompat.getColor(context, R.color.text_booking_status_canceled));
                    row3ViewHolder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_booking_status_canceled));
                } else {
                    row3ViewHolder.status.setText(context.getText(R.string.booking_status_processing));
                    row3ViewHolder.status.setTextColor(ContextCompat.getColor(context, R.color.text_booking_status_processing));
                    row3ViewHolder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_booking_status_processing));
                }
                // The string needs at least 16 characters; anything after the minutes is dropped,
                // so a value shaped like yyyy-MM-dd HH:mm:ss is parsed as yyyy-MM-dd HH:mm. The
                // one parsed time feeds both the day field and the full date field, and dt is then
                // reused for dropoff.
                DateTime dt = apiDateformatter.parseDateTime(bookingShort.getPickup_datetime().substring(0, 16));
                row3ViewHolder.pickupDay.setText(dt.toString(dayFromatter));
                row3ViewHolder.pickupDate.setText(dt.toString(dateTimeFormatter));
                dt = apiDateformatter.parseDateTime(bookingShort.getDropoff_datetime().substring(0, 16));
                row3ViewHolder.dropoffDay.setText(dt.toString(dayFromatter));
                row3ViewHolder.dropoffDate.setText(dt.toString(dateTimeFormatter));
                row3ViewHolder.pickupLoc.setText(bookingShort.getPickup_location());
                row3ViewHolder.dropoffLoc.setText(bookingShort.getDropoff_location());
                // Vehicle name in bold, then a space and the similar-vehicle text only when that
                // text is not empty, so no trailing space is added.
                SpannableStringBuilderExt sb = new SpannableStringBuilderExt();
                sb.append(bookingShort.getVeh_name(), new StyleSpan(Typeface.BOLD));
                if (!TextUtils.isEmpty(bookingShort.getVeh_similar())) {
                    sb.append(" ");
                    sb.append(bookingShort.getVeh_similar());
                }
                row3ViewHolder.vehicleModel.setText(sb);

                // With a category, the description is a bold coloured name, a space, then seats
                // with doors, or seats only when doors is null or empty.
                Category category = bookingShort.getCategory();

                if (category != null) {
                    sb = new SpannableStringBuilderExt();
                    // Two spans on one appended run: a fixed ARGB foreground colour and bold.
                    sb.append(category.getName(), new ForegroundColorSpan(0xFF0F71DE), new StyleSpan(Typeface.BOLD));
                    sb.append(" ");

                    if (bookingShort.getDoors() != null && bookingShort.getDoors().length() > 0) {
                        sb.append(context.getString(R.string.with_seats_and_doors,
                                bookingShort.getNum_of_people(), bookingShort.getDoors()));
                    } else {
                        sb.append(context.getString(R.string.with_seats,
                                bookingShort.getNum_of_people()));
                    }

                    row3ViewHolder.description.setText(sb);
                } else {
                    // Cleared explicitly so a recycled view does not keep the previous booking's
                    // description.
                    row3ViewHolder.description.setText("");
                }
                row3ViewHolder.price.setText(bookingShort.getTotal_disp());
                // Builds two lines, each a bold label followed by " #" and the value: the booking
                // reference first, then the provider reference.
                sb = new SpannableStringBuilderExt();
                sb.append(context.getString(R.string.airportrentals_ref_num), new StyleSpan(Typeface.BOLD));
                sb.append(" #");
                sb.append(bookingShort.getRef());
                sb.append("\n");
                sb.append(context.getString(R.string.provider_ref_num), new StyleSpan(Typeface.BOLD));
                sb.append(" #");
                sb.append(bookingShort.getProvider_ref());
                row3ViewHolder.bookingReference.setText(sb);
                // The details button opens the web view activity with the booking reference as the
                // "reference" extra.
                row3ViewHolder.btnDetails.setOnClickListener(view -> {
                    Intent details = new Intent(context, BookingsWebViewActivity.class);
                    details.putExtra("reference", bookingShort.getRef());
                    // NEW_TASK is needed when the injected Context is not an Activity, since
                    // startActivity from such a context requires it.
                    details.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(details);
                });
                // A tap anywhere else on the row publishes this item to bookingDetailsObservable.
                row3ViewHolder.itemView.setOnClickListener(view -> bookingDetailsObservable.onNext(item));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (this.items.get(position).getItemType() == BookingListItem.ItemType.NOT_FOUND) {
            return row1;
        } else if (this.items.get(position).getItemType() == BookingListItem.ItemType.BUTTON) {
            return row2;
        } else {
            return row3;
        }
    }

    /**
     * The fragment subscribes here to open the details screen for the tapped item.
     */
    public PublishSubject<BookingListItem> getBookingDetailsObservable() {
        return bookingDetailsObservable;
    }

    /**
     * Emits when the search button row is tapped; backed by publishButton.
     */
    public PublishSubject<Object> getSearchObservable() {
        return publishButton;
    }

    /**
     * Holds the three holder classes, one per view-type code.
     */
    public static class BookingsAdapterHolders {
        public static class Row1ViewHolder extends RecyclerView.ViewHolder {
            public Row1ViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Holds only the search button, looked up by R.id.btn_search and given a listener in
         * onBindViewHolder.
         */
        public static class Row2ViewHolder extends RecyclerView.ViewHolder {
            public View button;

            public Row2ViewHolder(View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.btn_search);
            }
        }

        /**
         * Looks up every field of a booking row once per inflated view, so binding a recycled row
         * does no view searches.
         */
        public static class Row3ViewHolder extends RecyclerView.ViewHolder {
            public TextView status;
            public ImageView companyLogo;
            public ImageView vehicleImage;
            public TextView vehicleModel;
            public TextView description;
            public TextView pickupDay;
            public TextView pickupDate;
            public TextView pickupLoc;
            public TextView dropoffDay;
            public TextView dropoffDate;
            public TextView dropoffLoc;
            public TextView bookingReference;
            public TextView price;
            public Button btnDetails;

            public Row3ViewHolder(View itemView) {
                super(itemView);
                status = itemView.findViewById(R.id.txt_status);
                companyLogo = itemView.findViewById(R.id.company_logo);
                vehicleImage = itemView.findViewById(R.id.vehicle_image);
                vehicleModel = itemView.findViewById(R.id.vehicle_model);
                description = itemView.findViewById(R.id.description);
                pickupDay = itemView.findViewById(R.id.pickup_day);
                pickupDate = itemView.findViewById(R.id.pickup_date);
                pickupLoc = itemView.findViewById(R.id.pickup_loc);
                dropoffDay = itemView.findViewById(R.id.dropoff_day);
                dropoffDate = itemView.findViewById(R.id.dropoff_date);
                dropoffLoc = itemView.findViewById(R.id.dropoff_loc);
                bookingReference = itemView.findViewById(R.id.booking_reference);
                price = itemView.findViewById(R.id.price);
                btnDetails = itemView.findViewById(R.id.btn_details);
            }
        }
    }
}
