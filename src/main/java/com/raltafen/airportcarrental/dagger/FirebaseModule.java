/*
 * Binds Firebase services as singletons. The instance ID and remote config come from their
 * library-wide getInstance accessors, analytics comes from the Context-taking accessor, and the
 * job dispatcher is built on a GooglePlayDriver wrapping the injected Context. The providers share
 * no state and need no call order.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FirebaseModule {

  @Provides
  @Singleton
  FirebaseInstanceId providesFirebaseInstanceId() {
    return FirebaseInstanceId.getInstance();
  }

  @Provides
  @Singleton
  FirebaseJobDispatcher providesFirebaseJobDispatcher(Context context) {
    return new FirebaseJobDispatcher(new GooglePlayDriver(context));
  }

  @Provides
  @Singleton
  public FirebaseAnalytics providesFirebaseAnalytics(Context context) {
    return FirebaseAnalytics.getInstance(context);
  }

  @Provides
  @Singleton FirebaseRemoteConfig providesFirebaseRemoteConfig(Context context) {
    final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    // Settings come from an empty builder, and the returned Task is not awaited, so the settings
    // may still be applying when the instance is returned.
    remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());

    return remoteConfig;
  }

}
