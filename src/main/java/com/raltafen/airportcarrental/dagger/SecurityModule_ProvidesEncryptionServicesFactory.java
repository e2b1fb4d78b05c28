/*
 * Resolves EncryptionServices by taking the keystore File from its provider and passing it to
 * SecurityModule.providesEncryptionServices. The factory keeps no instance, so each direct get()
 * runs the module method again, which opens and loads the keystore anew and may throw a
 * RuntimeException on failure.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.encryption.EncryptionServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SecurityModule_ProvidesEncryptionServicesFactory implements Factory<EncryptionServices> {
  private final SecurityModule module;

  /**
   * Read once per provideInstance call.
   */
  private final Provider<File> fileProvider;

  public SecurityModule_ProvidesEncryptionServicesFactory(SecurityModule module,
      Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public EncryptionServices get() {
    return provideInstance(module, fileProvider);
  }

  public static EncryptionServices provideInstance(SecurityModule module,
      Provider<File> fileProvider) {
    return proxyProvidesEncryptionServices(module, fileProvider.get());
  }

  public static SecurityModule_ProvidesEncryptionServicesFactory create(SecurityModule module,
      Provider<File> fileProvider) {
    return new SecurityModule_ProvidesEncryptionServicesFactory(module, fileProvider);
  }

  public static EncryptionServices proxyProvidesEncryptionServices(SecurityModule instance,
      File keyStoreFile) {
    // A RuntimeException from the module propagates unchanged; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providesEncryptionServices(keyStoreFile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
