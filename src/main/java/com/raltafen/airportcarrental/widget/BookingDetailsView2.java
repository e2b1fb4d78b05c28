/*
 * Renders the summary of one stored booking: reference numbers and driver, vehicle image and
 * description, pick-up and drop-off times and places, and the price and policy lists. The
 * constructor inflates a layout and caches its child views. bind reads both the full response and
 * the short list entry held by the Booking and writes styled text into those cached views, and
 * setImageLoader must be called before it. Text is built with SpannableStringBuilderExt so that
 * parts can be bolded, colored or scaled. The pick-up instructions button is exposed so callers
 * can attach a click listener.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.ui.summary.PriceHelper;
import com.raltafen.airportcarrental.ui.summary.PriceListAdapter;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.ResponseBooking;
import com.raltafen.api.cars.v1.responseBooking.Driver;
import com.raltafen.utils.Lists;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BookingDetailsView2 extends FrameLayout {

  /**
   * Kept for resource lookups and for the 24-hour-format check in bind.
   */
  private final Context context;

  private final TextView refNumbers;

  private final ImageView vehImage;
  private final TextView vehModel;

  private final TextView pickupInfo;
  private final TextView dropoffInfo;

  private final SimpleListView listPrice;

  private final SimpleListView listPolicy;
  private final View dividerPolicy;

  private final Button btnInstructions;

  /**
   * The constructor does not set this, and bind dereferences it, so setImageLoader has to run
   * first.
   */
  private ImageLoader imageLoader;

  public BookingDetailsView2(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.context = context;

    // Inflates the layout with this view as parent, attaching the result as a child.
    LayoutInflater.from(context).inflate(R.layout.widget_booking_details2, this);
    // During construction the view has no parent, so getRootView returns this view, and child 0 is
    // the root of the inflated layout, which is cast to LinearLayout.
    LinearLayout layout = (LinearLayout) ((FrameLayout) getRootView()).getChildAt(0);

    refNumbers = layout.findViewById(R.id.txt_ref_numbers);

    vehImage = layout.findViewById(R.id.image_car);
    vehModel = layout.findViewById(R.id.txt_model);

    pickupInfo = layout.findViewById(R.id.txt_pickup_info);
    dropoffInfo = layout.findViewById(R.id.txt_dropoff_info);

    listPrice = layout.findViewById(R.id.list_price);
    listPolicy = layout.findViewById(R.id.list_policy);
    dividerPolicy = layout.findViewById(R.id.divider_policy);

    btnInstructions = layout.findViewById(R.id.btn_pickup_instructions);
  }

  public void setImageLoader(final ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }

  /**
   * Returns the same button that setOnPickupInstructionsClickListener configures.
   */
  public View getButtonPickupInstructions() {
    return btnInstructions;
  }

  public void bind(Booking booking) {
    final ResponseBooking data = booking.getBookingFull();
    Resources resources = getResources();

    SpannableStringBuilderExt sb = new SpannableStringBuilderExt();
    // Builds three lines: the provider reference with the company name, the booking ref, and then
    // the driver details; values are bold and labels are plain.
    sb.append(resources.getString(R.string.your_booking_number)).append(" ");
    sb.append(data.getBooking().getProvider_ref() + " (" + data.getBooking().getCompany().getName() + ")",
        new StyleSpan(Typeface.BOLD)).append("\n");

    sb.append(resources.getString(R.string.arp_id)).append(" ");
    sb.append(data.getBooking().getRef(), new StyleSpan(Typeface.BOLD)).append("\n");

    Driver driver = data.getDriver();
    sb.append(resources.getString(R.string.driver)).append(" ");

    // The exact age is shown only outside the range 25 to 70: 22 gives "22" and 71 gives "71",
    // while 25, 40 and 70 all give "25-70".
    String age = "";
    if (driver.getAge() < 25) {
      age = driver.getAge().toString();
    } else if (driver.getAge() > 70) {
      age = driver.getAge().toString();
    } else {
      age = "25-70";
    }

    // Finds the driver's country code in the ISO array and takes the name at the same index of the
    // names array, so the two arrays must stay in the same order; on -1 the raw code is shown.
    int index = Lists.findIndex(context.getResources().getStringArray(R.array.array_county_names_iso), driver.getCountry());
    String country = index == -1 ? driver.getCountry() : context.getResources().getStringArray(R.array.array_county_names)[index];

    sb.append(resources.getString(R.string.driver_placeholders,
        driver.getName(), country, age), new StyleSpan(Typeface.BOLD));
    refNumbers.setText(sb);

    com.raltafen.api.cars.v1.responseBookingsList.Booking sBooking = booking.getBookingShort();
    // Loads the short entry's vehicle image into vehImage, sized by the booking_car dimensions;
    // this needs imageLoader to be set.
    imageLoader.loadImageResize(sBooking.getVeh_image(), vehImage, R.dimen.booking_car_width,
        R.dimen.booking_car_height, R.drawable.no_image_found_car);

    SpannableStringBuilderExt sbModel = new SpannableStringBuilderExt();
    // The vehicle name is bold, in a fixed ARGB color and 1.14 times larger; the similar-model
    // text follows on the same line in another fixed color at the same size.
    sbModel.append(sBooking.getVeh_name(), new StyleSpan(Typeface.BOLD),
        new ForegroundColorSpan(0xFF0F71DE), new RelativeSizeSpan(1.14f)).append(" ");

    sbModel.append(sBooking.getVeh_similar(),
        new ForegroundColorSpan(0xFF1E2327),
        new RelativeSizeSpan(1.14f)).append("\n");

    // The second line joins the category (if present), the seats and the doors (if non-empty) with
    // commas; the comma before doors is added only together with the doors.
    if (sBooking.getCategory() != null) {
      sbModel.append(sBooking.getCategory().getName()).append(", ");
    }
    sbModel.append(String.format(resources.getString(R.string.seats), sBooking.getNum_of_people()));

    if (!TextUtils.isEmpty(sBooking.getDoors())) {
      sbModel.append(", ");
      sbModel.append(String.format(resources.getString(R.string.doors), sBooking.getDoors()));
    }
    vehModel.setText(sbModel);

    // Pick-up and drop-off strings must have the shape "yyyy-MM-dd HH:mm:ss"; Joda's parseDateTime
    // throws IllegalArgumentException on any other shape.
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    // The output pattern follows the device's 24-hour setting and picks between two string
    // resources.
    DateTimeFormatter formatter = DateTimeFormat.forPattern(DateFormat.is24HourFormat(context) ? resources
        .getString(R.string.date_time_format_confirmation_24h) : resources.getString(R.string.date_time_format_confirmation));

    SpannableStringBuilderExt sbPickup = new SpannableStringBuilderExt();
    sbPickup.append(resources.getString(R.string.pick_up)).append("\n");
    sbPickup.append(dateTimeFormatter.parseDateTime(sBooking.getPickup_datetime()).toString(formatter), new StyleSpan(Typeface.BOLD))
        .append("\n");
    sbPickup.append(sBooking.getPickup_location(), new StyleSpan(Typeface.BOLD));
    pickupInfo.setText(sbPickup);

    SpannableStringBuilderExt sbDropoff = new SpannableStringBuilderExt();
    sbDropoff.append(resources.getString(R.string.drop_off)).append("\n");
    sbDropoff.append(dateTimeFormatter.parseDateTime(sBooking.getDropoff_datetime()).toString(formatter), new StyleSpan(Typeface.BOLD))
        .append("\n");
    sbDropoff.append(sBooking.getDropoff_location(), new StyleSpan(Typeface.BOLD));
    dropoffInfo.setText(sbDropoff);

    // PriceHelper supplies both the price rows and the policy check from the response's price
    // data.
    PriceHelper priceHelper = new PriceHelper(data.getPrice());

    PriceListAdapter adapterPrice = new PriceListAdapter(context, priceHelper.getSummaryListItems());
    // The price list is always filled; only the policy list depends on hasPolicy.
    listPrice.setAdapter(adapterPrice);

    // This branch only hides the policy list and its divider. The other branch makes them
    // visible again.
    if(priceHelper.hasPolicy()) {
      // With a policy, the rows come from the response's policy data, and both the list and its
      // divider are made visible, undoing a GONE left by an earlier bind.
      PriceListAdapter adapterPolicy = new PriceListAdapter(context, priceHelper.getPolicySummaryListItems(data.getPolicy()));
      listPolicy.setAdapter(adapterPolicy);
      listPolicy.setVisibility(View.VISIBLE);
      dividerPolicy.setVisibility(View.VISIBLE);
    } else {
      // Without a policy, both the list and its divider are hidden, so no empty section or stray
      // divider shows.
      listPolicy.setVisibility(View.GONE);
      dividerPolicy.setVisibility(View.GONE);
    }
  }
  
  /**
   * Attaches the listener to the cached instructions button, replacing any earlier listener.
   */
  public void setOnPickupInstructionsClickListener(OnClickListener listener) {
    btnInstructions.setOnClickListener(listener);
  }
}
