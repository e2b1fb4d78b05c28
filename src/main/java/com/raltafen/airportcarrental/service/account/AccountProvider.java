/*
 * Turns server login calls into a local active account. Each login method wraps its credentials in
 * an Observable and flat-maps them to the matching API call, so the API method is called only on
 * subscription. getAccountObservable then rejects answers that are not OK, fills in a missing
 * e-mail, builds an Account and hands it to AccountCurrent.login. Registration, password change
 * and recovery only check the server status. updateAccount saves locally through AccountCurrent
 * after the server accepts the change.
 */
package com.raltafen.airportcarrental.service.account;

import android.util.Pair;

import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.model.db.Account;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.AccountDetails;
import com.raltafen.api.cars.v1.ResponseLogin;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AccountProvider {

    private final CarsApiClient carsApiClient;
    private final AccountCurrent accountCurrent;


    @Inject
    public AccountProvider(CarsApiClient carsApiClient, AccountCurrent accountCurrent) {
        this.carsApiClient = carsApiClient;
        this.accountCurrent = accountCurrent;
    }


    public Observable<Account> getCurrenctAccount() {
        return accountCurrent.getCurrentAccountObservable();
    }

    public Observable<Account> getAccountFromEmailPassword(String email, String password) {
        // The Pair carries both strings into the flatMap, so the API call is made on each
        // subscription rather than when this method runs.
        return getAccountObservable(Observable.just(Pair.create(email, password))
                .flatMap(p -> carsApiClient.loginByEmailPassword(p.first, p.second)), email);
    }

    public Observable<Account> getAccountFromEmailReference(String email, String reference) {
        return getAccountObservable(Observable
                .just(Pair.create(email, reference))
                .flatMap(p -> carsApiClient.loginByEmailReference(p.first, p.second)), email);
    }

    /**
     * Social logins pass an empty fallback e-mail, so an answer without an e-mail is stored with
     * an empty one.
     */
    public Observable<Account> getAccountFromGoogleToken(String googleToken) {
        return getAccountObservable(Observable
                .just(googleToken)
                .flatMap(carsApiClient::loginGoogle), "");
    }

    public Observable<Account> getAccountFromFacebookToken(String facebookToken) {
        return getAccountObservable(Observable
                .just(facebookToken)
                .flatMap(carsApiClient::loginFacebook), "");
    }

    public Observable<ResponseLogin> registerAccount(AccountDetails accountDetails) {
        // Registration does not log in. A status other than OK becomes an ApiProxyError carrying
        // the server message.
        return carsApiClient.register(accountDetails)
                .doOnNext(response -> {
                    if (!"OK".equals(response.getStatus())) {
                        throw new ApiProxyError(response.getMessage());
                    }
                });
    }

    public Observable<Object> updateAccount(Account account) {
        // The local account is saved only after the server accepts the change. The update carries
        // no e-mail, so the stored one is kept.
        return carsApiClient.loginUpdate(account.getAccessToken(), account.getAccountDetails())
                .doOnNext(response -> {
                    if (!"OK".equals(response.getStatus())) {
                        throw new ApiProxyError(response.getMessage());
                    }
                })
                .flatMap(responseLogin -> accountCurrent.getCurrentAccountObservable())
                .flatMap(current -> {
                    account.getAccountDetails().setEmail(current.getAccountDetails().getEmail());
                    return accountCurrent.update(account);
                });
    }

    /**
     * Throwing inside doOnNext turns the item into an onError, so a rejected login never reaches
     * map or login and nothing is stored. For example, a Google login whose answer has an empty
     * e-mail keeps it empty, while an e-mail login fills in the address the user typed.
     */
    private Observable<Account> getAccountObservable(Observable<ResponseLogin> responseLoginObservable, String email) {
        return responseLoginObservable
                .doOnNext(response -> {
                    if (!"OK".equals(response.getStatus())) {
                        throw new ApiProxyError(response.getMessage());
                    }

                    if (TextUtils.isEmpty(response.getAccount_details().getEmail())) {
                        response.getAccount_details().setEmail(email);
                    }
                })
                .map(responseLogin -> new Account(responseLogin.getAccess_token(), responseLogin.getAccess_type(), responseLogin.getAccount_details())
                )
                .flatMap(accountCurrent::login);
    }

    /**
     * Only the server is told about the change; the local account is not updated, and the same
     * object that was passed in is emitted on success.
     */
    public Observable<Account> changePassword(Account account) {
        return carsApiClient.loginChangepassword(account.getAccessToken(), account.getAccountDetails())
                .doOnNext(response -> {
                    if (!"OK".equals(response.getStatus())) {
                        throw new ApiProxyError(response.getMessage());
                    }
                })
                .map(loginChangePasswordResponse -> account);
    }

    /**
     * Emits the raw response when the status is OK; any other status ends in ApiProxyError.
     */
    public Observable<ResponseLogin> recoverPassword(String email) {
        return carsApiClient.recoverPassword(email)
                .doOnNext(response -> {
                    if (!"OK".equals(response.getStatus())) {
                        throw new ApiProxyError(response.getMessage());
                    }
                });
    }

}
