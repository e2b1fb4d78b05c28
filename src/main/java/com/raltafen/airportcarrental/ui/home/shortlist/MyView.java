/*
 * View contract for the shortlist list: the loading, content, error and data callbacks, plus
 * single-row removal and snackbar messages.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.airportcarrental.model.ui.ShortlistListItem;

import java.util.List;

public interface MyView extends MvpLceView<List<ShortlistListItem>> {
    void removeShortlist(ShortlistListItem item);

    void showSnackbar(@StringRes int stringId);
}
