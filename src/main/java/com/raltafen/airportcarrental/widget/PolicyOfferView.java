/*
 * Shows a policy offer with its discount percentage in the title, the current price and, when
 * present, the pre-discount price struck through. Clicks on the details button are pushed through
 * a PublishSubject returned by getDetailsObservable. bind also stores the stored timestamp and
 * expiry seconds and creates a Handler. onStart and onPause set and clear the continueToRun flag.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.api.cars.v1.Extra;
import com.raltafen.api.cars.v1.PolicyOffer;
import com.raltafen.api.cars.v1.responseCart.PolicyTotals;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class PolicyOfferView extends FrameLayout {

    private final Context context;
    private TextView title;
    private TextView badge;
    private TextView price;
    private TextView originalPrice;
    private Button buttonDetails;

    private Handler handler;

    private int expireInSeconds;
    private boolean continueToRun = false;
    private long tsBopokingStored;

    /**
     * As a PublishSubject, it passes on only clicks made after a subscriber attaches.
     */
    private final PublishSubject<Object> publishSubject = PublishSubject.create();

    public PolicyOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.widget_policy_offer, this);

        title = findViewById(R.id.textView27);
        badge = findViewById(R.id.badge);
        originalPrice = findViewById(R.id.textView29);
        price = findViewById(R.id.textView30);
        buttonDetails = findViewById(R.id.btn_details);
    }

    public void bind(PolicyOffer policyOffer, long timestampStored) {

        Resources res = context.getResources();

        Extra policy = policyOffer.getPolicy();

        // Without a discount the title is not set here, so it keeps whatever text it already has.
        if (policyOffer.getDiscount() != null) {
            // The discount gets a percent sign appended, so 20 becomes "20%".
            title.setText(res.getString(R.string.get_policy_name_with_discount_offered, policy.getName(), policyOffer.getDiscount() + "%"));
        }

        PolicyTotals policyTotals = policyOffer.getPolicy_totals();

        price.setText(policyTotals.getPolicy_total().getPrice().getF());

        // show the pre-discount price struck through, or keep its space empty
        if (policyTotals.getPre_discount() != null) {
            originalPrice.setVisibility(VISIBLE);
            originalPrice.setText(policyTotals.getPre_discount().getPrice().getF());
            // OR-ing in the flag adds the strike-through and keeps the paint flags already set.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            originalPrice.setVisibility(INVISIBLE);
        }

        // Each click emits a fresh Object; subscribers react to the click itself, not to a value.
        buttonDetails.setOnClickListener(view -> publishSubject.onNext(new Object()));

        long nowInSec = System.currentTimeMillis() / 1000;

        // The no-argument Handler constructor binds to the calling thread's Looper, so bind has to
        // run on a thread that has one.
        handler = new Handler();

        this.tsBopokingStored = timestampStored;
        // The offer's expiry is stored in seconds.
        this.expireInSeconds = policyOffer.getExpire_seconds();
    }

    public void onPause() {
        continueToRun = false;
    }

    public Observable<Object> getDetailsObservable() {
        return publishSubject;
    }

    public void onStart() {
        continueToRun = true;

        // Before bind, handler is null, so onStart only sets the flag.
        if (handler != null) {
            long nowInSec = System.currentTimeMillis() / 1000;
        }
    }

}
