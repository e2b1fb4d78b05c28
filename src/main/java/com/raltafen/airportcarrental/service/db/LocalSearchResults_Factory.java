/*
 * Dagger Factory for LocalSearchResults that holds providers for the search result and vehicle
 * quote DAOs. get hands them to provideInstance, which resolves both and builds a new
 * LocalSearchResults on each call.
 */
package com.raltafen.airportcarrental.service.db;

import com.raltafen.airportcarrental.model.db.SearchResultDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSearchResults_Factory implements Factory<LocalSearchResults> {
  private final Provider<SearchResultDao> searchResultDaoProvider;

  private final Provider<VehicleQuoteDao> vehicleQuoteDaoProvider;

  public LocalSearchResults_Factory(
      Provider<SearchResultDao> searchResultDaoProvider,
      Provider<VehicleQuoteDao> vehicleQuoteDaoProvider) {
    this.searchResultDaoProvider = searchResultDaoProvider;
    this.vehicleQuoteDaoProvider = vehicleQuoteDaoProvider;
  }

  @Override
  public LocalSearchResults get() {
    return provideInstance(searchResultDaoProvider, vehicleQuoteDaoProvider);
  }

  public static LocalSearchResults provideInstance(
      Provider<SearchResultDao> searchResultDaoProvider,
      Provider<VehicleQuoteDao> vehicleQuoteDaoProvider) {
    // Argument order matches the constructor: search result DAO first, vehicle quote DAO second.
    // The two types differ, so a swap fails to compile.
    return new LocalSearchResults(searchResultDaoProvider.get(), vehicleQuoteDaoProvider.get());
  }

  /**
   * Keeps both providers unresolved until get is called.
   */
  public static LocalSearchResults_Factory create(
      Provider<SearchResultDao> searchResultDaoProvider,
      Provider<VehicleQuoteDao> vehicleQuoteDaoProvider) {
    return new LocalSearchResults_Factory(searchResultDaoProvider, vehicleQuoteDaoProvider);
  }

  /**
   * Builds straight from two ready DAOs, skipping the providers.
   */
  public static LocalSearchResults newLocalSearchResults(
      SearchResultDao searchResultDao, VehicleQuoteDao vehicleQuoteDao) {
    return new LocalSearchResults(searchResultDao, vehicleQuoteDao);
  }
}
