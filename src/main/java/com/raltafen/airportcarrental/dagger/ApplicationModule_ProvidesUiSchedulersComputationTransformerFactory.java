/*
 * Returns the UiSchedulersTransformer from
 * ApplicationModule.providesUiSchedulersComputationTransformer. It differs from the other
 * UiSchedulersTransformer factories only in which module method it calls. get() forwards to
 * provideInstance, which forwards to the proxy, and the proxy rejects a null return with a
 * NullPointerException. The factory keeps just the module reference and builds no cache, so every
 * get() call reaches the module method again.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesUiSchedulersComputationTransformerFactory implements Factory<UiSchedulersTransformer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesUiSchedulersComputationTransformerFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UiSchedulersTransformer get() {
    return provideInstance(module);
  }

  public static UiSchedulersTransformer provideInstance(ApplicationModule module) {
    return proxyProvidesUiSchedulersComputationTransformer(module);
  }

  public static ApplicationModule_ProvidesUiSchedulersComputationTransformerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesUiSchedulersComputationTransformerFactory(module);
  }

  public static UiSchedulersTransformer proxyProvidesUiSchedulersComputationTransformer(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUiSchedulersComputationTransformer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
