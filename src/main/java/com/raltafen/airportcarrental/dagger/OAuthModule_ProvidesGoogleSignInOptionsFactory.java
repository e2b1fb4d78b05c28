/*
 * Dagger factory for GoogleSignInOptions. Each get() resolves a Context from the provider and
 * hands it through the static proxy to OAuthModule.providesGoogleSignInOptions. The proxy
 * guarantees the component never receives null from that method.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OAuthModule_ProvidesGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final OAuthModule module;

  private final Provider<Context> contextProvider;

  public OAuthModule_ProvidesGoogleSignInOptionsFactory(OAuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    return provideInstance(module, contextProvider);
  }

  public static GoogleSignInOptions provideInstance(OAuthModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched at call time, and no options object is kept between calls.
    return proxyProvidesGoogleSignInOptions(module, contextProvider.get());
  }

  public static OAuthModule_ProvidesGoogleSignInOptionsFactory create(OAuthModule module,
      Provider<Context> contextProvider) {
    return new OAuthModule_ProvidesGoogleSignInOptionsFactory(module, contextProvider);
  }

  public static GoogleSignInOptions proxyProvidesGoogleSignInOptions(OAuthModule instance,
      Context context) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.providesGoogleSignInOptions(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
