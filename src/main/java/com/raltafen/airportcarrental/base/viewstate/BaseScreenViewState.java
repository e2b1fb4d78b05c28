/*
 * Mosby restorable view state that holds one Parcelable screen model. It writes the model to the
 * Bundle under a subclass-supplied key and reads it back from there. On apply it hands the model
 * to the view through setData.
 */
package com.raltafen.airportcarrental.base.viewstate;

import android.os.Bundle;
import android.os.Parcelable;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;

import timber.log.Timber;

public abstract class BaseScreenViewState<F extends Parcelable, V extends BaseViewWithState<F>> implements RestorableViewState<V> {

    private Parcelable data;

    @Override
    public void saveInstanceState(Bundle out) {
        // A null model is stored as a null Parcelable under the key.
        out.putParcelable(getKey(), data);
    }

    protected abstract String getKey();

    @Override
    public RestorableViewState<V> restoreInstanceState(Bundle in) {
        // Returning null tells Mosby there is nothing to restore.
        if (in == null) {
            return null;
        }

        data = in.getParcelable(getKey());

        return this;
    }

    @Override
    public void apply(V view, boolean retained) {
        Timber.d("BaseScreenViewState applied");
        // The cast is unchecked, so callers of setData must pass an F; anything else fails only
        // inside the view.
        view.setData((F) data);
    }

    public void setData(Parcelable data) {
        this.data = data;
    }

}
