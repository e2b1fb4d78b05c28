// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the
// settings object; the app builds it with the builder's defaults only.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
