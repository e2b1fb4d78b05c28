/*
 * Builds MyPresenter instances for Dagger's object graph. The factory keeps one Provider per
 * constructor dependency. Each get() asks both providers for a value and passes them to the
 * @Inject constructor, in the same order as its parameters. create wraps providers in a new
 * factory, while newMyPresenter skips providers and takes already-resolved dependencies.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.localVehiclesListProvider = localVehiclesListProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    // Keeps no instance, so every call returns a new presenter.
    return provideInstance(localVehiclesListProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Static, so a holder of providers can build a presenter without a factory object. The provider
   * arguments must follow the constructor's parameter order.
   */
  public static MyPresenter provideInstance(
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter(
        localVehiclesListProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new MyPresenter_Factory(
        localVehiclesListProvider, uiSchedulersTransformerProvider);
  }

  /**
   * The caller supplies resolved dependencies directly, and no Provider is consulted.
   */
  public static MyPresenter newMyPresenter(
      LocalVehiclesListProvider localVehiclesListProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new MyPresenter(localVehiclesListProvider, uiSchedulersTransformer);
  }
}
