package com.raltafen.airportcarrental.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.data.Card;
import com.raltafen.airportcarrental.model.db.PaymentCard;
import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * J13 save a payment card with a PIN from the profile: stored encrypted, shown redacted; the PIN
 * rules of the security dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {
    /**
     * Expected text of the profile's payment row: masking characters ending in 1111, the last four
     * digits of the number saveCard types.
     */
    private static final String REDACTED = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u20221111";

    @Rule
    public StandIns standIns = new StandIns();

    private static void set(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The header starting with "Alex" and a line break shows the signed-in account has loaded;
     * clicking it opens the profile inside home.
     */
    private static void openProfile(HomeActivity home) {
        TextView header = ((NavigationView) home.findViewById(R.id.navigation)).getHeaderView(0).findViewById(R.id.txt_account);
        StandIns.waitUntil("the signed-in header", () -> header.getText().toString().startsWith("Alex\n"));
        header.performClick();
        StandIns.waitUntil("the profile", () -> text(home, R.id.first_name).equals("Alex"));
    }

    /** Fills the card form, saves and returns the PIN dialog's view. */
    private static View saveCard(CardActivity activity) {
        set(activity.getWindow().getDecorView(), R.id.card_number, "4111111111111111");
        set(activity.getWindow().getDecorView(), R.id.card_name, "Alex Driver");
        set(activity.getWindow().getDecorView(), R.id.card_expiry, "1230");
        set(activity.getWindow().getDecorView(), R.id.card_digits, "123");
        activity.findViewById(R.id.btn_save).performClick();
        StandIns.waitUntil("the PIN dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        // The dialog has its own window, so its fields are searched under the dialog's decor view,
        // not the activity's.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Decrypts "iv:ciphertext" with the key the device key store holds under alias. */
    private static String decrypt(String encrypted, String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // The first part is the Base64 IV, used as the GCM nonce with a 128-bit tag; the second
        // part is the Base64 ciphertext.
        String[] parts = encrypted.split(":");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(alias, null),
                new GCMParameterSpec(128, Base64.getDecoder().decode(parts[0])));
        // doFinal checks the GCM tag and throws if the key or data do not match.
        return new String(cipher.doFinal(Base64.getDecoder().decode(parts[1])), StandardCharsets.UTF_8);
    }

    @Test
    public void aSavedCardIsStoredEncryptedAndShownRedacted() throws Exception {
        // Home is built from the intent signIn() started for HomeActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(StandIns.signIn()).getNextStartedActivity()).setup().get();
        // The welcome greeting after signing in comes and goes before the card's message.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        openProfile(home);
        home.findViewById(R.id.payment).performClick();
        Intent cardIntent = shadowOf(home).getNextStartedActivity();
        CardActivity cardActivity = Robolectric.buildActivity(CardActivity.class, cardIntent).setup().get();

        View pins = saveCard(cardActivity);
        set(pins, R.id.pin, "2468");
        set(pins, R.id.pin2, "2468");
        // With matching four-character PINs the dialog accepts and CardActivity saves and
        // finishes.
        pins.findViewById(R.id.btn_positive).performClick();
        StandIns.waitUntil("the card screen to close", cardActivity::isFinishing);
        Intent result = shadowOf(cardActivity).getResultIntent();
        // Hands the card screen's result code and intent to home, as a return from CardActivity
        // would.
        shadowOf(home).receiveResult(cardIntent, shadowOf(cardActivity).getResultCode(), result);

        assertEquals(REDACTED, text(home, R.id.payment));
        StandIns.waitUntil("the card snackbar",
                () -> StandIns.visibleTexts(home).contains(home.getString(R.string.payment_details_has_been_updated)));
        // The card and its PIN are kept encrypted, and decrypt with the device key of alias CARD1111.
        PaymentCard stored = result.getParcelableExtra(CardActivity.CARDACTIVITY_RESULT_CARD);
        // The card is kept under the alias CARD1111, and its data must not hold the plain number.
        assertEquals("CARD1111", stored.getAlias());
        assertFalse(stored.getData().contains("4111111111111111"));
        Card card = new Gson().fromJson(decrypt(stored.getData(), "CARD1111"), Card.class);
        assertEquals("4111111111111111", card.number);
        assertEquals("Alex Driver", card.holder);
        // The PIN is stored apart in the secrets preferences under the same alias, in the same
        // iv:ciphertext form and with the same key.
        String pin = home.getSharedPreferences("com.raltafen.airportcarrental.SECRETS_FILE_KEY", Context.MODE_PRIVATE)
                .getString("CARD1111", null);
        assertEquals("2468", decrypt(pin, "CARD1111"));
        // The profile reads the card back from the database when it opens again.
        home.onBackPressed();
        openProfile(home);
        StandIns.waitUntil("the stored card", () -> text(home, R.id.payment).equals(REDACTED));
    }

    @Test
    public void thePinNeedsFourCharactersAndTheSameAgain() {
        // Built with no intent; the PIN dialog's rules do not depend on the signed-in flow.
        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        View pins = saveCard(activity);

        set(pins, R.id.pin, "246");
        set(pins, R.id.pin2, "246");
        // Three characters fail the length rule, and the error shows on the first PIN field.
        pins.findViewById(R.id.btn_positive).performClick();
        assertEquals(activity.getString(R.string.error_card_protection_code),
                ((TextInputLayout) pins.findViewById(R.id.pin_error)).getError());

        set(pins, R.id.pin, "2468");
        set(pins, R.id.pin2, "2469");
        // Four characters that differ fail the match rule, and the error shows on the second
        // field.
        pins.findViewById(R.id.btn_positive).performClick();
        assertEquals(activity.getString(R.string.error_pin2_does_not_match),
                ((TextInputLayout) pins.findViewById(R.id.pin2_error)).getError());
        // The dialog stays open and the card screen does not finish, so nothing is saved.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
