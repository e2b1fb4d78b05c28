/*
 * Provides the UiSchedulersTransformer from
 * ApplicationModule.providesUiSchedulersBackgoundTransformer, one of several factories that yield
 * this same type from different module methods. The call chain is get(), then provideInstance,
 * then the proxy method, which throws NullPointerException on a null result. Nothing is cached, so
 * each get() invokes the module method afresh. The module method is called by name, so renaming it
 * requires changing the proxy as well.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesUiSchedulersBackgoundTransformerFactory implements Factory<UiSchedulersTransformer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesUiSchedulersBackgoundTransformerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UiSchedulersTransformer get() {
    return provideInstance(module);
  }

  public static UiSchedulersTransformer provideInstance(ApplicationModule module) {
    return proxyProvidesUiSchedulersBackgoundTransformer(module);
  }

  public static ApplicationModule_ProvidesUiSchedulersBackgoundTransformerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesUiSchedulersBackgoundTransformerFactory(module);
  }

  public static UiSchedulersTransformer proxyProvidesUiSchedulersBackgoundTransformer(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUiSchedulersBackgoundTransformer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
