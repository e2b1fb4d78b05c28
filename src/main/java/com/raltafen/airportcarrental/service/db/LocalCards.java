/*
 * Reads and saves the current account's payment card. Saving derives a key alias from the card's
 * last four digits and creates a key for it with the given password. It keeps the password,
 * encrypted under that key, in SecretShareProps. It then stores the card as encrypted JSON in a
 * PaymentCard row that replaces the account's previous rows.
 */
package com.raltafen.airportcarrental.service.db;

import android.util.Pair;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.SecretShareProps;
import com.raltafen.airportcarrental.encryption.EncryptionServices;
import com.raltafen.airportcarrental.model.data.Card;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.model.db.PaymentCard;
import com.raltafen.airportcarrental.model.db.PaymentCardDao;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LocalCards {
    private final EncryptionServices encryptionServices;
    private final Gson gson;
    private final PaymentCardDao paymentCardDao;
    private final AccountCurrent accountCurrent;
    private final SecretShareProps secretShareProps;

    @Inject
    public LocalCards(EncryptionServices encryptionServices, Gson gson, PaymentCardDao paymentCardDao, AccountCurrent accountCurrent, SecretShareProps secretShareProps) {
        this.encryptionServices = encryptionServices;
        this.gson = gson;
        this.paymentCardDao = paymentCardDao;
        this.accountCurrent = accountCurrent;
        this.secretShareProps = secretShareProps;
    }

    public Observable<PaymentCard> getCard(Account account) {
        return Observable.just(account)
                .map(owner -> {
                    // Runs at subscription time. With several cards only the first in DAO order is
                    // returned; with none, an unsaved placeholder with empty strings and a null
                    // fourth field is built.
                    List<PaymentCard> cards = paymentCardDao.findPaymentCards(owner.getId());
                    PaymentCard paymentCard;

                    if (cards.isEmpty()) {
                        paymentCard = new PaymentCard(owner.getId(), "", "", null);
                    } else {
                        paymentCard = cards.get(0);
                    }
                    return paymentCard;
                });
    }

    public Observable<PaymentCard> saveCard(Card card, String password) {
        // zip emits at most once, and only after the current account observable emits.
        return Observable.zip(
                accountCurrent.getCurrentAccountObservable(),
                Observable.just(Pair.create(card, password)),
                (owner, pair) -> {
                    // A card ending in 4242 gives the alias CARD4242, used for the key, the
                    // SecretShareProps entry and the stored row. The key is created before either
                    // encrypt call uses it.
                    String alias = "CARD" + pair.first.getLastFourDigitsOfCardNumber();

                    Timber.d("LocalCards: alias " + alias);

                    encryptionServices.createKey(alias, pair.second);

                    String encryptedCode = encryptionServices.encrypt(pair.second, alias, pair.second);

                    secretShareProps.setValue(alias, encryptedCode);

                    String encrypted = encryptionServices.encrypt(gson.toJson(card), alias, pair.second);

                    // Deleting before inserting leaves one row for the account; insert's returned
                    // id is copied onto the returned object.
                    paymentCardDao.deleteByAccountId(owner.getId());
                    PaymentCard paymentCard = new PaymentCard(owner.getId(), card.getRedactedCardNumber(), alias, encrypted);
                    long id = paymentCardDao.insert(paymentCard);

                    paymentCard.setId(id);
                    return paymentCard;
                });
    }
}
