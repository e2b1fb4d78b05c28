/*
 * Callbacks the cancellation presenter uses to drive its screen: fee data, content and error
 * states, and the outcome of a cancellation.
 */
package com.raltafen.airportcarrental.ui.cancellation;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.api.cars.v1.ResponseCancellationFees;

public interface CancelView extends MvpView {
    void showError(Throwable e, boolean pullToRefresh);

    void showContent();

    void setData(ResponseCancellationFees fees);

    void abortCancellation();

    void bookingCancelled();
}
