/*
 * Callbacks the sign-in presenter drives: success, error display and the inherited loading-overlay
 * switch.
 */
package com.raltafen.airportcarrental.ui.launch.signin;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.base.LoadingOverlayView;

public interface MyView extends MvpView, LoadingOverlayView {

    void loginSuccess();

    void showError(Throwable e);
}
