/*
 * Dagger factory for the bordered company-logo transformation. Each get() takes the current
 * Context from its provider and calls the module method, which reads the corner radius, border
 * color and border width from resources. Since the module method is unscoped and this factory
 * caches nothing, every call yields a new transformation.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.raltafen.airportcarrental.widget.picasso.CompanyLogoBorderTransformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory
    implements Factory<CompanyLogoBorderTransformation> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Delegates to the static path so that callers holding only a module and a provider can build
   * the same value without creating a factory.
   */
  @Override
  public CompanyLogoBorderTransformation get() {
    return provideInstance(module, contextProvider);
  }

  public static CompanyLogoBorderTransformation provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvidesCompanyLogoBorderTransformation(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory(
        module, contextProvider);
  }

  /**
   * Wraps the module call in a null check that throws a NullPointerException carrying the message
   * below.
   */
  public static CompanyLogoBorderTransformation proxyProvidesCompanyLogoBorderTransformation(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesCompanyLogoBorderTransformation(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
