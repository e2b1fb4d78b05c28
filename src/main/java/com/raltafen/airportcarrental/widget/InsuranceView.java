/*
 * Shows an insurance policy extra as a card. bind fills in the names, the price text (with a
 * coloured alert line when a policy_alert message exists), the description, the benefits list, the
 * provider logo and the disclaimer, and records whether the policy was already selected. User
 * changes to the switch become NewBookingExtras events with count 1 or 0. onResume puts the
 * recorded selection back on the switch. Long benefit lists are collapsed to six rows, with a
 * control that expands them once.
 */
package com.raltafen.airportcarrental.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.events.NewBookingExtras;
import com.raltafen.airportcarrental.model.events.NewBookingUpdateEvent;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.utils.UrlHelper;
import com.raltafen.api.cars.v1.Extra;
import com.raltafen.api.cars.v1.Message;
import com.raltafen.utils.Lists;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

public class InsuranceView extends FrameLayout {
    private TextView name;
    private TextView name2;
    private SwitchCompat switchToggle;
    private TextView price;

    private TextView description;

    private TextView benefitsIntro;
    private SimpleListView benefits;

    private ImageView providerLogo;
    private TextView policyDisclaimer;

    private int extraId;

    private View viewAllBenefits;

    // 0 = not bound yet, 1 = policy pre-selected, 2 = policy not pre-selected
    private int initialSwitchState = 0;

    /**
     * Must be set before bind, which calls loadImage on it directly.
     */
    private ImageLoader imageLoader;

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public InsuranceView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and finds the child views, so it is the one used
     * when the view comes from XML.
     */
    public InsuranceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Timber.d("InsuranceView CREATED");

        LayoutInflater.from(context).inflate(R.layout.widget_insurance, this);

        name = findViewById(R.id.txt_name);
        name2 = findViewById(R.id.txt_subname);
        switchToggle = findViewById(R.id.switch1);
        price = findViewById(R.id.price);

        description = findViewById(R.id.description);

        benefitsIntro = findViewById(R.id.txt_covers);
        benefits = findViewById(R.id.list_benefits);

        providerLogo = findViewById(R.id.img_provider);
        policyDisclaimer = findViewById(R.id.txt_disclaimer);

        viewAllBenefits = findViewById(R.id.textView23);

        applyCustomAttrs(context, attrs);
    }

    private void applyCustomAttrs(Context context, AttributeSet attrs) {
        final int[] xmlAttrs = R.styleable.InsuranceView;

        final TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs, xmlAttrs, 0, 0);

        try {
            // Index 0 is the first attribute of the InsuranceView styleable. It defaults to true,
            // so the switch stays visible unless that attribute is set to false.
            if (styledAttrs.getBoolean(0, true)) {
                if (switchToggle.getVisibility() != VISIBLE) {
                    switchToggle.setVisibility(VISIBLE);
                }
            } else {
                if (switchToggle.getVisibility() != GONE) {
                    switchToggle.setVisibility(GONE);
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            styledAttrs.recycle();
        }
    }

    public Observable<NewBookingUpdateEvent> getChangesObservable() {

        Timber.d("NEW getChangesObservable");
        // skipInitialValue stops a new subscriber from receiving the current state as a change.
        // setChecked calls in bind and onResume still emit when they actually flip the switch.
        return RxCompoundButton.checkedChanges(switchToggle)
                .skipInitialValue()
                .map(isChecked -> new NewBookingExtras(getExtraId(), isChecked ? 1 : 0));
    }

    public void onResume() {
        // Runs only when the switch is shown; state 0 (not bound yet) leaves the switch unchanged.
        if (switchToggle.getVisibility() == VISIBLE) {
            if (initialSwitchState == 1) {
                Timber.d("Policy IS pre-selected");
                switchToggle.setChecked(true);
            } else if (initialSwitchState == 2) {
                Timber.d("Policy is not pre-selected");
                switchToggle.setChecked(false);
            }
        }
    }

    public void bind(Extra extra, SparseIntArray initialExtras, List<Message> alerts) {
        extraId = extra.getExtra_id();

        name.setText(extra.getShort_name());

        // The message type is matched without regard to case; without such a message, the plain
        // price string is used.
        Message policyAlert = Lists.find(alerts, message -> "policy_alert".equalsIgnoreCase(message.getType()));

        if (policyAlert != null) {
            SpannableStringBuilderExt sb = new SpannableStringBuilderExt();
            sb.append(getContext().getString(R.string.protect_entire_excess_for_amount, extra.getCalc()));
            sb.append("\n");
            // The alert description goes on its own line, in the colour used for cancelled booking
            // status.
            sb.append(policyAlert.getDescription(), new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_booking_status_canceled)));
            price.setText(sb);
        } else {
            price.setText(getContext().getString(R.string.protect_entire_excess_for_amount, extra.getCalc()));
        }

        description.setText(extra.getFull_description());

        benefitsIntro.setText(getContext().getString(R.string.our_policy_name_covers, extra.getShort_name()));

        // Any positive saved count counts as selected; an id missing from the map reads as 0.
        if (initialExtras.get(extra.getExtra_id(), 0) > 0) {
            initialSwitchState = 1;
            // The switch is only set when it differs, so no change event is emitted when it
            // already matches.
            if (!switchToggle.isChecked()) {
                switchToggle.setChecked(true);
            }
            Timber.d("Policy IS pre-selected");
        } else {
            initialSwitchState = 2;
            if (switchToggle.isChecked()) {
                switchToggle.setChecked(false);
            }
            Timber.d("Policy is not pre-selected");
        }

        BenefitsListAdapter adapter = new BenefitsListAdapter(getContext(), extra.getBenefits());
        benefits.setAdapter(adapter);

        // show only the first six benefits until "view all" expands the list
        if (extra.getBenefits().size() > 6) {

            // Both heights are running sums kept by the adapter's getView.
            final int height6 = adapter.height6;
            final int heightFull = adapter.heightFull;

            ViewGroup li = (ViewGroup) this.benefits;

            UiUtils.setViewGroupHeight(height6, li);
            // The first click animates the list from the six-row height to the full height over
            // 300 ms. It then removes its own listener and hides the control, so the expansion
            // happens only once.
            viewAllBenefits.setOnClickListener(view -> {
                ValueAnimator va = ValueAnimator.ofInt(height6, heightFull);
                va.addUpdateListener(valueAnimator -> {
                    int animatedValue = (int)valueAnimator.getAnimatedValue();
                    UiUtils.setViewGroupHeight(animatedValue, li);
                });
                va.setDuration(300);
                va.start();
                viewAllBenefits.setOnClickListener(null);
                viewAllBenefits.setVisibility(GONE);
            });
        } else {
            viewAllBenefits.setVisibility(GONE);
        }

        // The provider's brand image URL is passed through UrlHelper.translate before loading.
        imageLoader.loadImage(UrlHelper.translate(extra.getPolicy_provider().getBrand_image_url()), providerLogo);
        policyDisclaimer.setText(extra.getPolicy_provider().getProduct_statement());
    }

    public int getExtraId() {
        return extraId;
    }

    /**
     * Builds one check-marked TextView per benefit and adds each row's measured height to the
     * running totals as rows are produced.
     */
    private static class BenefitsListAdapter extends ArrayAdapter<String> {

        private int padding;
        int height6 = 0;
        int heightFull = 0;

        {
            padding = UiUtils.dpToPx(8);
        }

        BenefitsListAdapter(Context context, List<String> benefits) {
            super(context, 0, benefits);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled view is reused and fully restyled below, so no earlier state carries
            // over.
            if (convertView == null) {
                convertView = new AppCompatTextView(getContext());
            }

            Drawable checkDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.icn_check);


            TextView represented = (TextView) convertView;
            represented.setText(getItem(position));
            represented.setCompoundDrawablesWithIntrinsicBounds(checkDrawable, null, null, null);
            represented.setPadding(0,0,0,padding);

            // This gap is 16 raw pixels, while the bottom padding above is converted from 8 dp.
            represented.setCompoundDrawablePadding(16);

            represented.setGravity(Gravity.CENTER_VERTICAL);

            // accumulate heights so the list can be collapsed to six rows and expanded later
            represented.measure(0, 0);
            // measure(0, 0) uses unspecified specs, giving the text's natural height. Example: 8
            // benefits of 40 px each give height6 = 240 (positions 0 to 5) and heightFull = 320.
            int measuredHeight = convertView.getMeasuredHeight();
            if (position < 6) {
                height6 += measuredHeight;
            }
            heightFull += measuredHeight;

            return convertView;
        }
    }
}
