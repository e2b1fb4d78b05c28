/*
 * The contract the registration presenter drives: the loading overlay, plus error and
 * success-message display.
 */
package com.raltafen.airportcarrental.ui.launch.register;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;

public interface MyView extends MvpView, LoadingOverlayView {
    void showError(Throwable e);
    void showSuccessMessage(String message);
}
