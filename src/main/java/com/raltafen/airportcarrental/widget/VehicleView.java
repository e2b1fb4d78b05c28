/*
 * A FrameLayout that inflates a vehicle card and fills it from a rental Quote. The constructor
 * inflates the layout, caches its child views, then reads a styleable flag that can hide the
 * badge. setImageLoader must come before bind for real images to load; otherwise bind shows
 * placeholder drawables. bind builds styled model and category text, fills a new feature list for
 * SimpleListView, and picks what the footer icon and label show from the summary flag and the
 * cancellation text.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.FeaturesAdapter;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.api.cars.v1.quote.Category;
import com.raltafen.api.cars.v1.quote.Quote;

public class VehicleView extends FrameLayout {

    /**
     * Stays null until setImageLoader is called, and bind checks it on every call.
     */
    private ImageLoader imageLoader;

    private BadgeView badge;
    private TextView vehicleModel;
    private TextView description;
    private ImageView vehicleImage;
    private ImageView companyLogo;
    private SimpleListView listFeatures;
    /**
     * Footer row under the feature list, showing the address in summary mode, otherwise the
     * cancellation text or nothing.
     */
    private ImageView ftIcon;
    private TextView ftLabel;
    private View lastFeature;
    public VehicleView(Context context) {
        this(context, null);
    }

    public VehicleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as root attaches the layout's children to this view, so the findViewById
        // calls below depend on this running first.
        LayoutInflater.from(context).inflate(R.layout.widget_vehicle, this);

        companyLogo = findViewById(R.id.company_logo);
        vehicleModel = findViewById(R.id.vehicle_model);
        description = findViewById(R.id.description);
        badge = findViewById(R.id.badge);
        listFeatures = findViewById(R.id.list_features);
        lastFeature = findViewById(R.id.last_feature);
        ftIcon = findViewById(R.id.ft_icon);
        ftLabel = findViewById(R.id.ft_label);
        vehicleImage = findViewById(R.id.vehicle_image);

        // Runs after the lookups because it changes the already found badge.
        applyCustomAttrs(context, attrs);
    }

    private void applyCustomAttrs(Context context, AttributeSet attrs){
        // With a null attribute set, as from the one-argument constructor, the default of true
        // below applies and the badge stays visible.
        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.VehicleView,
                0, 0
        );

        try {
            // index 1 of the VehicleView styleable: whether the badge is shown
            boolean badgeVisible = array.getBoolean(1, true);
            if (!badgeVisible) {
                // INVISIBLE rather than GONE, so the badge still takes up its space in the layout.
                this.badge.setVisibility(INVISIBLE);
            }
        } finally {
            // In finally, so the TypedArray is recycled even if reading it throws.
            array.recycle();
        }
    }
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * isSummary is boxed, and a null value is treated like false by the identity check against
     * Boolean.TRUE further down.
     */
    public void bind(Quote quote, Boolean isSummary) {
        if (imageLoader != null) {
            imageLoader.loadImage(quote.getImage(), vehicleImage, R.drawable.no_image_found_car);
            imageLoader.loadCompanyLogo(quote.getCompany().getLogo(), companyLogo, R.dimen.logo_width, R.dimen.logo_height);
        } else {
            vehicleImage.setImageResource(R.drawable.no_image_found_car);
            companyLogo.setImageResource(R.drawable.no_image_found);
        }

        SpannableStringBuilderExt builder = new SpannableStringBuilderExt();
        // Only the vehicle name is bold; the similar text follows after one space and only when it
        // is non-empty.
        builder.append(quote.getVeh_name(), new StyleSpan(Typeface.BOLD));
        if (!TextUtils.isEmpty(quote.getVeh_similar())) {
            builder.append(" ");
            builder.append(quote.getVeh_similar());
        }
        vehicleModel.setText(builder);

        Context context = getContext();

        Category category = quote.getCategory();
        if (category != null) {
            SpannableStringBuilderExt builder2 = new SpannableStringBuilderExt();
            builder2.append(category.getName(), new ForegroundColorSpan(0xff0f71de), new StyleSpan(Typeface.BOLD));
            builder2.append(" ");
            // With doors present, the string is formatted with both seats and doors; otherwise
            // only the seat count is used.
            if (!TextUtils.isEmpty(quote.getDoors())) {
                builder2.append(context.getString(R.string.with_seats_and_doors, quote.getNum_of_people(), quote.getDoors()));
            }
            else {
                builder2.append(context.getString(R.string.with_seats, quote.getNum_of_people()));
            }
            description.setText(builder2);
        }
        else {
            // Clears any description left by an earlier bind when this quote has no category.
            description.setText("");
        }

        // A fresh adapter on each bind, so features never pile up across rebinds; order is
        // late-model text, transmission, location, then cancellation in summary mode.
        FeaturesAdapter adapter = new FeaturesAdapter(context);
        adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_car_model), quote.getLate_model()));
        // Any transmission value other than "Auto" in any case, null included, shows the manual
        // feature.
        if ("Auto".equalsIgnoreCase(quote.getTransmission())) {
            adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_auto), context.getResources().getString(R.string.transmission_auto)));
        }
        else {
            adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_manual), context.getResources().getString(R.string.transmission_manual)));
        }
        // Location types other than these two add no location feature.
        if ("ON_AIRPORT".equalsIgnoreCase(quote.getLoc_type())) {
            adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_airport_grey), context.getResources().getString(R.string.loc_on_airport)));
        }
        else if ("SHUTTLE".equalsIgnoreCase(quote.getLoc_type())) {
            adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_airport_grey), context.getResources().getString(R.string.loc_shuttle)));
        }
        // In summary mode the cancellation moves into the feature list and the footer shows the
        // address instead.
        if (Boolean.TRUE == isSummary) {
            adapter.add(new FeaturesAdapter.Feature(ContextCompat.getDrawable(context, R.drawable.icn_check), quote.getCancellation()));
            ftLabel.setText(quote.getAddress());
            UiUtils.setVisibilityIfNot(ftIcon, View.VISIBLE);
            UiUtils.setVisibilityIfNot(ftLabel, View.VISIBLE);
        }
        else if (!TextUtils.isEmpty(quote.getCancellation())) {
            ftIcon.setImageResource(R.drawable.icn_check);
            ftLabel.setTextColor(context.getResources().getColor(R.color.features_label));
            ftLabel.setText(quote.getCancellation());
            UiUtils.setVisibilityIfNot(ftIcon, View.VISIBLE);
            UiUtils.setVisibilityIfNot(ftLabel, View.VISIBLE);
        }
        else {
            // INVISIBLE keeps the footer's height, so cards keep the same size when there is no
            // cancellation text.
            UiUtils.setVisibilityIfNot(ftIcon, View.INVISIBLE);
            UiUtils.setVisibilityIfNot(ftLabel, View.INVISIBLE);
        }
        // Set only after all features have been added to the adapter.
        listFeatures.setAdapter(adapter);

        // The badge is bound on every call, even when the styleable flag has made it invisible.
        badge.bind(quote.getBadge());
    }

    public View getCompanyLogoView() {
        return companyLogo;
    }

    public View getImageView() {
        return vehicleImage;
    }
}
