/*
 * Start-up and login logic for the landing screen. initApplication waits for four things: the
 * database preload followed by the current-account lookup, the app settings, the remote-config
 * fetch and a one-second minimum delay. It then routes the view to skip or show login, depending
 * on whether the account is logged in. processMessage handles a push message against the current
 * account, and the two login methods exchange a provider token for an account. Every subscription
 * goes into compositeDisposable, and results reach the view only through ifViewAttached, so a
 * detached view receives nothing.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.database.DatabasePreloader;
import com.raltafen.airportcarrental.fcm.APRMessageBean;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FCMTokenProvider;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.SettingsProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountProvider;
import com.raltafen.airportcarrental.ui.details.DetailsBean;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpRxBasePresenter<MyView> {

    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final AccountProvider accountProvider;
    private final DatabasePreloader databasePreloader;
    private final SettingsProvider settingsProvider;
    private final FCMTokenProvider fcmTokenProvider;
    private final FRCProvider frcProvider;

    @Inject
    public MyPresenter(AccountProvider accountProvider,
                       UiSchedulersTransformer uiSchedulersTransformer,
                       DatabasePreloader databasePreloader,
                       SettingsProvider settingsProvider,
                       FCMTokenProvider fcmTokenProvider,
                       FRCProvider frcProvider) {
        super();
        this.accountProvider = accountProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.databasePreloader = databasePreloader;
        this.settingsProvider = settingsProvider;
        this.fcmTokenProvider = fcmTokenProvider;
        this.frcProvider = frcProvider;
    }

    void initApplication() {
        // zip emits once each of the four sources has emitted. For example, if the preload
        // finishes at 300 ms and the config at 1.4 s, the result comes at about 1.4 s; if
        // everything is quicker, the timer holds it until 1 s. take(1) stops after the first
        // combined result.
        Observable<Account> observable =
                Observable.zip(
                        databasePreloader.preloadDatabase().flatMap(i -> accountProvider.getCurrenctAccount()),
                        settingsProvider.appSettingsObservable(),
                        frcProvider.fetchConfig(),
                        Observable.timer(1, TimeUnit.SECONDS),
                        (account, appSettings, result, timer) -> {
                            if (fcmTokenProvider.hasToken()) {
                                Timber.d("FCM token: " + fcmTokenProvider.getToken());
                            }
                            // The API endpoint is overwritten from the remote-config key before
                            // the account is passed on, so code that reads settings after start-up
                            // sees the fetched value.
                            appSettings.setAPIEndpoint(frcProvider.getString("default_api_endpoint"));
                            Timber.d("AppSettings: " + appSettings.toString());
                            return account;
                        })
                        .take(1);

        compositeDisposable.add(
            observable.compose(uiSchedulersTransformer.apply())
                    .subscribe(account -> {
                        // Both branches store the account on the view first, since showError later
                        // reads it to decide whether to offer a retry.
                        if (AccountCurrent.isLoggedIn(account)) {
                            ifViewAttached(view -> {
                                view.setData(account);
                                view.skipLoginScreen();
                            });
                        } else {
                            ifViewAttached(view -> {
                                view.setData(account);
                                view.showLoginScreen();
                            });
                        }
                    }, throwable -> {
                        // A failure in any of the zipped sources ends the whole chain here.
                        Timber.e(throwable);
                        ifViewAttached(view -> view.showError(throwable));
                    }));
    }

    public void processMessage(APRMessageBean aprMessageBean) {
        compositeDisposable.add(
                accountProvider.getCurrenctAccount()
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(account -> {
                            boolean handled = false;
                            // A null bean or a null type counts as unhandled and falls through to
                            // the normal landing routing.
                            if (aprMessageBean != null && aprMessageBean.getType() != null) {
                switch (aprMessageBean.getType()) {
                    // booking_added opens the details screen using the payload's arp_ref and the
                    // account's access token. booking_changed and booking_cancelled are consumed
                    // without navigating, and unknown types fall through to the landing routing.
                    case "booking_added":
                        Map<String, String> data = aprMessageBean.getData();
                        DetailsBean detailsBean = new DetailsBean(data.get("arp_ref"), account.getAccessToken());
                        ifViewAttached(view -> view.gotoBookingDetails(detailsBean));
                        handled = true;
                        break;
                    case "booking_changed":
                    case "booking_cancelled":
                        handled = true;
                        break;
                }
                            }
                            if (!handled) {
                                if (AccountCurrent.isLoggedIn(account)) {
                                    ifViewAttached(view -> {
                                        view.setData(account);
                                        view.skipLoginScreen();
                                    });
                                } else {
                                    ifViewAttached(view -> {
                                        view.setData(account);
                                        view.showLoginScreen();
                                    });
                                }
                            }
                        }, throwable -> {
                            Timber.e(throwable);
                            ifViewAttached(view -> view.showError(throwable));
                        }));
    }

    void loginWithGoogleToken(String idToken) {
        ifViewAttached(view -> view.displayLoadingOverlay(true));
        compositeDisposable.add(accountProvider.getAccountFromGoogleToken(idToken)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(account -> ifViewAttached(MyView::skipLoginScreen),
                        throwable -> ifViewAttached(view -> {
                            // The overlay is hidden before the error appears, and showError also
                            // frees the fragment's sign-in buttons.
                            view.displayLoadingOverlay(false);
                            view.showError(throwable);
                        })));
    }

    void loginWithFacebookToken(String token) {
        // Follows the same flow as the Google login, using the Facebook access token instead.
        ifViewAttached(view -> view.displayLoadingOverlay(true));
        compositeDisposable.add(accountProvider.getAccountFromFacebookToken(token)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(account -> ifViewAttached(MyView::skipLoginScreen),
                        throwable -> ifViewAttached(view -> {
                            view.displayLoadingOverlay(false);
                            view.showError(throwable);
                        })));
    }
}
