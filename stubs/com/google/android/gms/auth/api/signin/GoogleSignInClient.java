// Stand-in for Google Sign-In (play-services-auth: sign-in needs Google's servers and Play services,
// which no machine here has): gives the Intent that the app starts for the sign-in result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
