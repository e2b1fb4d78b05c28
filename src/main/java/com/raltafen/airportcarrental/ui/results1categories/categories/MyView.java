/*
 * Contract the presenter pushes data into. setData receives each stored search result paired with
 * its location response from the relay, and the pair is marked non-null.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;

public interface MyView extends MvpView {
    void setData(@NonNull Pair<SearchResult, ResponseSearchLocation> searchResultResponseSearchLocationPair);

}
