package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.Module;
import dagger.Provides;

/**
 * Google sign-in options for the launch and sign-in screens. Scoped to the activity, so the
 * fragments of one activity share one instance.
 */
@Module
public class OAuthModule {

    /**
     * OAuth web client id whose ID tokens the API server accepts. A plain literal: no resource
     * holds it, and the sign-in stand-in does not check it.
     */
    private static final String SERVER_CLIENT_ID = "airportcarrental-web-client-id";

    @Provides
    @ActivityScope
    GoogleSignInOptions providesGoogleSignInOptions(Context context) {
        // The fragments read getIdToken() from the signed-in account, so an ID token is requested.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(SERVER_CLIENT_ID)
                .requestEmail()
                .build();
    }
}
