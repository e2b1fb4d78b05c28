/*
 * Callbacks the presenter uses to drive the search screen: show saved data or content, report
 * errors, toggle the running state and open results.
 */
package com.raltafen.airportcarrental.ui.home.search;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;

public interface SearchView extends MvpView {
    void showError(Throwable ex);

    void setData(Search data);

    void showContent();

    void gotoResults(Search search, SearchResult result);

    void setSearchRunningFlag(Boolean searchRunningFlag);
}
