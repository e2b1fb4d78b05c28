/*
 * Builds PhonesAdapter for Dagger from a Context and a Picasso instance. get() resolves both from
 * their providers and creates a new adapter each time.
 */
package com.raltafen.airportcarrental.ui.home.contactphones;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonesAdapter_Factory implements Factory<PhonesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  public PhonesAdapter_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PhonesAdapter get() {
    return provideInstance(contextProvider, picassoProvider);
  }

  /**
   * Resolves both providers on every call, so each call yields a fresh adapter.
   */
  public static PhonesAdapter provideInstance(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new PhonesAdapter(contextProvider.get(), picassoProvider.get());
  }

  public static PhonesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new PhonesAdapter_Factory(contextProvider, picassoProvider);
  }

  /**
   * Builds an adapter from already-resolved values, bypassing the providers.
   */
  public static PhonesAdapter newPhonesAdapter(Context context, Picasso picasso) {
    return new PhonesAdapter(context, picasso);
  }
}
