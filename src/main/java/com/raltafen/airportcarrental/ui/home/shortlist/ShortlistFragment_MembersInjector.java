/*
 * Sets the fragment's two injected fields from Dagger providers. create builds an injector over
 * the presenter and adapter providers. injectMembers takes one instance from each provider and
 * assigns it through the static inject methods, which can also be called on their own.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortlistFragment_MembersInjector implements MembersInjector<ShortlistFragment> {
  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<ShortlistAdapter> shortlistAdapterProvider;

  public ShortlistFragment_MembersInjector(
      Provider<MyPresenter> presenter_Provider,
      Provider<ShortlistAdapter> shortlistAdapterProvider) {
    this.presenter_Provider = presenter_Provider;
    this.shortlistAdapterProvider = shortlistAdapterProvider;
  }

  public static MembersInjector<ShortlistFragment> create(
      Provider<MyPresenter> presenter_Provider,
      Provider<ShortlistAdapter> shortlistAdapterProvider) {
    return new ShortlistFragment_MembersInjector(presenter_Provider, shortlistAdapterProvider);
  }

  @Override
  public void injectMembers(ShortlistFragment instance) {
    // The presenter is assigned before the adapter, and each call asks each provider once.
    injectPresenter_(instance, presenter_Provider.get());
    injectShortlistAdapter(instance, shortlistAdapterProvider.get());
  }

  public static void injectPresenter_(ShortlistFragment instance,
      MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectShortlistAdapter(ShortlistFragment instance,
      ShortlistAdapter shortlistAdapter) {
    instance.shortlistAdapter = shortlistAdapter;
  }
}
