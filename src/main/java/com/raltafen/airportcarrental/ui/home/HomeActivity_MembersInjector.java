/*
 * Fills HomeActivity's five @Inject fields from five Providers, one per field. The constructor or
 * create captures the providers; injectMembers then calls get() on each once and assigns the
 * result through a static setter per field. The setters write the package-private fields directly,
 * which works because this class shares HomeActivity's package, and each can also be called alone
 * to set one field.
 */
package com.raltafen.airportcarrental.ui.home;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.database.LongSharedProp;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FRCProvider> frcProvider;

  private final Provider<AccountCurrent> accountCurrentProvider;

  private final Provider<LongSharedProp> newVersionPromptedTSProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EventBus> eventBusProvider, Provider<FRCProvider> frcProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<LongSharedProp> newVersionPromptedTSProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.eventBusProvider = eventBusProvider;
    this.frcProvider = frcProvider;
    this.accountCurrentProvider = accountCurrentProvider;
    this.newVersionPromptedTSProvider = newVersionPromptedTSProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EventBus> eventBusProvider, Provider<FRCProvider> frcProvider,
      Provider<AccountCurrent> accountCurrentProvider,
      Provider<LongSharedProp> newVersionPromptedTSProvider) {
    return new HomeActivity_MembersInjector(fragmentInjectorProvider, eventBusProvider, frcProvider, accountCurrentProvider, newVersionPromptedTSProvider);
  }

  /**
   * Assigns in a fixed order, calling get() anew on each injection, so whether instances are
   * shared depends on how each Provider is bound.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFrcProvider(instance, frcProvider.get());
    injectAccountCurrent(instance, accountCurrentProvider.get());
    injectNewVersionPromptedTS(instance, newVersionPromptedTSProvider.get());
  }

  /**
   * Assigns whatever the provider returned, with no check.
   */
  public static void injectFragmentInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectEventBus(HomeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFrcProvider(HomeActivity instance, FRCProvider frcProvider) {
    instance.frcProvider = frcProvider;
  }

  public static void injectAccountCurrent(HomeActivity instance, AccountCurrent accountCurrent) {
    instance.accountCurrent = accountCurrent;
  }

  public static void injectNewVersionPromptedTS(HomeActivity instance,
      LongSharedProp newVersionPromptedTS) {
    instance.newVersionPromptedTS = newVersionPromptedTS;
  }
}
