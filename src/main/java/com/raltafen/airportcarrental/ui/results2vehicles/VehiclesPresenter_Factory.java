/*
 * Dagger factory for VehiclesPresenter. The factory holds providers for the remote vehicle list
 * provider, the local database provider and the UI scheduler transformer. Each get() asks every
 * provider for an instance and passes them in constructor order, so nothing is cached here.
 * Whether presenters share the same services depends on how those services are bound. The static
 * helpers build the factory, or a presenter straight from ready instances.
 */
package com.raltafen.airportcarrental.ui.results2vehicles;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.VehiclesListProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesPresenter_Factory implements Factory<VehiclesPresenter> {
  /**
   * Unlike the third field, the first two fields hold providers even though their names lack the
   * Provider suffix.
   */
  private final Provider<VehiclesListProvider> vehiclesListProvider;

  private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public VehiclesPresenter_Factory(Provider<VehiclesListProvider> vehiclesListProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.vehiclesListProvider = vehiclesListProvider;
    this.localVehiclesListProvider = localVehiclesListProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public VehiclesPresenter get() {
    // Delegates to provideInstance, so both creation paths build presenters in the same way.
    return provideInstance(vehiclesListProvider, localVehiclesListProvider, uiSchedulersTransformerProvider);
  }

  public static VehiclesPresenter provideInstance(
      Provider<VehiclesListProvider> vehiclesListProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // The argument order follows the VehiclesPresenter constructor: the vehicle list provider,
    // then the local provider, then the schedulers.
    return new VehiclesPresenter(vehiclesListProvider.get(), localVehiclesListProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static VehiclesPresenter_Factory create(Provider<VehiclesListProvider> vehiclesListProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    return new VehiclesPresenter_Factory(vehiclesListProvider, localVehiclesListProvider, uiSchedulersTransformerProvider);
  }

  /**
   * Builds a presenter from ready instances without going through any provider.
   */
  public static VehiclesPresenter newVehiclesPresenter(VehiclesListProvider vehiclesListProvider,
      LocalVehiclesListProvider localVehiclesListProvider,
      UiSchedulersTransformer uiSchedulersTransformer) {
    return new VehiclesPresenter(vehiclesListProvider, localVehiclesListProvider, uiSchedulersTransformer);
  }
}
