/*
 * Callbacks MapPresenter uses to show the loaded search result, switch to content, or report a
 * load error.
 */
package com.raltafen.airportcarrental.ui.results1map;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.SearchResult;

public interface MapView extends MvpView {

    void showError(Throwable error);

    void showContent();

    void setSearchResult(SearchResult searchResult);
}
