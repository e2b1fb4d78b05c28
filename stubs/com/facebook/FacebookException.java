// Stand-in for Facebook Login (facebook-login: login needs Facebook's servers or app, which no
// machine here has): a failed login.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
