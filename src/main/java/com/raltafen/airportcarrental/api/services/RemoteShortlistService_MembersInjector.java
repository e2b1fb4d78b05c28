/*
 * Fills the four injectable fields of a RemoteShortlistService: the API client, shortlist DAO,
 * event bus and shared request list. It holds one Provider per field from construction.
 * injectMembers resolves each provider in that order and passes the value to a static inject
 * method, which assigns the package-private field directly; that ties this class to the service's
 * package.
 */
package com.raltafen.airportcarrental.api.services;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.model.db.ShortlistDao;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RemoteShortlistService_MembersInjector implements MembersInjector<RemoteShortlistService> {
  private final Provider<CarsApiClient> carsApiClientProvider;

  private final Provider<ShortlistDao> shortlistDaoProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<List<String>> currentServiceRequestsProvider;

  /**
   * Only stores the providers; none is asked for a value here.
   */
  public RemoteShortlistService_MembersInjector(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<ShortlistDao> shortlistDaoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<List<String>> currentServiceRequestsProvider) {
    this.carsApiClientProvider = carsApiClientProvider;
    this.shortlistDaoProvider = shortlistDaoProvider;
    this.eventBusProvider = eventBusProvider;
    this.currentServiceRequestsProvider = currentServiceRequestsProvider;
  }

  /**
   * Same as the constructor, with the providers in field order.
   */
  public static MembersInjector<RemoteShortlistService> create(
      Provider<CarsApiClient> carsApiClientProvider,
      Provider<ShortlistDao> shortlistDaoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<List<String>> currentServiceRequestsProvider) {
    return new RemoteShortlistService_MembersInjector(
        carsApiClientProvider,
        shortlistDaoProvider,
        eventBusProvider,
        currentServiceRequestsProvider);
  }

  @Override
  public void injectMembers(RemoteShortlistService instance) {
    // Each get runs on every injection; whether the service sees a shared or a fresh object
    // depends on the provider behind it.
    injectCarsApiClient(instance, carsApiClientProvider.get());
    injectShortlistDao(instance, shortlistDaoProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCurrentServiceRequests(instance, currentServiceRequestsProvider.get());
  }

  /**
   * Each static setter sets one field and can be used without an injector instance.
   */
  public static void injectCarsApiClient(RemoteShortlistService instance,
      CarsApiClient carsApiClient) {
    instance.carsApiClient = carsApiClient;
  }

  public static void injectShortlistDao(RemoteShortlistService instance,
      ShortlistDao shortlistDao) {
    instance.shortlistDao = shortlistDao;
  }

  public static void injectEventBus(RemoteShortlistService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCurrentServiceRequests(RemoteShortlistService instance,
      List<String> currentServiceRequests) {
    instance.currentServiceRequests = currentServiceRequests;
  }
}
