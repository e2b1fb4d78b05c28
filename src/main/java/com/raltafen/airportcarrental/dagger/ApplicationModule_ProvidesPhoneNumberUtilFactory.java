/*
 * Dagger factory for PhoneNumberUtil. It needs only the module, whose provider returns the
 * library's shared instance, and null-checks that result.
 */
package com.raltafen.airportcarrental.dagger;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPhoneNumberUtilFactory
    implements Factory<PhoneNumberUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPhoneNumberUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls through to the module each time; repeated calls return whatever getInstance hands back.
   */
  @Override
  public PhoneNumberUtil get() {
    return provideInstance(module);
  }

  public static PhoneNumberUtil provideInstance(ApplicationModule module) {
    return proxyProvidesPhoneNumberUtil(module);
  }

  public static ApplicationModule_ProvidesPhoneNumberUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesPhoneNumberUtilFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static PhoneNumberUtil proxyProvidesPhoneNumberUtil(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPhoneNumberUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
