/*
 * Supplies FormDetailsHistory objects to Dagger by taking a DiskCache from its provider and
 * calling the injectable constructor. get() itself constructs a new instance on every call.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.database.DiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormDetailsHistory_Factory implements Factory<FormDetailsHistory> {
  private final Provider<DiskCache> diskCacheProvider;

  public FormDetailsHistory_Factory(Provider<DiskCache> diskCacheProvider) {
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public FormDetailsHistory get() {
    return provideInstance(diskCacheProvider);
  }

  public static FormDetailsHistory provideInstance(Provider<DiskCache> diskCacheProvider) {
    return new FormDetailsHistory(diskCacheProvider.get());
  }

  public static FormDetailsHistory_Factory create(Provider<DiskCache> diskCacheProvider) {
    return new FormDetailsHistory_Factory(diskCacheProvider);
  }

  /**
   * Direct construction path that skips the provider lookup.
   */
  public static FormDetailsHistory newFormDetailsHistory(DiskCache diskCache) {
    return new FormDetailsHistory(diskCache);
  }
}
