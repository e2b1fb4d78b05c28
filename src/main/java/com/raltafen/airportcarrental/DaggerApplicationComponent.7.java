package com.raltafen.airportcarrental;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeBookingActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeCancelActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeCardActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeHomeActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeSummaryActivityInjector;
import com.raltafen.airportcarrental.dagger.ApplicationModule;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesUiSchedulersComputationTransformerFactory;
import com.raltafen.airportcarrental.database.SecretShareProps;
import com.raltafen.airportcarrental.encryption.EncryptionServices;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.db.LocalCards;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.cancellation.CancelActivity;
import com.raltafen.airportcarrental.ui.cancellation.CancelActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.cancellation.CancelPresenter;
import com.raltafen.airportcarrental.ui.card.CardActivity;
import com.raltafen.airportcarrental.ui.card.CardActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.account.AccountFragment;
import com.raltafen.airportcarrental.ui.home.account.AccountFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsFragment;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.contact.ContactFragment;
import com.raltafen.airportcarrental.ui.home.contact.ContactFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.contactphones.ContactPhonesFragment;
import com.raltafen.airportcarrental.ui.home.contactphones.ContactPhonesFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.faq.FaqFragment;
import com.raltafen.airportcarrental.ui.home.faq.FaqFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.faqcategory.FaqCategoryFragment;
import com.raltafen.airportcarrental.ui.home.faqcategory.FaqCategoryFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.search.SearchFragment;
import com.raltafen.airportcarrental.ui.home.search.SearchFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.settings.SettingsFragment;
import com.raltafen.airportcarrental.ui.home.settings.SettingsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistFragment;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.summary.SummaryActivity;
import com.raltafen.airportcarrental.ui.summary.SummaryActivity_MembersInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component. App-wide dependencies are held as Provider fields, and each activity or fragment
 * injector is an inner class. This lets the injectors read those fields through
 * DaggerApplicationComponent.this, without copying them at construction.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AccountCurrent> accountCurrentProvider;

  private ApplicationModule applicationModule;

  private Provider<FRCProvider> fRCProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<EncryptionServices> providesEncryptionServicesProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<SharedPreferences> providesSecretsSharedPreferencesProvider;

  private Provider<List<String>> providesServiceRequestsProvider;

  private Provider<EventBus> providesToolbarBusProvider;

  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

  private final class BookingActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent {
    /**
     * Held by the booking activity's subcomponent, so every fragment subcomponent nested under one
     * BookingActivity draws its helper from this same provider field.
     */
    private Provider<NewBookingHelper> newBookingHelperProvider;

    private final class DetailsFragmentSubcomponentImpl
        implements DetailsFragment_Module_ContributeInjector.DetailsFragmentSubcomponent {

      /**
       * Fills the Gson field of the base class first, then the fragment's own members. A new
       * presenter is built on every call, so injecting the same fragment twice replaces its
       * presenter.
       */
      private DetailsFragment injectDetailsFragment(DetailsFragment fragment) {
        BaseMvpFragment_MembersInjector.injectGson(fragment, DaggerApplicationComponent.this.providesGsonProvider.get());
        DetailsFragment_MembersInjector.injectPresenter_(fragment, getMyPresenter());
        DetailsFragment_MembersInjector.injectImageLoader(fragment, DaggerApplicationComponent.this.imageLoaderProvider.get());
        // The country ISO values come from a named String-to-String map on the root component. The
        // name qualifier picks which map binding is used.
        DetailsFragment_MembersInjector.injectCountriesISO(fragment, DaggerApplicationComponent.this.getNamedMapOfStringAndString());
        DetailsFragment_MembersInjector.injectAnalyticsEvents(fragment, BookingActivitySubcomponentImpl.this.getAnalyticsEvents());
        return fragment;
      }
    }

    /**
     * Rules shared by every builder below: seedInstance must be called before build(). A null seed
     * is rejected at once by checkNotNull, and a missing seed makes build() throw
     * IllegalStateException naming the class.
     */
    private final class DetailsFragmentSubcomponentBuilder
        extends DetailsFragment_Module_ContributeInjector.DetailsFragmentSubcomponent.Builder {
      private DetailsFragment seedInstance;

      @Override
      public DetailsFragment_Module_ContributeInjector.DetailsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ExtraPolicyFragmentSubcomponentImpl
        implements ExtraPolicyFragment_Module_ContributeInjector.ExtraPolicyFragmentSubcomponent {
      /**
       * Reads nothing from the builder. The builder only guarantees that a non-null fragment was
       * seeded before this object exists.
       */
      private ExtraPolicyFragmentSubcomponentImpl(ExtraPolicyFragmentSubcomponentBuilder builder) {
      }

      /**
       * Builds a new presenter each time. The booking helper comes through the enclosing booking
       * activity's provider, while the cart, schedulers and boolean property come from the root
       * component.
       */
      private com.raltafen.airportcarrental.ui.booking.extrapolicy.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.booking.extrapolicy.MyPresenter(BookingActivitySubcomponentImpl.this.newBookingHelperProvider.get(), DaggerApplicationComponent.this.getShoppingCartProvider(), DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get(), DaggerApplicationComponent.this.getNamedBooleanSharedProp());
      }

      @Override
      public void inject(ExtraPolicyFragment fragment) {
        injectExtraPolicyFragment(fragment);
      }

      /**
       * Same order as the details fragment: base-class Gson first, then presenter, image loader
       * and analytics events.
       */
      private ExtraPolicyFragment injectExtraPolicyFragment(ExtraPolicyFragment fragment) {
        BaseMvpFragment_MembersInjector.injectGson(fragment, DaggerApplicationComponent.this.providesGsonProvider.get());
        ExtraPolicyFragment_MembersInjector.injectPresenter_(fragment, getMyPresenter());
        ExtraPolicyFragment_MembersInjector.injectImageLoader(fragment, DaggerApplicationComponent.this.imageLoaderProvider.get());
        ExtraPolicyFragment_MembersInjector.injectAnalyticsEvents(fragment, BookingActivitySubcomponentImpl.this.getAnalyticsEvents());
        return fragment;
      }
    }

    private final class ExtraPolicyFragmentSubcomponentBuilder
        extends ExtraPolicyFragment_Module_ContributeInjector.ExtraPolicyFragmentSubcomponent.Builder {
      private ExtraPolicyFragment seedInstance;

      @Override
      public ExtraPolicyFragment_Module_ContributeInjector.ExtraPolicyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ExtraPolicyFragment.class.getCanonicalName() + " must be set");
        }
        return new ExtraPolicyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExtraPolicyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ExtrasFragmentSubcomponentImpl
        implements ExtrasFragment_Module_ContributeInjector.ExtrasFragmentSubcomponent {
      private ExtrasFragmentSubcomponentImpl(ExtrasFragmentSubcomponentBuilder builder) {
      }

      /**
       * Same inputs as the extra-policy presenter, plus the value from fRCProvider as a fifth
       * constructor argument. Argument order must match the constructor of this MyPresenter, not
       * the other one.
       */
      private com.raltafen.airportcarrental.ui.booking.extras.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.booking.extras.MyPresenter(BookingActivitySubcomponentImpl.this.newBookingHelperProvider.get(), DaggerApplicationComponent.this.getShoppingCartProvider(), DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get(), DaggerApplicationComponent.this.getNamedBooleanSharedProp(), DaggerApplicationComponent.this.fRCProvider.get());
      }

      @Override
      public void inject(ExtrasFragment fragment) {
        injectExtrasFragment(fragment);
      }

      /**
       * Unlike the details and extra-policy fragments, no analytics events are injected here.
       */
      private ExtrasFragment injectExtrasFragment(ExtrasFragment fragment) {
        BaseMvpFragment_MembersInjector.injectGson(fragment, DaggerApplicationComponent.this.providesGsonProvider.get());
        ExtrasFragment_MembersInjector.injectPresenter_(fragment, getMyPresenter());
        ExtrasFragment_MembersInjector.injectImageLoader(fragment, DaggerApplicationComponent.this.imageLoaderProvider.get());
        return fragment;
      }
    }

    private final class ExtrasFragmentSubcomponentBuilder
        extends ExtrasFragment_Module_ContributeInjector.ExtrasFragmentSubcomponent.Builder {
      private ExtrasFragment seedInstance;

      @Override
      public ExtrasFragment_Module_ContributeInjector.ExtrasFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ExtrasFragment.class.getCanonicalName() + " must be set");
        }
        return new ExtrasFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExtrasFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class BookingActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent.Builder {
    private BookingActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingActivity.class.getCanonicalName() + " must be set");
      }
      return new BookingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BookingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CancelActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent {
    private CancelActivitySubcomponentImpl(CancelActivitySubcomponentBuilder builder) {
    }

    /**
     * A new presenter per injection. The booking source is obtained from the root component on
     * each call.
     */
    private CancelPresenter getCancelPresenter() {
      return new CancelPresenter(DaggerApplicationComponent.this.getBookingProvider(), DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
    }

    @Override
    public void inject(CancelActivity activity) {
      injectCancelActivity(activity);
    }

    /**
     * Injects no Gson, unlike the booking fragments. Only the presenter, image loader, toolbar
     * event bus and the current service request list are set.
     */
    private CancelActivity injectCancelActivity(CancelActivity activity) {
      CancelActivity_MembersInjector.injectPresenter_(activity, getCancelPresenter());
      CancelActivity_MembersInjector.injectImageLoader(activity, DaggerApplicationComponent.this.imageLoaderProvider.get());
      CancelActivity_MembersInjector.injectEventBus(activity, DaggerApplicationComponent.this.providesToolbarBusProvider.get());
      CancelActivity_MembersInjector.injectCurrentServiceRequests(activity, DaggerApplicationComponent.this.providesServiceRequestsProvider.get());
      return activity;
    }
  }

  private final class CancelActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent.Builder {
    private CancelActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CancelActivity.class.getCanonicalName() + " must be set");
      }
      return new CancelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CancelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SummaryActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent {
    private SummaryActivitySubcomponentImpl(SummaryActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SummaryActivity activity) {
      injectSummaryActivity(activity);
    }

    /**
     * No presenter is injected into this activity, only the image loader and Gson.
     */
    private SummaryActivity injectSummaryActivity(SummaryActivity activity) {
      SummaryActivity_MembersInjector.injectImageLoader(activity, DaggerApplicationComponent.this.imageLoaderProvider.get());
      SummaryActivity_MembersInjector.injectGson(activity, DaggerApplicationComponent.this.providesGsonProvider.get());
      return activity;
    }
  }

  private final class SummaryActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder {
    private SummaryActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SummaryActivity.class.getCanonicalName() + " must be set");
      }
      return new SummaryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SummaryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CardActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent {
    private CardActivitySubcomponentImpl(CardActivitySubcomponentBuilder builder) {
    }

    /**
     * Creates a fresh SecretShareProps around the secrets SharedPreferences on every call. Each
     * LocalCards therefore gets its own wrapper.
     */
    private SecretShareProps getSecretShareProps() {
      return new SecretShareProps(DaggerApplicationComponent.this.providesSecretsSharedPreferencesProvider.get());
    }

    /**
     * Builds a new LocalCards per call from the encryption services, Gson, the payment card DAO,
     * the current account and a new SecretShareProps. The argument order follows the LocalCards
     * constructor.
     */
    private LocalCards getLocalCards() {
      return new LocalCards(DaggerApplicationComponent.this.providesEncryptionServicesProvider.get(), DaggerApplicationComponent.this.providesGsonProvider.get(), DaggerApplicationComponent.this.getPaymentCardDao(), DaggerApplicationComponent.this.accountCurrentProvider.get(), getSecretShareProps());
    }

    private com.raltafen.airportcarrental.ui.card.MyPresenter getMyPresenter() {
      // The computation transformer is taken by calling the module method directly on each call,
      // not through a stored provider. Every presenter gets the result of its own call, in
      // contrast to the UI schedulers transformer used elsewhere through
      // providesUiSchedulersTransformerProvider.
      return new com.raltafen.airportcarrental.ui.card.MyPresenter(ApplicationModule_ProvidesUiSchedulersComputationTransformerFactory.proxyProvidesUiSchedulersComputationTransformer(DaggerApplicationComponent.this.applicationModule), getLocalCards());
    }

    @Override
    public void inject(CardActivity activity) {
      injectCardActivity(activity);
    }

    /**
     * Only the presenter is injected, so the card screen's other members are not set here.
     */
    private CardActivity injectCardActivity(CardActivity activity) {
      CardActivity_MembersInjector.injectPresenter_(activity, getMyPresenter());
      return activity;
    }
  }

  private final class CardActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent.Builder {
    private CardActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CardActivity.class.getCanonicalName() + " must be set");
      }
      return new CardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent {
    /**
     * These builder providers are filled by initialize() in the constructor. The map below reads
     * them, so it must not be built before the constructor has finished.
     */
    private Provider<AboutFragment_Module_ContributeInjector.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

    private Provider<AccountFragment_Module_ContributeInjector.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

    private Provider<BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder> bookingDetailsFragmentSubcomponentBuilderProvider;

    private Provider<BookingsFragment_Module_ContributeInjector.BookingsFragmentSubcomponent.Builder> bookingsFragmentSubcomponentBuilderProvider;

    private Provider<ContactFragment_Module_ContributeInjector.ContactFragmentSubcomponent.Builder> contactFragmentSubcomponentBuilderProvider;

    private Provider<ContactPhonesFragment_Module_ContributeInjector.ContactPhonesFragmentSubcomponent.Builder> contactPhonesFragmentSubcomponentBuilderProvider;

    private Provider<FaqCategoryFragment_Module_ContributeInjector.FaqCategoryFragmentSubcomponent.Builder> faqCategoryFragmentSubcomponentBuilderProvider;

    private Provider<FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderProvider;

    private Provider<SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<ShortlistFragment_Module_ContributeInjector.ShortlistFragmentSubcomponent.Builder> shortlistFragmentSubcomponentBuilderProvider;

    /**
     * initialize() must run here, before any injection, or the builder provider fields used by the
     * map would still be null.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Raw casts: each builder provider is stored under the common injector-factory type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 11 matches the number of puts below, so adding or removing a fragment
      // should change it too. Lookup is by exact fragment class, so a fragment missing here, such
      // as DetailsFragment, has no injector under this activity. A new map is built on every call.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider)
          .put(BookingsFragment.class, (Provider) bookingsFragmentSubcomponentBuilderProvider)
          .put(ContactFragment.class, (Provider) contactFragmentSubcomponentBuilderProvider)
          .put(ContactPhonesFragment.class, (Provider) contactPhonesFragmentSubcomponentBuilderProvider)
          .put(FaqFragment.class, (Provider) faqFragmentSubcomponentBuilderProvider)
          .put(FaqCategoryFragment.class, (Provider) faqCategoryFragmentSubcomponentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(ShortlistFragment.class, (Provider) shortlistFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
          .put(BookingDetailsFragment.class, (Provider) bookingDetailsFragmentSubcomponentBuilderProvider)
          .build();
    }
  }
}
