/*
 * Fills a MapFragment's injected fields from three providers: the Gson field through the base
 * fragment's injector, then presenter_ and markerFactory directly. injectMembers takes a value
 * from each provider on each call, in that order. The static inject methods assign the fields
 * directly, so those fields must stay visible within the package. createPresenter later returns
 * whatever presenter_ holds.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<MarkerFactory> markerFactoryProvider;

  public MapFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<MarkerFactory> markerFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.markerFactoryProvider = markerFactoryProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<MarkerFactory> markerFactoryProvider) {
    return new MapFragment_MembersInjector(gsonProvider, presenter_Provider, markerFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Gson goes through the base class's injector, since BaseMvpFragment_MembersInjector supplies
    // injectGson for that field.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectMarkerFactory(instance, markerFactoryProvider.get());
  }

  public static void injectPresenter_(MapFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectMarkerFactory(MapFragment instance, MarkerFactory markerFactory) {
    instance.markerFactory = markerFactory;
  }
}
