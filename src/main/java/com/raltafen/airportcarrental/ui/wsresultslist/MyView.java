/*
 * Callbacks the presenter uses to report a load failure or completion.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface MyView extends MvpView {
    void showError(Throwable e);

    void setLoadingFinished();
}
