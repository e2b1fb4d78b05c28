/*
 * Fills ContactFragment's injected fields: first the Gson declared in its base class, then the
 * contact presenter. Each injectMembers call takes fresh values from the providers.
 */
package com.raltafen.airportcarrental.ui.home.contact;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  public ContactFragment_MembersInjector(
      Provider<Gson> gsonProvider, Provider<MyPresenter> presenter_Provider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<Gson> gsonProvider, Provider<MyPresenter> presenter_Provider) {
    return new ContactFragment_MembersInjector(gsonProvider, presenter_Provider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // The base class field is set through the base class's own injector.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
  }

  public static void injectPresenter_(ContactFragment instance, MyPresenter presenter_) {
    // Writes the field directly, so presenter_ in the fragment must stay non-private.
    instance.presenter_ = presenter_;
  }
}
