/*
 * The presenter uses these callbacks to deliver a loaded SearchResult or a load error to the
 * screen.
 */
package com.raltafen.airportcarrental.ui.results1categories;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.SearchResult;

public interface CategoriesView extends MvpView {

    void setSearchResult(SearchResult searchResult);

    void showError(Throwable e);

}
