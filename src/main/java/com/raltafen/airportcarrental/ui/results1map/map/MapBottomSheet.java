/*
 * Shows a bottom sheet dialog for one map location. It displays the location's name and a styled
 * line with the number of cars found and the lowest price, all taken from a MapBottomSheetBean.
 * Tapping either text reports the location to the listener. Dismissing the sheet asks the listener
 * to unselect the marker, then drops the listener. The bean survives recreation through the saved
 * state, but the listener does not, so the owner must set the listener again after a restore.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.ui.MapBottomSheetBean;
import com.raltafen.airportcarrental.ui.results1map.locations.LocationsAdapter;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class MapBottomSheet extends BottomSheetDialogFragment {
    @Inject
    LogosAdapter logosAdapter;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so logosAdapter is already set by the time
        // onViewCreated uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Adds unselectMarker to the location click callback; the sheet calls it on dismiss with the
     * id of the location it shows.
     */
    interface OnBottomSheetClickListener extends LocationsAdapter.OnLocationClickListener {
        void unselectMarker(Integer locationId);
    }

    private OnBottomSheetClickListener listener;

    /**
     * The listener is not saved with the state; MapFragment sets it again in its onCreate when it
     * finds the restored sheet by its tag.
     */
    public void setListener(OnBottomSheetClickListener listener) {
        this.listener = listener;
    }

    MapBottomSheetBean mapBottomSheetBean;

    /**
     * MapFragment builds this with the bean for the tapped marker. The bean lives in this field,
     * and in the saved state when the system recreates the sheet.
     */
    MapBottomSheet(MapBottomSheetBean b) {
        this.mapBottomSheetBean = b;
    }

    /** Used by the system when it recreates the sheet; the bean comes from the saved state. */
    public MapBottomSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The restored bean replaces the null left by the no-argument constructor; the key
            // must match the one used in onSaveInstanceState.
            mapBottomSheetBean = savedInstanceState.getParcelable("mapBottomSheetBean");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bean travels as a Parcelable. A recreated sheet without it would reach onViewCreated
        // with a null bean and fail on the first getter call.
        outState.putParcelable("mapBottomSheetBean", mapBottomSheetBean);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.map_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds the found line in three segments: the car count text at 0.8 size in a fixed
        // color, the from_price text in normal style at 0.8 size, and the price in bold at full
        // size. Each segment's start index is taken before its text is appended, so its spans
        // cover only that segment.
        SpannableStringBuilder foundBuilder = new SpannableStringBuilder();

        CharSequence cars = getString(R.string.number_cars, mapBottomSheetBean.getFoundCars());
        foundBuilder.append(cars);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended later, so the
        // following space, the from text and the price do not inherit this size or color.
        foundBuilder.setSpan(new RelativeSizeSpan(0.8f), 0,foundBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        foundBuilder.setSpan(new ForegroundColorSpan(0xff1f903c), 0, foundBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        foundBuilder.append(" ");

        CharSequence fromCs = getString(R.string.from_price);
        int fromCsStart = foundBuilder.length();
        foundBuilder.append(fromCs);
        // For example, if the count text plus the space is 8 characters long, fromCsStart is 8 and
        // both spans cover index 8 up to 8 plus the length of from_price.
        foundBuilder.setSpan(new StyleSpan(Typeface.NORMAL), fromCsStart, foundBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        foundBuilder.setSpan(new RelativeSizeSpan(0.8f), fromCsStart, foundBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        foundBuilder.append(" ");
        int priceStart = foundBuilder.length();
        // The price string is appended as given. Only it is bold, and no RelativeSizeSpan covers
        // it, so it keeps full size.
        foundBuilder.append(mapBottomSheetBean.getMinPrice());
        foundBuilder.setSpan(new StyleSpan(Typeface.BOLD), priceStart, foundBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView depot = view.findViewById(R.id.txt_depot);
        String txtDepot = mapBottomSheetBean.getLocationName();
        depot.setText(txtDepot);

        TextView price = view.findViewById(R.id.txt_found);
        price.setText(foundBuilder);


        // These values are captured once, so both click handlers report the values from the moment
        // the view was built. Comparing with Boolean.TRUE makes a null airport flag count as
        // false.
        Integer locId = mapBottomSheetBean.getLocationId();
        boolean isAirport = Boolean.TRUE == mapBottomSheetBean.getIsAirport();


        // Both texts send the same location click. The listener may be null (for example, after
        // dismiss has cleared it), and then the tap only logs.
        depot.setOnClickListener(v -> {

            Timber.d("Location clicked: " + locId + ":" + txtDepot);
            if (null != listener) listener.locationClicked(locId, txtDepot, isAirport);

        });

        price.setOnClickListener(v -> {

            Timber.d("Location clicked: " + locId + ":" + txtDepot);
            if (null != listener) listener.locationClicked(locId, txtDepot, isAirport);

        });

        // Hands the bean's logo strings to the injected adapter.
        logosAdapter.setItems(mapBottomSheetBean.getCompanyLogos());

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is cleared after it is notified, so a repeated dismiss sends no second
        // unselect and the sheet drops its reference to the owner.
        if (null != listener) {
            listener.unselectMarker(mapBottomSheetBean.getLocationId());
            listener = null;
        }
    }

}
