/*
 * Turns SecurityModule.providesKeyStoreFile into a Factory of File: each get() fetches a Context
 * and asks the module for the keystore File inside that context's files directory.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SecurityModule_ProvidesKeyStoreFileFactory implements Factory<File> {
  private final SecurityModule module;

  private final Provider<Context> contextProvider;

  public SecurityModule_ProvidesKeyStoreFileFactory(SecurityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, contextProvider);
  }

  public static File provideInstance(SecurityModule module, Provider<Context> contextProvider) {
    // A new File object is made on each call; it names the same path, and nothing is created on
    // disk here.
    return proxyProvidesKeyStoreFile(module, contextProvider.get());
  }

  public static SecurityModule_ProvidesKeyStoreFileFactory create(SecurityModule module,
      Provider<Context> contextProvider) {
    return new SecurityModule_ProvidesKeyStoreFileFactory(module, contextProvider);
  }

  public static File proxyProvidesKeyStoreFile(SecurityModule instance, Context context) {
    // The module always returns a constructed File, so this check does not fire for the shown
    // module.
    return Preconditions.checkNotNull(instance.providesKeyStoreFile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
