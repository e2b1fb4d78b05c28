/*
 * Fills AboutFragment's injected presenter_ field. injectMembers takes one MyPresenter from the
 * provider and assigns it straight to the package-visible field through injectPresenter_. The
 * constructor and create only keep the provider for later calls.
 */
package com.raltafen.airportcarrental.ui.home.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<MyPresenter> presenter_Provider;

  public AboutFragment_MembersInjector(Provider<MyPresenter> presenter_Provider) {
    this.presenter_Provider = presenter_Provider;
  }

  public static MembersInjector<AboutFragment> create(Provider<MyPresenter> presenter_Provider) {
    return new AboutFragment_MembersInjector(presenter_Provider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Each call draws one value from the provider. Whether that value is a new instance depends on
    // the provider's binding.
    injectPresenter_(instance, presenter_Provider.get());
  }

  public static void injectPresenter_(AboutFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }
}
