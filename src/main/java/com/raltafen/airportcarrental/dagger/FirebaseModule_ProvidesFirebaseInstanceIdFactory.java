/*
 * Supplies FirebaseInstanceId through Dagger's Factory interface by forwarding get() to
 * provideInstance and then to the proxy. The proxy calls FirebaseModule.providesFirebaseInstanceId
 * and rejects null with a NullPointerException. No Context is needed because the module method
 * takes none. Reuse of one instance relies on the @Singleton scope on that method, since this
 * class holds only the module reference.
 */
package com.raltafen.airportcarrental.dagger;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvidesFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final FirebaseModule module;

  public FirebaseModule_ProvidesFirebaseInstanceIdFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    return provideInstance(module);
  }

  public static FirebaseInstanceId provideInstance(FirebaseModule module) {
    return proxyProvidesFirebaseInstanceId(module);
  }

  public static FirebaseModule_ProvidesFirebaseInstanceIdFactory create(
      FirebaseModule module) {
    return new FirebaseModule_ProvidesFirebaseInstanceIdFactory(module);
  }

  public static FirebaseInstanceId proxyProvidesFirebaseInstanceId(FirebaseModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFirebaseInstanceId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
