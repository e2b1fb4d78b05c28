/*
 * Collects payment card details for a booking step and passes them to the presenter for
 * tokenization, or submits the cart directly when the cart says no credit card is required.
 * onViewCreated asks the presenter to load data, and the setData view callback then does the real
 * setup: it shows the car, and either reveals the card form and wires validation streams and a
 * Next click handler, or hides the form and wires a plain submit click. All Rx subscriptions go
 * into the base class's compositeDisposable. The fragment listens on the event bus only between
 * onStart and onStop. A ShoppingCartSubmittedEvent for the stored cart reference ends the flow,
 * either on the finish screen or with an error snackbar.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.base.LoadingOverlayView;
import com.raltafen.airportcarrental.dagger.FirebaseModule;
import com.raltafen.airportcarrental.model.data.Card;
import com.raltafen.airportcarrental.model.data.NewBooking;
import com.raltafen.airportcarrental.model.data.TokenizeRequest;
import com.raltafen.airportcarrental.model.events.ShoppingCartSubmittedEvent;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.booking.finish.FinishFragment;
import com.raltafen.airportcarrental.ui.card.CardExpiryTextWatcher;
import com.raltafen.airportcarrental.ui.card.CardNumberTextWatcher;
import com.raltafen.airportcarrental.utils.CompletionNotifier;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.CardValidator;
import com.raltafen.airportcarrental.validators.DigitsRule;
import com.raltafen.airportcarrental.validators.RequiredRule;
import com.raltafen.airportcarrental.validators.Validators;
import com.raltafen.api.cars.v1.ResponseCart;
import com.raltafen.api.cars.v1.quote.Quote;
import com.threatmetrix.TrustDefender.Config;
import com.threatmetrix.TrustDefender.Profile;
import com.threatmetrix.TrustDefender.TrustDefender;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Step 3.2 Payment Details
 */
public class PaymentFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    /**
     * Dagger module whose single abstract method lets dagger-android build a member injector for
     * this fragment, used by injectDependencies.
     */
    @dagger.Module
    public abstract static class Module {

        @ContributesAndroidInjector
        abstract PaymentFragment contributeInjector();

    }

    /**
     * Returned from createPresenter, so the base MVP class works with this injected instance
     * rather than constructing its own.
     */
    @Inject
    MyPresenter presenter_;
    @Inject
    ImageLoader imageLoader;
    @Inject
    EventBus eventBus;
    @Inject
    AnalyticsEvents analyticsEvents;

    @BindView(R.id.image_car)
    ImageView imageCar;
    @BindView(R.id.txt_model)
    TextView txtModel;

    @BindView(R.id.card_number_error)
    TextInputLayout cardNumberError;
    @BindView(R.id.card_number)
    TextInputEditText cardNumberText;

    @BindView(R.id.card_name_error)
    TextInputLayout cardHolderError;
    @BindView(R.id.card_name)
    TextInputEditText cardHolderText;

    @BindView(R.id.card_expiry_error)
    TextInputLayout cardExpiryError;
    @BindView(R.id.card_expiry)
    TextInputEditText cardExpiryText;

    @BindView(R.id.card_digits_error)
    TextInputLayout cardDigitsError;
    @BindView(R.id.card_digits)
    TextInputEditText cardDigitsText;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.contentView)
    View paymentView2;
    @BindView(R.id.TextView31)
    View paymentView1;
    @BindView(R.id.divider2)
    View paymentView3;
    /**
     * Rebuilt on every successful Next click and handed to the presenter together with the Card
     * built alongside it.
     */
    private TokenizeRequest tokenizeRequest;
    private Card card;
    /**
     * Drawable resource currently shown at the left of the card number field, cached so that
     * setCardIcon can skip redundant drawable updates.
     */
    private int currentCardIcon;
    /**
     * Kept even when the view is not bound, because the summary click and cart-event matching both
     * read it.
     */
    private ResponseCart responseCart;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_booking_step3_2;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset before loading so that the first setCardIcon(ico_card) call, made for the empty
        // number field, returns early as unchanged.
        currentCardIcon = R.drawable.ico_card;
        getPresenter().loadData();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());


        // Initializes the TrustDefender singleton with the application context, which does not tie
        // it to this activity; cyberSourceDoProfile depends on this init having run.
        Config config = new Config().setOrgId("YOUR_ORG_ID").setFPServer("h.online-metrix.net").setContext(getActivity().getApplicationContext());
        TrustDefender.getInstance().init(config);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so cart-submitted events reach this fragment only
        // while it is started.
        eventBus.register(this);

        ifToolbarCallback(updater -> {
            updater.setNavigationIconTitleSubtitle(
                    R.drawable.ic_arrow_back_white_24dp,
                    getString(R.string.payment), null);
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);

    }

    @NonNull
    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    private static void setVisibilityIfNot(View v, int visibility) {
        if (v.getVisibility() != visibility) {
            v.setVisibility(visibility);
        }
    }

    /**
     * Returns early when the icon is unchanged, and updates the cache only when the field exists,
     * so a call made while unbound can be repeated later. The right drawable is always reset to
     * camera_1, which onScanPress treats as the scan button.
     */
    private void setCardIcon(int resid) {
        if (currentCardIcon == resid) return;

        if (cardNumberText != null) {
            currentCardIcon = resid;
            cardNumberText.setCompoundDrawablesWithIntrinsicBounds(resid, 0, R.drawable.camera_1, 0);
        }
    }

    @Override
    public void setData(@NonNull ResponseCart responseCart, NewBooking newBooking) {
        this.responseCart = responseCart;

        // responseCart is stored before this check, so the summary and event matching still work
        // even if no bound views are available for the rest.
        if (!isViewBinded()) return;

        Quote quote = responseCart.getQuote();

        imageLoader.loadImageResize(
                quote.getImage(),
                imageCar,
                R.dimen.booking_car_width,
                R.dimen.booking_car_height,
                R.drawable.no_image_found_car);


        SpannableStringBuilderExt ssb = new SpannableStringBuilderExt();
        // The vehicle name is bold and the similar-model text follows in plain style after one
        // space; for example, name "A" with similar "B" renders as bold "A" then " B".
        ssb.append(quote.getVeh_name(), new StyleSpan(Typeface.BOLD));
        if (!TextUtils.isEmpty(quote.getVeh_similar())) {
            ssb.append(" ");
            ssb.append(quote.getVeh_similar());
        }
        txtModel.setText(ssb);

        // Comparing against Boolean.TRUE treats a null requirement the same as false, so the card
        // form is hidden and the cart is submitted without card data.
        boolean isRequired = responseCart.getSupplement().getRequirements().getCredit_card() == Boolean.TRUE;
        if (isRequired) {
            setVisibilityIfNot(paymentView1, View.VISIBLE);
            setVisibilityIfNot(paymentView2, View.VISIBLE);
            setVisibilityIfNot(paymentView3, View.VISIBLE);

            // Number validation has separate messages for empty and invalid input, while
            // DigitsRule is used with 4 for the MMYY expiry and 3 for the CVC.
            CardValidator cardNumberValidator = new CardValidator(
                    cardNumberError,
                    getString(R.string.error_card_number),
                    getString(R.string.error_card_number_invalid));

            DigitsRule cardExpiryValidator = new DigitsRule(
                    cardExpiryError,
                    getString(R.string.error_card_expire), 4);

            DigitsRule cardDigitsValidator = new DigitsRule(
                    cardDigitsError,
                    getString(R.string.error_cvc_required), 3);

            RequiredRule cardHolderValidator = new RequiredRule(
                    cardHolderError,
                    getString(R.string.error_card_holder));

            // Grouping all four validators lets the Next button state and the final click evaluate
            // every field in one call.
            Validators vs = new Validators()
                    .add(cardNumberValidator)
                    .add(cardHolderValidator)
                    .add(cardExpiryValidator)
                    .add(cardDigitsValidator);

            // This pattern repeats for all four fields: skip(1) drops the focus state RxView emits
            // on subscription, and the filter keeps only focus loss, so a field shows its error
            // once the user leaves it, not while typing.
            compositeDisposable
                    .add(RxView.focusChanges(cardNumberText)
                            .skip(1)
                            .filter(b -> b == Boolean.FALSE)
                            .subscribe(b -> {
                                cardNumberValidator.checkWithErrors();
                            }));

            compositeDisposable
                    .add(RxView.focusChanges(cardHolderText)
                            .skip(1)
                            .filter(b -> b == Boolean.FALSE)
                            .subscribe(b -> {
                                cardHolderValidator.checkWithErrors();
                            }));

            compositeDisposable
                    .add(RxView.focusChanges(cardExpiryText)
                            .skip(1)
                            .filter(b -> b == Boolean.FALSE)
                            .subscribe(b -> {
                                cardExpiryValidator.checkWithErrors();
                            }));

            compositeDisposable
                    .add(RxView.focusChanges(cardDigitsText)
                            .skip(1)
                            .filter(b -> b == Boolean.FALSE)
                            .subscribe(b -> {
                                cardDigitsValidator.checkWithErrors();
                            }));

            // validation
            compositeDisposable
                    .add(RxTextView.textChanges(cardNumberText)
                            .map(Mappers.trimMapper)
                            .doOnNext(s -> {

                                // Each field's stream passes its trimmed text to its own
                                // validator, and the click handler later reads the values back
                                // through getCurrentValue.
                                cardNumberValidator.accept(s);

                                // The brand icon is chosen from the first digit: "4111…" shows the
                                // Visa icon, a number starting with 2 or 5 shows Mastercard, and
                                // any other or empty input shows the generic card.
                                if (s != null && s.length() > 0) {
                                    if (s.startsWith("4")) {
                                        setCardIcon(R.drawable.ico_visa_1);
                                    } else if (s.startsWith("2") || s.startsWith("5")) {
                                        setCardIcon(R.drawable.ico_mastercard_1);
                                    } else {
                                        setCardIcon(R.drawable.ico_card);
                                    }
                                } else {
                                    setCardIcon(R.drawable.ico_card);
                                }
                            })
                            // mixing here and doing just validation
                            .mergeWith(RxTextView.textChanges(cardHolderText)
                                    .map(Mappers.trimMapper)
                                    .doOnNext(s -> cardHolderValidator.accept(s)))
                            .mergeWith(RxTextView.textChanges(cardDigitsText)
                                    .map(Mappers.trimMapper)
                                    .doOnNext(s -> cardDigitsValidator.accept(s)))
                            .mergeWith(RxTextView.textChanges(cardExpiryText)
                                    .map(Mappers.trimMapper)
                                    .doOnNext(s -> cardExpiryValidator.accept(s)))
                            .subscribe(s -> {
                                // Logs an ecommerce_purchase event on every emission of the merged
                                // stream, including the initial emission each field's text stream
                                // makes on subscription.
                                new FirebaseModule()
                                        .providesFirebaseAnalytics(getContext())
                                        .logEvent("ecommerce_purchase", null);
                                // Guards against the button reference being cleared while this
                                // subscription is still active.
                                if (btnNext == null) return;

                                // checkWithoutErrors validates silently, so typing never shows
                                // messages; the button's selected state follows validity and is
                                // changed only on a transition.
                                final boolean success = vs.checkWithoutErrors();
                                if (success && !btnNext.isSelected()) {
                                    btnNext.setSelected(true);
                                } else if (!success && btnNext.isSelected()) {
                                    btnNext.setSelected(false);
                                }
                            })
                    );


            // final click
            compositeDisposable
                    .add(RxView.clicks(btnNext)
                            .map(o -> {
                                // A click runs the validation that shows messages on every invalid
                                // field, and the keyboard is hidden only when all fields pass.
                                return vs.checkWithErrors();
                            })
                            .doOnNext(success -> {
                                if (success) {
                                    UiUtils.hideKeyboardFrom(getContext(), scrollView);
                                }
                            })
                            .subscribe(success -> {

                                if (success) {
                                    if (isRequired) {
                                        UiUtils.clearFocus(cardNumberText);
                                        UiUtils.clearFocus(cardHolderText);
                                        UiUtils.clearFocus(cardExpiryText);
                                        UiUtils.clearFocus(cardDigitsText);
                                    }

                                    // finish the booking
                                    String expiry = cardExpiryValidator.getCurrentValue();
                                    // The first two characters give the month and the last two the
                                    // year, so "0827" yields month "08" and year "2027". Taking
                                    // the tail also copes with a separator between them, and the
                                    // century is fixed at 20.
                                    final String expiryMonth = expiry.substring(0, 2); // MM
                                    final String expiryYear = "20" + expiry.substring(expiry.length() - 2); // YYYY

                                    tokenizeRequest = new TokenizeRequest();
                                    tokenizeRequest.setCardName(cardHolderValidator.getCurrentValue());
                                    tokenizeRequest.setCardNumber(cardNumberValidator.getCurrentValue());
                                    tokenizeRequest.setExpiryYear(expiryYear);
                                    tokenizeRequest.setExpiryMonth(expiryMonth);
                                    // The security code is sent as an int, while the Card below
                                    // keeps the original digit string.
                                    tokenizeRequest.setSecurityCode(Integer.parseInt(cardDigitsValidator.getCurrentValue()));
                                    tokenizeRequest.setStore(false);

                                    card = new Card();
                                    card.setHolder(cardHolderValidator.getCurrentValue());
                                    card.setNumber(cardNumberValidator.getCurrentValue());
                                    card.setExpiry(cardExpiryValidator.getCurrentValue());
                                    card.setDigits(cardDigitsValidator.getCurrentValue());

                                    // Profiling runs by default; it is skipped only when the
                                    // private "toCyberSource" preferences hold toValidate as
                                    // false, in which case tokenizeCC gets a null session ID.
                                    SharedPreferences prefs = this.getActivity().getSharedPreferences(
                                            "toCyberSource", Context.MODE_PRIVATE);


                                    if (prefs.getBoolean("toValidate", true)) {
                                        cyberSourceDoProfile(tokenizeRequest, card, mFirebaseAnalytics);
                                    } else {
                                        getPresenter().tokenizeCC(tokenizeRequest, card, mFirebaseAnalytics, null);
                                    }
                                }
                            }));

            cardNumberText.addTextChangedListener(new CardNumberTextWatcher(cardNumberText));
            cardExpiryText.addTextChangedListener(new CardExpiryTextWatcher(cardExpiryText));
        } else {
            setVisibilityIfNot(paymentView1, View.GONE);
            setVisibilityIfNot(paymentView2, View.GONE);
            setVisibilityIfNot(paymentView3, View.GONE);
            // With nothing to validate, the button is marked ready at once, and a click submits
            // the cart with null card arguments.
            btnNext.setSelected(true);
            compositeDisposable
                    .add(RxView.clicks(btnNext)
                            .subscribe(o -> {
                                getPresenter().submitCart(null, null, null);
                            }));
        }
    }

    /**
     * Starts a TrustDefender profile request, reads its session ID, and cancels the handle right
     * away. The presenter therefore receives the ID without this method waiting for the profiling
     * to complete.
     */
    private void cyberSourceDoProfile(TokenizeRequest tokenizeRequest, Card card, FirebaseAnalytics mFirebaseAnalytics) {
        Profile.Handle handle = TrustDefender.getInstance().doProfileRequest(new CompletionNotifier());
        String sessionID = handle.getSessionID();
        handle.cancel();
        getPresenter().tokenizeCC(tokenizeRequest, card, mFirebaseAnalytics, sessionID);
    }

    @Override
    public void showError(Throwable e) {
        // Shows the error in a snackbar anchored to this fragment's root view.
        super.showErrorSnackbar(getView(), e, null);
    }

    /**
     * Does nothing once the fragment is detached; otherwise it swaps the activity's contentView
     * container to FinishFragment under the tag "finish". No back-stack entry is added, so Back
     * does not return to this step.
     */
    @Override
    public void gotoFinish(Long bookingId) {
        final FragmentActivity activity = getActivity();
        if (activity == null) return;

        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction()
                .setCustomAnimations(
                        R.anim.grow_fade_in_from_bottom,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.shrink_fade_out_from_bottom)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.contentView, new FinishFragment(bookingId), "finish")
                .commit();
    }

    /**
     * Booking is delegated to the host only when it is a BookingActivity; under any other host,
     * nothing happens.
     */
    @Override
    public void submitCart(String replyToken, String redirectReference) {
        if (getActivity() instanceof BookingActivity) {
            final BookingActivity bookingActivity = (BookingActivity) getActivity();
            bookingActivity.makeBooking(replyToken, redirectReference);
        }
    }

    @OnClick(R.id.txt_summary)
    public void onSummaryClicked() {
        if (getActivity() instanceof BookingActivity) {
            final BookingActivity bookingActivity = (BookingActivity) getActivity();
            bookingActivity.showSummary(responseCart);
        }
    }

    /**
     * Overlay visibility is forwarded to the host when it implements LoadingOverlayView and is
     * ignored otherwise.
     */
    @Override
    public void displayLoadingOverlay(boolean show) {
        if (getActivity() instanceof LoadingOverlayView) {
            ((LoadingOverlayView) getActivity()).displayLoadingOverlay(show);
        }
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    /**
     * On finger-up over the right compound drawable (the camera icon), this launches card.io
     * requiring expiry and CVV but no postal code. It returns true to consume the touch; otherwise
     * it returns false so normal text editing proceeds. Request code 400 is matched in
     * onActivityResult.
     */
    @OnTouch(R.id.card_number)
    public boolean onScanPress(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone is the field's right edge minus the icon width; for example, a 600 px
            // field with a 72 px icon reacts to touches at x ≥ 528.
            if (event.getX() >= (cardNumberText.getWidth() - cardNumberText.getCompoundDrawables()[2].getBounds().width())) {
                Intent intent = new Intent(getActivity(), CardIOActivity.class);

                intent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
                intent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
                intent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);

                intent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
                intent.putExtra("io.card.payment.intentSenderIsPayPal", false);

                startActivityForResult(intent, 400);
                return true;
            }
        }
        return false;
    }

    /**
     * Same edge hit test as onScanPress, but on the CVC field, and it opens the CVC help dialog.
     * The null check is there because this field may have no right drawable.
     */
    @OnTouch(R.id.card_digits)
    public boolean onCardDigitsPress(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (cardDigitsText != null) {
                Drawable[] drawables = cardDigitsText.getCompoundDrawables();
                if (drawables[2] != null) {
                    if (event.getX() >= (cardDigitsText.getWidth() - drawables[2].getBounds().width())) {

                        CVCHelpDialog dialog = new CVCHelpDialog();
                        dialog.show(getFragmentManager(), dialog.getTag());

                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        if (requestCode == 400) {

            // Only a scan that returned card info together with the scan-result extra is applied;
            // cancelled or empty results leave the fields untouched.
            if (resultCode == CardIOActivity.RESULT_CARD_INFO && dataIntent != null && dataIntent.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {

                CreditCard scanResult = dataIntent.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                // The parcel is read first, but fields are written only while the views are bound.
                if (!isViewBinded()) return;

                if (scanResult.cardNumber != null) {
                    cardNumberText.setText(scanResult.cardNumber);
                }
                // Produces MMYY to match the click handler's substring split; for example, month 3
                // and year 2027 give "0327". Setting the text feeds the text streams, so the
                // scanned values are revalidated and the brand icon updates.
                String formattedExpiryDate = String.format(Locale.ROOT, "%02d%02d", scanResult.expiryMonth, scanResult.expiryYear % 100);
                cardExpiryText.setText(formattedExpiryDate);

                if (scanResult.cardholderName != null) {
                    cardHolderText.setText(scanResult.cardholderName);
                }
                if (scanResult.cvv != null) {
                    cardDigitsText.setText(scanResult.cvv);
                }
            }
        }
    }

    /**
     * Runs on the main thread and ignores events for other cart references; for this cart it hides
     * the overlay, then shows the finish screen or the error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartSubmittedEvent(final ShoppingCartSubmittedEvent event) {
        if (event.getCartRef().equals(responseCart.getCart_ref())) {
            displayLoadingOverlay(false);
        } else {
            return;
        }

        Timber.d("ShoppingCartSubmittedEvent: " + event);
        if (event.isSuccess()) {
            gotoFinish(event.getBookingId());
        } else {
            showError(event.getError());
        }
    }
}
