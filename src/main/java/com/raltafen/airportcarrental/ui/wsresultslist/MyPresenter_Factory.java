/*
 * Builds MyPresenter instances from four providers, one per constructor argument. get delegates to
 * provideInstance, which calls each provider's get and constructs a new presenter every time, so
 * the factory never reuses a presenter; create wraps the providers in a new factory, and
 * newMyPresenter takes the dependencies directly.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for MyPresenter.
 */
public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * Source of the view-data holder; its get is called again for each presenter built.
   */
  private final Provider<ViewDataProvider> viewDataProvider;

  private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;

  private final Provider<VehiclesSearchProvider> vehiclesSearchProvider;

  /**
   * Supplies the transformer that decides which threads the presenter's subscription uses.
   */
  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  public MyPresenter_Factory(
      Provider<ViewDataProvider> viewDataProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<VehiclesSearchProvider> vehiclesSearchProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    this.viewDataProvider = viewDataProvider;
    this.localVehiclesListProvider = localVehiclesListProvider;
    this.vehiclesSearchProvider = vehiclesSearchProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(
        viewDataProvider, localVehiclesListProvider, vehiclesSearchProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter provideInstance(
      Provider<ViewDataProvider> viewDataProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<VehiclesSearchProvider> vehiclesSearchProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Argument order must match the presenter constructor: view data, local list provider, search
    // provider, transformer.
    return new MyPresenter(
        viewDataProvider.get(), localVehiclesListProvider.get(), vehiclesSearchProvider.get(), uiSchedulersTransformerProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<ViewDataProvider> viewDataProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<VehiclesSearchProvider> vehiclesSearchProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
    // Keeps the providers unresolved; nothing is fetched until get is called.
    return new MyPresenter_Factory(viewDataProvider, localVehiclesListProvider, vehiclesSearchProvider, uiSchedulersTransformerProvider);
  }

  public static MyPresenter newMyPresenter(
      ViewDataProvider viewDataProvider, LocalVehiclesListProvider localVehiclesListProvider, VehiclesSearchProvider vehiclesSearchProvider, UiSchedulersTransformer uiSchedulersTransformer) {
    // Plain construction for callers that already hold the four dependencies.
    return new MyPresenter(viewDataProvider, localVehiclesListProvider, vehiclesSearchProvider, uiSchedulersTransformer);
  }
}
