// Stand-in for Google Sign-In (play-services-auth: sign-in needs Google's servers and Play services,
// which no machine here has): the signed-in account, as far as the app reads it.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
