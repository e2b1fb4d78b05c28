/*
 * Creates DiskCacheLRUBased objects for injection from a DiskLruCache provider and a Gson
 * provider. get() forwards to provideInstance, which asks both providers each time and constructs
 * a new wrapper per call; whether they share one DiskLruCache depends on that provider. create
 * builds the factory, and newDiskCacheLRUBased takes ready instances.
 */
package com.raltafen.airportcarrental.database;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskCacheLRUBased_Factory implements Factory<DiskCacheLRUBased> {
  private final Provider<DiskLruCache> diskLruCacheProvider;

  private final Provider<Gson> gsonProvider;

  public DiskCacheLRUBased_Factory(
      Provider<DiskLruCache> diskLruCacheProvider, Provider<Gson> gsonProvider) {
    this.diskLruCacheProvider = diskLruCacheProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiskCacheLRUBased get() {
    return provideInstance(diskLruCacheProvider, gsonProvider);
  }

  public static DiskCacheLRUBased provideInstance(
      Provider<DiskLruCache> diskLruCacheProvider, Provider<Gson> gsonProvider) {
    return new DiskCacheLRUBased(diskLruCacheProvider.get(), gsonProvider.get());
  }

  public static DiskCacheLRUBased_Factory create(
      Provider<DiskLruCache> diskLruCacheProvider, Provider<Gson> gsonProvider) {
    return new DiskCacheLRUBased_Factory(diskLruCacheProvider, gsonProvider);
  }

  public static DiskCacheLRUBased newDiskCacheLRUBased(DiskLruCache diskLruCache, Gson gson) {
    return new DiskCacheLRUBased(diskLruCache, gson);
  }
}
