/*
 * Fills the fragment's three @Inject fields from Dagger providers. injectMembers takes one value
 * from each provider, in the order presenter, adapter and phone-number utility, and writes it
 * straight into the fragment's field. That direct write is why those fields are package-visible
 * rather than private.
 */
package com.raltafen.airportcarrental.ui.home.contactphones;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPhonesFragment_MembersInjector implements MembersInjector<ContactPhonesFragment> {
  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<PhonesAdapter> phonesAdapterProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public ContactPhonesFragment_MembersInjector(Provider<MyPresenter> presenter_Provider, Provider<PhonesAdapter> phonesAdapterProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.presenter_Provider = presenter_Provider;
    this.phonesAdapterProvider = phonesAdapterProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  public static MembersInjector<ContactPhonesFragment> create(
      Provider<MyPresenter> presenter_Provider, Provider<PhonesAdapter> phonesAdapterProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new ContactPhonesFragment_MembersInjector(presenter_Provider, phonesAdapterProvider, phoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(ContactPhonesFragment instance) {
    // Whether each get() returns a new or a shared object depends on how the provider's binding is
    // scoped, not on this class.
    injectPresenter_(instance, presenter_Provider.get());
    injectPhonesAdapter(instance, phonesAdapterProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  /**
   * The static setters let a caller inject a single field without building an injector instance.
   */
  public static void injectPresenter_(ContactPhonesFragment instance,
      MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectPhonesAdapter(ContactPhonesFragment instance,
      PhonesAdapter phonesAdapter) {
    instance.phonesAdapter = phonesAdapter;
  }

  public static void injectPhoneNumberUtil(ContactPhonesFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
