package com.raltafen.airportcarrental;

import android.content.Context;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeHomeActivityInjector;
import com.raltafen.airportcarrental.dagger.ApplicationModule;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesDatesRangeFactory;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AboutUsProvider;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.FaqProvider;
import com.raltafen.airportcarrental.service.LastSearchProvider;
import com.raltafen.airportcarrental.service.SettingsProvider;
import com.raltafen.airportcarrental.service.account.AccountSettings;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsAdapter;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsFragment;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.contact.ContactFragment;
import com.raltafen.airportcarrental.ui.home.contact.ContactFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.contact.ContactFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.contactphones.ContactPhonesFragment;
import com.raltafen.airportcarrental.ui.home.contactphones.ContactPhonesFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.contactphones.ContactPhonesFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.contactphones.PhonesAdapter;
import com.raltafen.airportcarrental.ui.home.faq.FaqCategoriesAdapter;
import com.raltafen.airportcarrental.ui.home.faq.FaqFragment;
import com.raltafen.airportcarrental.ui.home.faq.FaqFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.faq.FaqFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.faqcategory.FaqCategoryFragment;
import com.raltafen.airportcarrental.ui.home.faqcategory.FaqCategoryFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.faqcategory.FaqCategoryFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.faqcategory.FaqQuestionsAdapter;
import com.raltafen.airportcarrental.ui.home.search.SearchFragment;
import com.raltafen.airportcarrental.ui.home.search.SearchFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.search.SearchFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.search.SearchPresenter;
import com.raltafen.airportcarrental.ui.home.search.StartSearch;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.ScreenMetrics;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component holding the application-wide providers. Each fragment subcomponent is an inner
 * class of HomeActivitySubcomponentImpl, so it can only be created from a home activity
 * subcomponent. It reads these fields through the enclosing instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every injection calls get() on these providers again. Whether two screens share an object
   * depends on how each provider is scoped, not on this class.
   */
  private Provider<Gson> providesGsonProvider;

  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  private Provider<DiskCache> providesCacheProvider;

  private Provider<Context> providesContextProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<ScreenMetrics> providesScreenMetricsProvider;

  private Provider<AccountSettings> accountSettingsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

  private Provider<EventBus> providesToolbarBusProvider;

  private Provider<PhoneNumberUtil> providesPhoneNumberUtilProvider;

  /**
   * Passed to proxyProvidesDatesRange on every SearchFragment injection, so it must be set before
   * any search screen is injected.
   */
  private ApplicationModule applicationModule;

  /**
   * Parent of all home screen fragment subcomponents. It holds no state of its own; every
   * dependency comes from the root component's fields and methods.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent {

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }

    private final class SearchFragmentSubcomponentImpl
        implements SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
      }

      /**
       * Builds a new LastSearchProvider on each call. The dates range comes from a direct call on
       * the module, not from a provider field.
       */
      private LastSearchProvider getLastSearchProvider() {
        return new LastSearchProvider(
            DaggerApplicationComponent.this.getNamedStringSharedProp5(),
            providesGsonProvider.get(),
            ApplicationModule_ProvidesDatesRangeFactory.proxyProvidesDatesRange(applicationModule),
            appSettingsProvider.get());
      }

      private StartSearch getStartSearch() {
        return new StartSearch(providesCarsApiServiceProvider.get());
      }

      private LocalSearchResults getLocalSearchResults() {
        return new LocalSearchResults(
            getSearchResultDao(), getVehicleQuoteDao());
      }

      /**
       * The presenter is built fresh on each injection, together with its LastSearchProvider,
       * StartSearch and LocalSearchResults. Nothing here keeps them, so injecting the same
       * fragment twice gives it a second, separate presenter graph.
       */
      private SearchPresenter getSearchPresenter() {
        return new SearchPresenter(
            getLastSearchProvider(),
            providesUiSchedulersTransformerProvider.get(),
            getStartSearch(),
            appSettingsProvider.get(),
            getLocalSearchResults());
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // Gson goes first because it belongs to the base fragment. Member injection fills
        // supertype fields before subtype fields.
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SearchFragment_MembersInjector.injectSearchPresenter(instance, getSearchPresenter());
        // This is a second, independent call to the module method. The fragment and the
        // presenter's LastSearchProvider hold the same dates range object only if the module
        // method returns the same one each time.
        SearchFragment_MembersInjector.injectDatesRange(instance,
                ApplicationModule_ProvidesDatesRangeFactory.proxyProvidesDatesRange(applicationModule));
        // getNamedDateTimeFormatter2 is a different qualified binding from
        // getNamedDateTimeFormatter, which BookingsAdapter uses. Swapping them changes which
        // formatter each screen receives.
        SearchFragment_MembersInjector.injectDateTimeFormatter(instance,
                DaggerApplicationComponent.this.getNamedDateTimeFormatter2());
        SearchFragment_MembersInjector.injectCountriesISO(instance,
                DaggerApplicationComponent.this.getNamedMapOfStringAndString());
        SearchFragment_MembersInjector.injectScreenMetrics(instance, providesScreenMetricsProvider.get());
        SearchFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Call seedInstance with a non-null fragment before build(). A null seed throws
     * NullPointerException from checkNotNull. Calling build() without a seed throws
     * IllegalStateException naming the fragment class.
     */
    private final class SearchFragmentSubcomponentBuilder extends SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent build() {
        // This guard is the only place a missing seed is caught. The subcomponent constructor
        // accepts the builder without checking it.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FaqCategoryFragmentSubcomponentImpl
        implements FaqCategoryFragment_Module_ContributeInjector.FaqCategoryFragmentSubcomponent {
      /**
       * FaqFragmentSubcomponentImpl builds its own FaqProvider the same way. The two FAQ screens
       * never share a provider instance, only whatever the API client and cache providers return.
       */
      private FaqProvider getFaqProvider() {
        return new FaqProvider(
            providesCarsApiServiceProvider.get(), providesCacheProvider.get());
      }

      /**
       * Fully qualified because every home screen package declares its own MyPresenter, and a
       * single import cannot name them all.
       */
      private com.raltafen.airportcarrental.ui.home.faqcategory.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.faqcategory.MyPresenter(
            getFaqProvider(), providesUiSchedulersTransformerProvider.get());
      }

      private FaqQuestionsAdapter getFaqQuestionsAdapter() {
        return new FaqQuestionsAdapter(providesContextProvider.get(), providesPicassoProvider.get());
      }

      private FaqCategoryFragmentSubcomponentImpl(FaqCategoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FaqCategoryFragment fragment) {
        injectFaqCategoryFragment(fragment);
      }

      private FaqCategoryFragment injectFaqCategoryFragment(FaqCategoryFragment instance) {
        // The presenter is injected before the adapter. Both are new objects on each injection, so
        // re-injecting replaces the fragment's existing ones.
        FaqCategoryFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        FaqCategoryFragment_MembersInjector.injectQuestionsAdapter(instance, getFaqQuestionsAdapter());
        return instance;
      }
    }

    private final class FaqCategoryFragmentSubcomponentBuilder extends FaqCategoryFragment_Module_ContributeInjector.FaqCategoryFragmentSubcomponent.Builder {
      private FaqCategoryFragment seedInstance;

      @Override
      public FaqCategoryFragment_Module_ContributeInjector.FaqCategoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FaqCategoryFragment.class.getCanonicalName() + " must be set");
        }
        return new FaqCategoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FaqCategoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FaqFragmentSubcomponentImpl
        implements FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent {
      /**
       * This duplicates FaqCategoryFragmentSubcomponentImpl.getFaqProvider. Change the two
       * together if the FaqProvider constructor changes.
       */
      private FaqProvider getFaqProvider() {
        return new FaqProvider(
            providesCarsApiServiceProvider.get(), providesCacheProvider.get());
      }

      private com.raltafen.airportcarrental.ui.home.faq.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.faq.MyPresenter(
            getFaqProvider(), providesUiSchedulersTransformerProvider.get());
      }

      private FaqCategoriesAdapter getFaqCategoriesAdapter() {
        return new FaqCategoriesAdapter(providesContextProvider.get(), providesPicassoProvider.get());
      }

      private FaqFragmentSubcomponentImpl(FaqFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FaqFragment fragment) {
        injectFaqFragment(fragment);
      }

      private FaqFragment injectFaqFragment(FaqFragment instance) {
        FaqFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        FaqFragment_MembersInjector.injectCategoriesAdapter(instance, getFaqCategoriesAdapter());
        return instance;
      }
    }

    private final class FaqFragmentSubcomponentBuilder extends FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent.Builder {
      private FaqFragment seedInstance;

      @Override
      public FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FaqFragment.class.getCanonicalName() + " must be set");
        }
        return new FaqFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FaqFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ContactPhonesFragmentSubcomponentImpl
        implements ContactPhonesFragment_Module_ContributeInjector.ContactPhonesFragmentSubcomponent {
      /**
       * ContactFragmentSubcomponentImpl builds SettingsProvider with the same argument list. The
       * telephony manager and locale are fetched from the root component at injection time, so the
       * provider holds the values from that moment.
       */
      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(
            providesCarsApiServiceProvider.get(),
            providesCacheProvider.get(),
            appSettingsProvider.get(),
            DaggerApplicationComponent.this.getTelephonyManager(),
            DaggerApplicationComponent.this.getLocale());
      }

      /**
       * Separate from the contact screen's presenter. Each screen gets its own SettingsProvider,
       * so anything one of them keeps in memory is not shared with the other.
       */
      private com.raltafen.airportcarrental.ui.home.contactphones.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.contactphones.MyPresenter(
            getSettingsProvider(), providesUiSchedulersTransformerProvider.get());
      }

      private PhonesAdapter getPhonesAdapter() {
        return new PhonesAdapter(providesContextProvider.get(), providesPicassoProvider.get());
      }

      private ContactPhonesFragmentSubcomponentImpl(ContactPhonesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ContactPhonesFragment fragment) {
        injectContactPhonesFragment(fragment);
      }

      private ContactPhonesFragment injectContactPhonesFragment(ContactPhonesFragment instance) {
        ContactPhonesFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        ContactPhonesFragment_MembersInjector.injectPhonesAdapter(instance, getPhonesAdapter());
        // Only this fragment receives a PhoneNumberUtil. The contact screen gets the same
        // SettingsProvider data but no phone number utility.
        ContactPhonesFragment_MembersInjector.injectPhoneNumberUtil(instance, providesPhoneNumberUtilProvider.get());
        return instance;
      }
    }

    private final class ContactPhonesFragmentSubcomponentBuilder extends ContactPhonesFragment_Module_ContributeInjector.ContactPhonesFragmentSubcomponent.Builder {
      private ContactPhonesFragment seedInstance;

      @Override
      public ContactPhonesFragment_Module_ContributeInjector.ContactPhonesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactPhonesFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactPhonesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactPhonesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ContactFragmentSubcomponentImpl
        implements ContactFragment_Module_ContributeInjector.ContactFragmentSubcomponent {
      /**
       * Keep in step with ContactPhonesFragmentSubcomponentImpl.getSettingsProvider. The two must
       * pass the same arguments in the same order.
       */
      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(
            providesCarsApiServiceProvider.get(),
            providesCacheProvider.get(),
            appSettingsProvider.get(),
            DaggerApplicationComponent.this.getTelephonyManager(),
            DaggerApplicationComponent.this.getLocale());
      }

      private com.raltafen.airportcarrental.ui.home.contact.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.contact.MyPresenter(
            getSettingsProvider(), providesUiSchedulersTransformerProvider.get());
      }

      private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ContactFragment fragment) {
        injectContactFragment(fragment);
      }

      private ContactFragment injectContactFragment(ContactFragment instance) {
        // Supertype field first, as in the search screen. ContactFragment is the only contact
        // screen here that takes Gson from the base fragment injector.
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ContactFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    private final class ContactFragmentSubcomponentBuilder extends ContactFragment_Module_ContributeInjector.ContactFragmentSubcomponent.Builder {
      private ContactFragment seedInstance;

      @Override
      public ContactFragment_Module_ContributeInjector.ContactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContactFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BookingsFragmentSubcomponentImpl
        implements BookingsFragment_Module_ContributeInjector.BookingsFragmentSubcomponent {
      /**
       * The booking provider comes from a root component method, unlike the FAQ and settings
       * providers, which this subcomponent constructs itself.
       */
      private com.raltafen.airportcarrental.ui.home.bookings.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.bookings.MyPresenter(
            accountSettingsProvider.get(),
            DaggerApplicationComponent.this.getBookingProvider(),
            providesUiSchedulersTransformerProvider.get());
      }

      private BookingsAdapter getBookingsAdapter() {
        // Uses getNamedDateTimeFormatter, not the ...2 variant the search screen takes. The
        // qualifier decides which formatter the list shows.
        return new BookingsAdapter(
            providesContextProvider.get(),
            providesPicassoProvider.get(),
            DaggerApplicationComponent.this.getNamedDateTimeFormatter(),
            imageLoaderProvider.get());
      }

      private BookingsFragmentSubcomponentImpl(BookingsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BookingsFragment fragment) {
        injectBookingsFragment(fragment);
      }

      private BookingsFragment injectBookingsFragment(BookingsFragment instance) {
        BookingsFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BookingsFragment_MembersInjector.injectBookingAdapter(instance, getBookingsAdapter());
        // The fragment gets the bus bound as providesToolbarBusProvider. Another screen can
        // exchange events with it only if it takes its bus from the same provider.
        BookingsFragment_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
        return instance;
      }
    }

    private final class BookingsFragmentSubcomponentBuilder extends BookingsFragment_Module_ContributeInjector.BookingsFragmentSubcomponent.Builder {
      private BookingsFragment seedInstance;

      @Override
      public BookingsFragment_Module_ContributeInjector.BookingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BookingsFragment.class.getCanonicalName() + " must be set");
        }
        return new BookingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BookingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AboutFragmentSubcomponentImpl
        implements AboutFragment_Module_ContributeInjector.AboutFragmentSubcomponent {
      /**
       * AboutUsProvider needs only the API client, with no disk cache, unlike FaqProvider and
       * SettingsProvider.
       */
      private AboutUsProvider getAboutUsProvider() {
        return new AboutUsProvider(providesCarsApiServiceProvider.get());
      }

      private com.raltafen.airportcarrental.ui.home.about.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.about.MyPresenter(
            getAboutUsProvider(), providesUiSchedulersTransformerProvider.get());
      }

      private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentBuilder extends AboutFragment_Module_ContributeInjector.AboutFragmentSubcomponent.Builder {
      private AboutFragment seedInstance;

      @Override
      public AboutFragment_Module_ContributeInjector.AboutFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
        }
        return new AboutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AboutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Same contract as the fragment builders: seedInstance rejects null, and build() throws
   * IllegalStateException if no activity was seeded.
   */
  private final class HomeActivitySubcomponentBuilder extends ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
