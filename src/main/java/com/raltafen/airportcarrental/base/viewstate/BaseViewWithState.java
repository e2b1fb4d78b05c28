/*
 * Mosby view that receives its Parcelable screen model of type F when BaseScreenViewState is
 * applied.
 */
package com.raltafen.airportcarrental.base.viewstate;

import android.os.Parcelable;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface BaseViewWithState<F extends Parcelable> extends MvpView {

    void setData(F data);

}
