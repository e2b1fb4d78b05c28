/*
 * Collects payment card details through four text fields or a card scan, validates them, asks for
 * a security code in a dialog and hands the card to the presenter for storage. Rx streams on focus
 * loss and on text changes feed each field's TrueRule. Pressing save runs all rules, copies their
 * current values into the shared Card field and opens SecurityDialog, whose callback passes that
 * card and the code to storeCard. When the presenter calls returnCard, the stored PaymentCard goes
 * back to the caller as the activity result, and staying away from the screen for over ten minutes
 * clears the form.
 */
package com.raltafen.airportcarrental.ui.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpActivity;
import com.raltafen.airportcarrental.model.data.Card;
import com.raltafen.airportcarrental.model.db.PaymentCard;
import com.raltafen.airportcarrental.rx.Mappers;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.validators.TrueRule;
import com.raltafen.airportcarrental.validators.Validators;

import dagger.android.AndroidInjection;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class CardActivity extends BaseMvpActivity<MyView, MyPresenter> implements MyView, SecurityDialog.SecurityDialogListener {


    /** startActivityForResult() request code for starting {@link CardIOActivity} */
    public static final int CARDIO_REQUEST_CODE = 400;
    /** startActivityForResult() request code for starting {@link CardActivity} */
    public static final int CARDACTIVITY_REQUEST_CODE = 401;
    /**
     * Intent extra key under which returnCard puts the stored PaymentCard for the caller.
     */
    public static final String CARDACTIVITY_RESULT_CARD = "com.raltafen.airportcarrental.ui.card.CARD";


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.contentView)
    View contentView;


    @BindView(R.id.card_number)
    TextInputEditText cardNumberText;

    @BindView(R.id.card_number_error)
    TextInputLayout cardNumberError;

    @BindView(R.id.card_expiry)
    TextInputEditText cardExpiryText;

    @BindView(R.id.card_expiry_error)
    TextInputLayout cardExpiryError;

    @BindView(R.id.card_name)
    TextInputEditText cardHolderText;

    @BindView(R.id.card_name_error)
    TextInputLayout cardHolderError;

    @BindView(R.id.card_digits)
    TextInputEditText cardDigitsText;

    @BindView(R.id.card_digits_error)
    TextInputLayout cardDigitsError;

    /**
     * A single Card instance is reused for every save press, and its fields are overwritten each
     * time the form passes validation.
     */
    private Card card;

    /**
     * createPresenter returns whatever the injector placed here, so it is null until
     * AndroidInjection.inject has run.
     */
    @Inject
    MyPresenter presenter_;

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Each field gets a TrueRule tied to its error layout with an empty message; the rule is
        // fed trimmed text through accept below, and its getCurrentValue is read on save.
        TrueRule cardNumberWatcher = new TrueRule(cardNumberError, "");

        TrueRule cardHolderWatcher = new TrueRule(cardHolderError, "");

        TrueRule cardExpWatcher = new TrueRule(cardExpiryError, "");

        TrueRule cardDigitsWatcher = new TrueRule(cardDigitsError, "");

        // Grouping the four rules lets a single checkWithErrors call on save check all of them.
        Validators validators = (new Validators())
                .add(cardNumberWatcher)
                .add(cardHolderWatcher)
                .add(cardExpWatcher)
                .add(cardDigitsWatcher)
        ;

        card = new Card();

        // skip(1) drops the initial focus state that focusChanges emits on subscription, and the
        // filter keeps only focus loss, so a field shows its errors after the user leaves it, not
        // while typing.
        compositeDisposable.add(
                RxView.focusChanges(cardNumberText)
                        .skip(1)
                        .filter(b -> b == Boolean.FALSE)
                        .subscribe(b -> cardNumberWatcher.checkWithErrors())
        );

        compositeDisposable.add(
                RxView.focusChanges(cardHolderText)
                        .skip(1)
                        .filter(b -> b == Boolean.FALSE)
                        .subscribe(b -> cardHolderWatcher.checkWithErrors())
        );

        compositeDisposable.add(
                RxView.focusChanges(cardExpiryText)
                        .skip(1)
                        .filter(b -> b == Boolean.FALSE)
                        .subscribe(b -> cardExpWatcher.checkWithErrors())
        );

        compositeDisposable.add(
                RxView.focusChanges(cardDigitsText)
                        .skip(1)
                        .filter(b -> b == Boolean.FALSE)
                        .subscribe(b -> cardDigitsWatcher.checkWithErrors())
        );


        // The four text streams are merged only to keep every rule's value current: each doOnNext
        // updates its rule, and the subscriber does nothing with the values. Trimmed text is
        // stored, so leading or trailing spaces never reach the Card.
        compositeDisposable.add(RxTextView.textChanges(cardNumberText)
                .map(Mappers.trimMapper)
                .doOnNext(s ->  cardNumberWatcher.accept(s))
                .mergeWith(RxTextView.textChanges(cardHolderText)
                        .map(Mappers.trimMapper)
                        .doOnNext(s ->  cardHolderWatcher.accept(s)))
                .mergeWith(RxTextView.textChanges(cardDigitsText)
                        .map(Mappers.trimMapper)
                        .doOnNext(s ->  cardDigitsWatcher.accept(s)))
                .mergeWith(RxTextView.textChanges(cardExpiryText)
                        .map(Mappers.trimMapper)
                        .doOnNext(s ->  cardExpWatcher.accept(s)))

                .subscribe(

                )
        );

        // Each click maps to the combined validation result; the keyboard is hidden and the dialog
        // shown only when every rule passes.
        compositeDisposable.add(
                RxView.clicks(btnSave)
                        .map(o -> validators.checkWithErrors())
                        .doOnNext(b -> {
                            if (b)
                                UiUtils.hideKeyboardFrom(this, contentView);
                        })
                        .subscribe(b -> {
                            if (b) {
                                showSecurityDialogDialog();
                                // The values are copied into the shared card here, and
                                // onSecurityDialogFinish later reads the same object through
                                // getCard together with the entered code.
                                Card card = getCard();
                                card.setHolder(cardHolderWatcher.getCurrentValue());
                                card.setNumber(cardNumberWatcher.getCurrentValue());
                                card.setExpiry(cardExpWatcher.getCurrentValue());
                                card.setDigits(cardDigitsWatcher.getCurrentValue());
                            }
                        })
        );

        // The expiry watcher only places a " / " span after the second character and never edits
        // the characters, so the expiry rule still receives plain digits such as 0427.
        cardNumberText.addTextChangedListener(new CardNumberTextWatcher(cardNumberText));
        cardExpiryText.addTextChangedListener(new CardExpiryTextWatcher(cardExpiryText));
    }

    private Card getCard() {
        return card;
    }

    @Override
    public void returnCard(PaymentCard card) {
        Timber.d("Card added");

        Intent intent = new Intent();
        intent.putExtra(CARDACTIVITY_RESULT_CARD, card);
        setResult(RESULT_OK, intent);
        finishCompat();
    }

    @Override
    public void showError(Throwable e) {
        showErrorSnackbar(contentView, e, null);
    }


    /**
     * Reused across save presses and dismissed in onPause; it is null before the first save and
     * after onPause has cleared it.
     */
    private SecurityDialog securityDialog;

    @Override
    public void onSecurityDialogFinish(String securityCode) {
        // The dialog is dismissed only when a reference is still held, and the card is stored
        // either way.
        if (securityDialog != null)
            securityDialog.dismiss();

        getPresenter().storeCard(getCard(), securityCode);
    }


    public void showSecurityDialogDialog() {
        // The dialog is created on first use and reused afterwards, and the listener is set again
        // on every show because onPause clears it.
        if (securityDialog == null) {
            securityDialog = new SecurityDialog();
        }

        // Show the dialog.
        securityDialog.setSecurityDialogListener(this);
        securityDialog.show(getSupportFragmentManager(), "SecurityDialog");
    }


    /**
     * A value of 0 means the activity has never paused, which turns off the reset check on the
     * first resume.
     */
    private long pausedOnTimeStamp = 0L;

    @Override
    protected void onResume() {
        super.onResume();

        // simple logic to reset form if user is away for too long
        if (pausedOnTimeStamp > 0 && (System.currentTimeMillis() - pausedOnTimeStamp) / 1000 > 600){
            // Setting the text also emits empty strings through the text-change streams, so every
            // rule's current value is reset as well.
            cardHolderText.setText("");
            cardNumberText.setText("");
            cardExpiryText.setText("");
            cardDigitsText.setText("");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping the listener and the reference means a security code entered later cannot reach
        // this instance, and the next save builds a fresh dialog.
        if (securityDialog != null && securityDialog.isVisible()) {
            securityDialog.dismiss();
            securityDialog.setSecurityDialogListener(null);
            securityDialog = null;
        }

        // Recorded on every pause, including brief ones, and compared in onResume.
        pausedOnTimeStamp = System.currentTimeMillis();
    }



    @OnClick(R.id.btn_scan)
    public void onScanPress(View v) {
        // The scanner is asked to require expiry and CVV but not a postal code, and to hide its
        // logo; its result returns in onActivityResult under CARDIO_REQUEST_CODE.
        Intent scanIntent = new Intent(this, CardIOActivity.class);

        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);

        startActivityForResult(scanIntent, CARDIO_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All four conditions must hold, so a cancelled scan or a missing scan extra leaves the
        // form untouched.
        if (requestCode == CARDIO_REQUEST_CODE && resultCode == CardIOActivity.RESULT_CARD_INFO
                && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {

            CreditCard creditCard = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

            // Fields are written only while isViewAttached reports true. Number, name and CVV are
            // copied only when the scan produced them. The expiry is always written as a two-digit
            // month plus a two-digit year; for example, month 4 and year 2027 become 0427.
            if (isViewAttached()){
                if (creditCard.cardNumber != null) {
                    cardNumberText.setText(creditCard.cardNumber);
                }
                //Load the card expiry date in the editText
                cardExpiryText.setText(String.format(Locale.ROOT, "%02d%02d", creditCard.expiryMonth, creditCard.expiryYear % 100));
                //Load the card holder's name in the editText
                if (creditCard.cardholderName != null) {
                    cardHolderText.setText(creditCard.cardholderName);
                }
                //Load the cvv in the editText
                if (creditCard.cvv != null) {
                    cardDigitsText.setText(creditCard.cvv);
                }
            }
        }

    }
}
