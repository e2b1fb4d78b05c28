/*
 * Builds the FirebaseJobDispatcher binding by calling FirebaseModule.providesFirebaseJobDispatcher
 * with a Context drawn from the injected provider. The path is get(), then provideInstance, then
 * the proxy method, whose checkNotNull turns a null result into a NullPointerException. There is
 * no cache here, and the module method creates both the dispatcher and the driver with new, so
 * calling get() directly on this factory constructs fresh ones every time.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesFirebaseJobDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvidesFirebaseJobDispatcherFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseJobDispatcher provideInstance(FirebaseModule module, Provider<Context> contextProvider) {
    // The Context is fetched on each call rather than stored.
    return proxyProvidesFirebaseJobDispatcher(module, contextProvider.get());
  }

  public static FirebaseModule_ProvidesFirebaseJobDispatcherFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvidesFirebaseJobDispatcherFactory(module, contextProvider);
  }

  public static FirebaseJobDispatcher proxyProvidesFirebaseJobDispatcher(FirebaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesFirebaseJobDispatcher(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
