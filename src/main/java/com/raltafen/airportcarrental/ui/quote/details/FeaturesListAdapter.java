/*
 * Turns a list of vehicle features into list rows. Each row is a new text view whose text is built
 * from the feature's label and description, and whose left icon is picked from the feature's icon
 * code. A luggage feature with a colon in its label gets an inline baggage image between the two
 * halves of the label. A feature with a description shows it on a second, styled line. The left
 * icon is wrapped in GravityCompoundDrawable, which can shift it upward when drawing.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.api.cars.v1.responseQuoteDetails.Feature;

import java.util.List;

public class FeaturesListAdapter extends ArrayAdapter<Feature> {

    public static final String FEATURE_ICON_CITY = "ico-city";
    public static final String FEATURE_ICON_LUGGAGE = "ico-luggage";
    public static final String FEATURE_ICON_PLANE = "ico-plane";
    public static final String FEATURE_ICON_AUTO = "ico-auto";
    public static final String FEATURE_ICON_MANUAL = "ico-manual";
    public static final String FEATURE_ICON_CAR = "ico-car";
    public static final String FEATURE_ICON_AIRCON = "ico-aircon";
    public static final String FEATURE_ICON_FUEL = "ico-fuel";
    public static final String FEATURE_ICON_TICK = "ico-tick";

    /**
     * Row bottom padding, gap between icon and text, and the offset passed to
     * GravityCompoundDrawable; all three come from 8 dp converted to pixels.
     */
    private final int padding;

    public FeaturesListAdapter(Context context, List<Feature> features) {
        super(context, 0, features);
        padding = UiUtils.dpToPx(8);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull final ViewGroup parent) {
        // Rows are never recycled: convertView is ignored and a new AppCompatTextView is built on
        // every call.
        Feature item = getItem(position);
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setTextColor(getContext().getResources().getColor(R.color.text_dark));

        // The colon must sit at index 1 or later (indexOf > 0), so a label without a colon, or one
        // that starts with a colon, falls through to the other branches. Example: "Luggage: 2
        // large" becomes "Luggage", three spaces, the baggage image, a space and " 2 large".
        if (FEATURE_ICON_LUGGAGE.equalsIgnoreCase(item.getIco()) && item.getLabel().indexOf(":") > 0) {
            SpannableStringBuilder featureLabel = new SpannableStringBuilder();
            featureLabel.append(item.getLabel().substring(0, item.getLabel().indexOf(":")));
            featureLabel.append("   ");

            // The "." is a placeholder character; the ImageSpan covering exactly that one
            // character draws the small baggage icon in its place.
            featureLabel.append(".");
            featureLabel.setSpan(new ImageSpan(getContext(), R.drawable.icn_baggage_small, DynamicDrawableSpan.ALIGN_BASELINE),
                    featureLabel.length() - 1, featureLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            featureLabel.append(" ");
            featureLabel.append(item.getLabel().substring(item.getLabel().indexOf(":") + 1));
            textView.setText(featureLabel);
        } else if (item.getDesc() != null && !item.getDesc().isEmpty()) {
            SpannableStringBuilderExt name = new SpannableStringBuilderExt();
            name.append(item.getLabel());
            name.append("\n");
            name.append(item.getDesc(), new Object[]{
                    new ForegroundColorSpan(0xFF7C7E82),
                    new RelativeSizeSpan(0.8F)});
            textView.setText(name);
        } else {
            textView.setText(item.getLabel());
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // Two-step lookup: the icon code maps to a number, and the number maps to a drawable. An
        // unmatched code keeps -1, and neither 6 (city) nor 0 (tick) has a drawable case, so all
        // three cases end on the icn_check default.
        int resource = -1;
        switch (item.getIco()) {
            case FEATURE_ICON_CITY: resource = 6; break;
            case FEATURE_ICON_LUGGAGE: resource = 8; break;
            case FEATURE_ICON_PLANE: resource = 7; break;
            case FEATURE_ICON_AUTO: resource = 5; break;
            case FEATURE_ICON_MANUAL: resource = 4; break;
            case FEATURE_ICON_CAR: resource = 3; break;
            case FEATURE_ICON_AIRCON: resource = 2; break;
            case FEATURE_ICON_FUEL: resource = 1; break;
            case FEATURE_ICON_TICK: resource = 0; break;
        }

        int drawableIcon = R.drawable.icn_check;
        switch (resource) {
            case 8: drawableIcon = R.drawable.icn_baggage; break;
            case 7: drawableIcon = R.drawable.icn_airport_grey; break;
            case 5: drawableIcon = R.drawable.icn_auto; break;
            case 4: drawableIcon = R.drawable.icn_manual; break;
            case 3: drawableIcon = R.drawable.icn_car_model; break;
            case 2: drawableIcon = R.drawable.icn_air_con; break;
            case 1: drawableIcon = R.drawable.icn_fuel; break;
        }
        Drawable mDrawable = ContextCompat.getDrawable(getContext(), drawableIcon);
        // mDrawable needs bounds of its own because the wrapper draws it directly, while
        // setCompoundDrawablesWithIntrinsicBounds sizes only the wrapper.
        Drawable mGravityCompoundDrawable = new GravityCompoundDrawable(mDrawable, padding);
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        mGravityCompoundDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        textView.setCompoundDrawablesWithIntrinsicBounds(mGravityCompoundDrawable, null, null, null);

        textView.setPadding(0, 0, 0, padding);
        textView.setCompoundDrawablePadding(padding);
        return textView;
    }

    /**
     * Drawable wrapper that reports the wrapped icon's size and forwards alpha, colour filter and
     * opacity to it; it changes only the vertical position at which the icon is drawn.
     */
    public static class GravityCompoundDrawable extends Drawable {

        private final Drawable mDrawable;
        private final int padding;

        GravityCompoundDrawable(Drawable drawable, int padding) {
            mDrawable = drawable;
            this.padding = padding;
        }

        @Override
        public int getIntrinsicWidth() {
            return mDrawable.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return mDrawable.getIntrinsicHeight();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Example: with a 100 px canvas, a 24 px icon and padding 16, translateY is (100 - 24)
            // / 2 - 16 = 22, so the icon is drawn 21 px higher. At 0 or below, the icon is drawn
            // in place. save and restore keep the shift from carrying over to later drawing on the
            // same canvas.
            int translateY = (canvas.getHeight() - mDrawable.getIntrinsicHeight()) / 2 - padding;
            // Correct position when bounds size not yet changed
            if (translateY > 0) {
                canvas.save();
                canvas.translate(0, -translateY + 1);
                mDrawable.draw(canvas);
                canvas.restore();
            } else {
                mDrawable.draw(canvas);
            }

        }

        @Override
        public void setAlpha(int alpha) {
            mDrawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mDrawable.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return mDrawable.getOpacity();
        }
    }
}
