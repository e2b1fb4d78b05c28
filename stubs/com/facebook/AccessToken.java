// Stand-in for Facebook Login (facebook-login: login needs Facebook's servers or app, which no
// machine here has): the access token a login gives.
package com.facebook;

public final class AccessToken {

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
