package com.raltafen.airportcarrental;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeHomeActivityInjector;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.database.SecretShareProps;
import com.raltafen.airportcarrental.encryption.EncryptionServices;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.SettingsProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountProvider;
import com.raltafen.airportcarrental.service.account.AccountSettings;
import com.raltafen.airportcarrental.service.db.LocalCards;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.account.AccountFragment;
import com.raltafen.airportcarrental.ui.home.account.AccountFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.account.AccountFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.contact.ContactFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.contactphones.ContactPhonesFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.faq.FaqFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.faqcategory.FaqCategoryFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.search.SearchFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.settings.SettingsFragment;
import com.raltafen.airportcarrental.ui.home.settings.SettingsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.settings.SettingsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistAdapter;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistFragment;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component for the app. Each field holds a Provider, and every get() is called at injection
 * time, so whether two injections see the same object depends on that provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AccountCurrent> accountCurrentProvider;

  private Provider<AccountSettings> accountSettingsProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  private Provider<Context> providesContextProvider;

  private Provider<SharedPreferences> providesSecretsSharedPreferencesProvider;

  private Provider<EncryptionServices> providesEncryptionServicesProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<FRCProvider> fRCProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

  private Provider<MyShortlist> myShortlistProvider;

  private Provider<DiskCache> providesCacheProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<EventBus> providesToolbarBusProvider;

  private final class HomeActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent {
    private Provider<AboutFragment_Module_ContributeInjector.AboutFragmentSubcomponent.Builder>
        aboutFragmentSubcomponentBuilderProvider;

    private Provider<AccountFragment_Module_ContributeInjector.AccountFragmentSubcomponent.Builder>
        accountFragmentSubcomponentBuilderProvider;

    private Provider<BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder>
        bookingDetailsFragmentSubcomponentBuilderProvider;

    private Provider<BookingsFragment_Module_ContributeInjector.BookingsFragmentSubcomponent.Builder>
        bookingsFragmentSubcomponentBuilderProvider;

    private Provider<ContactFragment_Module_ContributeInjector.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<ContactPhonesFragment_Module_ContributeInjector.ContactPhonesFragmentSubcomponent.Builder>
        contactPhonesFragmentSubcomponentBuilderProvider;

    private Provider<FaqCategoryFragment_Module_ContributeInjector.FaqCategoryFragmentSubcomponent.Builder>
        faqCategoryFragmentSubcomponentBuilderProvider;

    private Provider<FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent.Builder>
        faqFragmentSubcomponentBuilderProvider;

    private Provider<SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent.Builder>
        searchFragmentSubcomponentBuilderProvider;

    private Provider<SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<ShortlistFragment_Module_ContributeInjector.ShortlistFragmentSubcomponent.Builder>
        shortlistFragmentSubcomponentBuilderProvider;

    /**
     * Builds a new dispatcher on every call. HomeActivity receives the one built during its own
     * injection, and fragments attached to it are injected through that dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each builder provider's get() returns a new builder. A builder is never reused across
     * fragments, so a seed from one fragment cannot leak into another's build. The assignments are
     * independent, so their order does not matter. The builder argument is not read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.aboutFragmentSubcomponentBuilderProvider =
          new Provider<AboutFragment_Module_ContributeInjector.AboutFragmentSubcomponent.Builder>() {
            @Override
            public AboutFragment_Module_ContributeInjector.AboutFragmentSubcomponent.Builder get() {
              return new AboutFragmentSubcomponentBuilder();
            }
          };
      this.bookingsFragmentSubcomponentBuilderProvider =
          new Provider<BookingsFragment_Module_ContributeInjector.BookingsFragmentSubcomponent.Builder>() {
            @Override
            public BookingsFragment_Module_ContributeInjector.BookingsFragmentSubcomponent.Builder get() {
              return new BookingsFragmentSubcomponentBuilder();
            }
          };
      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<ContactFragment_Module_ContributeInjector.ContactFragmentSubcomponent.Builder>() {
            @Override
            public ContactFragment_Module_ContributeInjector.ContactFragmentSubcomponent.Builder get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };
      this.contactPhonesFragmentSubcomponentBuilderProvider =
          new Provider<ContactPhonesFragment_Module_ContributeInjector.ContactPhonesFragmentSubcomponent.Builder>() {
            @Override
            public ContactPhonesFragment_Module_ContributeInjector.ContactPhonesFragmentSubcomponent.Builder get() {
              return new ContactPhonesFragmentSubcomponentBuilder();
            }
          };
      this.faqFragmentSubcomponentBuilderProvider =
          new Provider<FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent.Builder>() {
            @Override
            public FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent.Builder get() {
              return new FaqFragmentSubcomponentBuilder();
            }
          };
      this.faqCategoryFragmentSubcomponentBuilderProvider =
          new Provider<FaqCategoryFragment_Module_ContributeInjector.FaqCategoryFragmentSubcomponent.Builder>() {
            @Override
            public FaqCategoryFragment_Module_ContributeInjector.FaqCategoryFragmentSubcomponent.Builder get() {
              return new FaqCategoryFragmentSubcomponentBuilder();
            }
          };
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent.Builder>() {
            @Override
            public SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent.Builder get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.shortlistFragmentSubcomponentBuilderProvider =
          new Provider<ShortlistFragment_Module_ContributeInjector.ShortlistFragmentSubcomponent.Builder>() {
            @Override
            public ShortlistFragment_Module_ContributeInjector.ShortlistFragmentSubcomponent.Builder get() {
              return new ShortlistFragmentSubcomponentBuilder();
            }
          };
      this.accountFragmentSubcomponentBuilderProvider =
          new Provider<AccountFragment_Module_ContributeInjector.AccountFragmentSubcomponent.Builder>() {
            @Override
            public AccountFragment_Module_ContributeInjector.AccountFragmentSubcomponent.Builder get() {
              return new AccountFragmentSubcomponentBuilder();
            }
          };
      this.bookingDetailsFragmentSubcomponentBuilderProvider =
          new Provider<BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder>() {
            @Override
            public BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder get() {
              return new BookingDetailsFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Each member is set from a provider call made here. A value obtained here is not refreshed
     * later unless the activity is injected again.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
      HomeActivity_MembersInjector.injectFrcProvider(instance, fRCProvider.get());
      HomeActivity_MembersInjector.injectAccountCurrent(instance, accountCurrentProvider.get());
      // The timestamp is read once, at injection. A later change is not seen by this activity
      // instance until it is injected again.
      HomeActivity_MembersInjector.injectNewVersionPromptedTS(instance, getNamedLongSharedProp());
      return instance;
    }

    private final class SearchFragmentSubcomponentImpl
        implements SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {

      }
    }

    /**
     * Builder for one SettingsFragment injection. The seed only gates build(); the subcomponent
     * constructor ignores the builder.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent build() {
        // Calling build() before seedInstance() fails here with the fragment's canonical class
        // name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // A null fragment is rejected at seeding time, not at build time.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      /**
       * Creates a new SettingsProvider on every call, and each presenter gets its own. The API
       * client, cache and app settings come from their providers; whether those are shared is up
       * to the providers.
       */
      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), getTelephonyManager(), getLocale());
      }

      /**
       * One presenter per injection. Re-injecting a fragment replaces its presenter rather than
       * reusing the earlier one.
       */
      private com.raltafen.airportcarrental.ui.home.settings.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.settings.MyPresenter(providesUiSchedulersTransformerProvider.get(), appSettingsProvider.get(), getSettingsProvider(), getNamedMapOfStringAndString());
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Gson goes into the BaseMvpFragment field before the presenter is set. Both are set before
       * inject() returns.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SettingsFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Same contract as the settings builder: seedInstance() must receive a non-null fragment
     * before build(), or build() throws IllegalStateException.
     */
    private final class ShortlistFragmentSubcomponentBuilder
        extends ShortlistFragment_Module_ContributeInjector.ShortlistFragmentSubcomponent.Builder {
      private ShortlistFragment seedInstance;

      @Override
      public ShortlistFragment_Module_ContributeInjector.ShortlistFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShortlistFragment.class.getCanonicalName() + " must be set");
        }
        return new ShortlistFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShortlistFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ShortlistFragmentSubcomponentImpl
        implements ShortlistFragment_Module_ContributeInjector.ShortlistFragmentSubcomponent {
      private ShortlistFragmentSubcomponentImpl(ShortlistFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new ShortlistService per call. It combines the API client, the shortlist DAO, the
       * current account, the shortlist state and the context.
       */
      private ShortlistService getShortlistService() {
        return new ShortlistService(providesCarsApiServiceProvider.get(), getShortlistDao(), accountCurrentProvider.get(), myShortlistProvider.get(), providesContextProvider.get());
      }

      /**
       * The presenter gets its own ShortlistService from the call above, so no service instance is
       * shared with another ShortlistFragment's presenter.
       */
      private com.raltafen.airportcarrental.ui.home.shortlist.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.shortlist.MyPresenter(accountSettingsProvider.get(), getShortlistService(), providesUiSchedulersTransformerProvider.get());
      }

      /**
       * A new adapter per injection, so two ShortlistFragment instances never share adapter state.
       */
      private ShortlistAdapter getShortlistAdapter() {
        return new ShortlistAdapter(providesContextProvider.get(), providesPicassoProvider.get(), imageLoaderProvider.get());
      }

      @Override
      public void inject(ShortlistFragment fragment) {
        injectShortlistFragment(fragment);
      }

      /**
       * The presenter is set before the adapter. Both are set before inject() returns.
       */
      private ShortlistFragment injectShortlistFragment(ShortlistFragment instance) {
        ShortlistFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        ShortlistFragment_MembersInjector.injectShortlistAdapter(instance, getShortlistAdapter());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seed a non-null AccountFragment, then build. Otherwise
     * seedInstance() or build() throws.
     */
    private final class AccountFragmentSubcomponentBuilder
        extends AccountFragment_Module_ContributeInjector.AccountFragmentSubcomponent.Builder {
      private AccountFragment seedInstance;

      @Override
      public AccountFragment_Module_ContributeInjector.AccountFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AccountFragment.class.getCanonicalName() + " must be set");
        }
        return new AccountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AccountFragmentSubcomponentImpl
        implements AccountFragment_Module_ContributeInjector.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {

      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      /**
       * Wraps the secrets SharedPreferences. A new wrapper is created on every call, including
       * each time LocalCards is built.
       */
      private SecretShareProps getSecretShareProps() {
        return new SecretShareProps(providesSecretsSharedPreferencesProvider.get());
      }

      /**
       * Each call creates a new LocalCards with its own SecretShareProps. The encryption services,
       * Gson, card DAO and current account are passed in unchanged.
       */
      private LocalCards getLocalCards() {
        return new LocalCards(providesEncryptionServicesProvider.get(), providesGsonProvider.get(), getPaymentCardDao(), accountCurrentProvider.get(), getSecretShareProps());
      }

      private com.raltafen.airportcarrental.ui.home.account.MyPresenter getMyPresenter() {
        // accountCurrentProvider.get() is called here and again when the fragment field is set.
        // The presenter and the fragment share one AccountCurrent only if that provider returns
        // the same object each time.
        return new com.raltafen.airportcarrental.ui.home.account.MyPresenter(accountCurrentProvider.get(), getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getLocalCards());
      }

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      /**
       * Gson is set first, then the presenter, the country map and the current account. These come
       * from separate provider calls, so nothing here ties them together beyond what each provider
       * returns.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        AccountFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        // The same map getter is used by the settings presenter, so whatever it returns is the
        // data both screens work from.
        AccountFragment_MembersInjector.injectCountriesISO(instance, getNamedMapOfStringAndString());
        AccountFragment_MembersInjector.injectAccountCurrent(instance, accountCurrentProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null BookingDetailsFragment must be seeded before
     * build().
     */
    private final class BookingDetailsFragmentSubcomponentBuilder
        extends BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder {
      private BookingDetailsFragment seedInstance;

      @Override
      public BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BookingDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new BookingDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BookingDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BookingDetailsFragmentSubcomponentImpl
        implements BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent {
      private BookingDetailsFragmentSubcomponentImpl(
          BookingDetailsFragmentSubcomponentBuilder builder) {

      }

      /**
       * One presenter per injection, built on the booking provider and the UI schedulers
       * transformer.
       */
      private com.raltafen.airportcarrental.ui.details.bookingdetails.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.details.bookingdetails.MyPresenter(getBookingProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(BookingDetailsFragment fragment) {
        injectBookingDetailsFragment(fragment);
      }

      /**
       * The event bus comes from the same provider as HomeActivity's bus. The two share one bus
       * only if that provider returns the same object each time.
       */
      private BookingDetailsFragment injectBookingDetailsFragment(
          BookingDetailsFragment instance) {
        BookingDetailsFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BookingDetailsFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        BookingDetailsFragment_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
        BookingDetailsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }
  }
}
