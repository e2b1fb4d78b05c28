/*
 * Exposes FirebaseModule.providesFirebaseAnalytics as a Factory of FirebaseAnalytics for the
 * object graph. get() and the static provideInstance take a Context from the injected provider and
 * pass it through the proxy method, which throws NullPointerException if the module returns null.
 * create merely wraps the constructor. The factory caches nothing, so single-instance behaviour
 * relies on the @Singleton scope declared on the module method.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvidesFirebaseAnalyticsFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(FirebaseModule module, Provider<Context> contextProvider) {
    // The Context is looked up per call, not captured at construction.
    return proxyProvidesFirebaseAnalytics(module, contextProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseAnalyticsFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvidesFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(FirebaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
