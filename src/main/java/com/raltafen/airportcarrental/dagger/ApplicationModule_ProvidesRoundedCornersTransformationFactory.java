/*
 * Dagger factory for the rounded-corners image transformation. Each get() resolves the Context and
 * calls the module, which turns the company_logo_corners dimension into a whole-pixel radius with
 * zero margin. Nothing is cached, so each call returns a new transformation.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public final class ApplicationModule_ProvidesRoundedCornersTransformationFactory
    implements Factory<RoundedCornersTransformation> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesRoundedCornersTransformationFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The radius is read from resources again on each call, so it follows the current
   * configuration's dimension value.
   */
  @Override
  public RoundedCornersTransformation get() {
    return provideInstance(module, contextProvider);
  }

  public static RoundedCornersTransformation provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvidesRoundedCornersTransformation(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesRoundedCornersTransformationFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesRoundedCornersTransformationFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static RoundedCornersTransformation proxyProvidesRoundedCornersTransformation(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesRoundedCornersTransformation(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
