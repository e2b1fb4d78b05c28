/*
 * View callbacks for the drawer; the drawer presenter calls only showSearch, after a successful
 * logout.
 */
package com.raltafen.airportcarrental.ui.home.drawer;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.airportcarrental.model.db.Account;

public interface MyView extends MvpView {
    void loggedIn(Account account);

    void loggedOut();

    void showSearch();
}
