/*
 * Saves a card with its protection code through LocalCards, then reports the stored result or the
 * failure to the attached MyView.
 */
package com.raltafen.airportcarrental.ui.card;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.model.data.Card;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.db.LocalCards;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MyPresenter extends MvpBasePresenter<MyView> {

    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final LocalCards localCards;

    @Inject
    public MyPresenter(@Named("computation") UiSchedulersTransformer uiSchedulersTransformer,
                       LocalCards localCards) {
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.localCards = localCards;
    }

    public void storeCard(Card card, String protectionCode) {
        // The transformer bound under the "computation" name sets where the save runs and where
        // results arrive. Both callbacks go through ifViewAttached, so nothing is delivered while
        // no view is attached, and failures are logged before being shown.
        localCards.saveCard(card, protectionCode)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(c -> ifViewAttached(v -> v.returnCard(c)),
                        throwable -> {
                            Timber.e(throwable, "Saving the card failed");
                            ifViewAttached(v -> v.showError(throwable));
                        });
    }
}
