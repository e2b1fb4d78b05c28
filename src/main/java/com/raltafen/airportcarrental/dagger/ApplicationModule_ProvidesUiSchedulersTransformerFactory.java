/*
 * Supplies the UiSchedulersTransformer made by ApplicationModule.providesUiSchedulersTransformer
 * through Dagger's Factory interface. get() delegates to the static provideInstance and then to
 * the proxy method, which wraps the module call in checkNotNull so a null surfaces as a
 * NullPointerException. The static create method is the construction entry point. The only state
 * is the module reference, and no result is remembered between calls.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesUiSchedulersTransformerFactory implements Factory<UiSchedulersTransformer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesUiSchedulersTransformerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UiSchedulersTransformer get() {
    return provideInstance(module);
  }

  public static UiSchedulersTransformer provideInstance(ApplicationModule module) {
    return proxyProvidesUiSchedulersTransformer(module);
  }

  public static ApplicationModule_ProvidesUiSchedulersTransformerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesUiSchedulersTransformerFactory(module);
  }

  public static UiSchedulersTransformer proxyProvidesUiSchedulersTransformer(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUiSchedulersTransformer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
