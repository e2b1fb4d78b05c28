/*
 * Sets the TokenService field on a payment MyPresenter that already exists. injectMembers takes a
 * service from its provider and passes it to the static injectService, which the factory also
 * calls directly.
 */
package com.raltafen.airportcarrental.ui.booking.payment;

import com.raltafen.airportcarrental.api.TokenService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPresenter_MembersInjector implements MembersInjector<MyPresenter> {
  private final Provider<TokenService> serviceProvider;

  public MyPresenter_MembersInjector(Provider<TokenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MyPresenter> create(Provider<TokenService> serviceProvider) {
    return new MyPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(MyPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class is in the
   * presenter's package.
   */
  public static void injectService(MyPresenter instance, TokenService service) {
    instance.service = service;
  }
}
