// Stand-in for Facebook Login (facebook-login: login needs Facebook's servers or app, which no
// machine here has): the outcome of a login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
