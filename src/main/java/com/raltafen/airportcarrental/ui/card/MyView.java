/*
 * Callbacks MyPresenter uses to hand back the stored card or a save error.
 */
package com.raltafen.airportcarrental.ui.card;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.PaymentCard;

public interface MyView extends MvpView {
    void returnCard(PaymentCard card);

    void showError(Throwable e);
}
