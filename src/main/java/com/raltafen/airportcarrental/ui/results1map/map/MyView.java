/*
 * Contract for the map screen. It receives the search result paired with the markers that
 * MyPresenter built, with airports before cities.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import android.util.Pair;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.SearchResult;

import java.util.List;

public interface MyView extends MvpView
{
    void setData(Pair<SearchResult, List<MarkerData>> data);
}
