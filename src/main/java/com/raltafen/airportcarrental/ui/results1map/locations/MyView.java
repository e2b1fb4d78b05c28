/*
 * Single callback through which MyPresenter delivers the search result paired with the flat list
 * of depot rows for the locations tab.
 */
package com.raltafen.airportcarrental.ui.results1map.locations;

import android.util.Pair;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.ui.DepotListItem;

import java.util.List;

public interface MyView extends MvpView {

    void setData(Pair<SearchResult, List<DepotListItem>> ssb);
}
