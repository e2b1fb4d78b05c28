/*
 * Navigation drawer that fills the account text in its first header view from an Account and
 * exposes header taps and logout taps as Rx streams. bindAccount picks a two-line label and shows
 * or hides the logout menu item to match the login state, so call it again whenever the account
 * changes. The two observables read the same header text view and menu item that bindAccount
 * updates.
 */
package com.raltafen.airportcarrental.ui.home.drawer;

import android.content.Context;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.jakewharton.rxbinding2.view.RxMenuItem;
import com.jakewharton.rxbinding2.view.RxView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;

import io.reactivex.Observable;

public class MyNavigationView extends NavigationView {
    public MyNavigationView(Context context) {
        super(context);
    }

    public MyNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNavigationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindAccount(Account account) {
        // Header index 0 must exist and contain txt_account, because both branches below write to
        // it.
        TextView accountHeader = getHeaderView(0).findViewById(R.id.txt_account);
        if (AccountCurrent.isLoggedIn(account)) {
            SpannableStringBuilderExt spannableString = new SpannableStringBuilderExt();
            String accountText = account.getAccountDetails().getFirstname();

            // Falls back to the email when the first name is empty.
            if(TextUtils.isEmpty(accountText)) {
                accountText = account.getAccountDetails().getEmail();
            }

            spannableString.append(accountText);
            spannableString.append("\n");
            // The 0.5 relative span draws the second line at half the size of the first.
            spannableString.append(getResources().getString(R.string.view_edit_account),
                    new RelativeSizeSpan(0.5f));
            accountHeader.setText(spannableString);
            getMenu().findItem(R.id.action_logout).setVisible(true);
        } else {
            SpannableStringBuilderExt spannableString = new SpannableStringBuilderExt();
            spannableString.append(getResources().getString(R.string.account));
            spannableString.append("\n");
            spannableString.append(getResources().getString(R.string.please_sign_in),
                    new RelativeSizeSpan(0.5f));
            accountHeader.setText(spannableString);
            // Hiding the item keeps a signed-out user from tapping it, so the stream from
            // getSignOutObservable has nothing to emit.
            getMenu().findItem(R.id.action_logout).setVisible(false);
        }
    }

    public Observable<Object> getAccountClickObservable() {
        // Subscribing installs a click listener on the header text, and the emitted value carries
        // no account data.
        return RxView.clicks(getHeaderView(0).findViewById(R.id.txt_account));
    }

    public Observable<Object> getSignOutObservable() {
        return RxMenuItem.clicks(getMenu().findItem(R.id.action_logout));
    }
}
