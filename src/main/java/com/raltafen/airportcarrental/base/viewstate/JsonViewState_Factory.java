/*
 * Dagger Factory that builds JsonViewState instances. Each get call draws a DiskCache from the
 * provider and constructs a new state, so no instance is shared. The static helpers create the
 * factory or build a state directly from a DiskCache, without going through a Provider.
 */
package com.raltafen.airportcarrental.base.viewstate;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.raltafen.airportcarrental.database.DiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonViewState_Factory<D, V extends MvpLceView<D>> implements Factory<JsonViewState<D, V>> {
    private final Provider<DiskCache> diskCacheProvider;

    public JsonViewState_Factory(Provider<DiskCache> diskCacheProvider) {
        this.diskCacheProvider = diskCacheProvider;
    }

    @Override
    public JsonViewState<D, V> get() {
        // This delegates to provideInstance, so both paths build the state the same way.
        return provideInstance(diskCacheProvider);
    }

    public static <D, V extends MvpLceView<D>> JsonViewState<D, V> provideInstance(Provider<DiskCache> diskCacheProvider) {
        // The provider is queried on every call; whether it returns the same DiskCache depends on
        // how it is scoped.
        return new JsonViewState<>(diskCacheProvider.get());
    }

    public static <D, V extends MvpLceView<D>> JsonViewState_Factory<D, V> create(Provider<DiskCache> diskCacheProvider) {
        return new JsonViewState_Factory<>(diskCacheProvider);
    }

    /**
     * This skips the Provider entirely and wires the given cache straight into a new state.
     */
    public static <D, V extends MvpLceView<D>> JsonViewState<D, V> newJsonViewState(DiskCache diskCache) {
        return new JsonViewState<>(diskCache);
    }
}
