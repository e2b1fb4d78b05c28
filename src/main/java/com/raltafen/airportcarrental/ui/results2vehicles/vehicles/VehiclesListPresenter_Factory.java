/*
 * Dagger factory for VehiclesListPresenter. get() resolves the three dependencies from their
 * providers and constructs the presenter through provideInstance. create builds the factory from
 * providers, and newVehiclesListPresenter builds a presenter from values already resolved. Each
 * get() call constructs a new presenter, so any sharing of presenters has to come from a scope
 * that wraps this factory.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.VehiclesListProvider;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesListPresenter_Factory implements Factory<VehiclesListPresenter> {
  /**
   * Holds a Provider, not the provider service itself; get() is called on it for each presenter
   * built.
   */
  private final Provider<VehiclesListProvider> vehiclesListProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<ShortlistService> shortlistServiceProvider;

  public VehiclesListPresenter_Factory(Provider<VehiclesListProvider> vehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<ShortlistService> shortlistServiceProvider) {
    this.vehiclesListProvider = vehiclesListProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.shortlistServiceProvider = shortlistServiceProvider;
  }

  @Override
  public VehiclesListPresenter get() {
    // Delegates to the static method so code that has the providers but not a factory instance can
    // build a presenter the same way.
    return provideInstance(vehiclesListProvider, uiSchedulersTransformerProvider, shortlistServiceProvider);
  }

  public static VehiclesListPresenter provideInstance(
      Provider<VehiclesListProvider> vehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<ShortlistService> shortlistServiceProvider) {
    // Dependencies are resolved in constructor order, one get() per provider per presenter.
    return new VehiclesListPresenter(vehiclesListProvider.get(), uiSchedulersTransformerProvider.get(), shortlistServiceProvider.get());
  }

  public static VehiclesListPresenter_Factory create(
      Provider<VehiclesListProvider> vehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<ShortlistService> shortlistServiceProvider) {
    return new VehiclesListPresenter_Factory(vehiclesListProvider, uiSchedulersTransformerProvider, shortlistServiceProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static VehiclesListPresenter newVehiclesListPresenter(
      VehiclesListProvider vehiclesListProvider, UiSchedulersTransformer uiSchedulersTransformer,
      ShortlistService shortlistService) {
    return new VehiclesListPresenter(vehiclesListProvider, uiSchedulersTransformer, shortlistService);
  }
}
