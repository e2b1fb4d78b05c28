package com.raltafen.airportcarrental;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.TokenService;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeBookingActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeChangeActivityInjector;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteToLocationDaoFactory;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ChangesProvider;
import com.raltafen.airportcarrental.service.EncryptorService;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.NewBookingHelper_Factory;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider_Factory;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.booking.BookingActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.BookingPresenter;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.finish.FinishFragment;
import com.raltafen.airportcarrental.ui.booking.finish.FinishFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.finish.FinishFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.payment.MyPresenter_Factory;
import com.raltafen.airportcarrental.ui.booking.payment.MyPresenter_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.payment.PaymentFragment;
import com.raltafen.airportcarrental.ui.booking.payment.PaymentFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.payment.PaymentFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.change.ChangeActivity;
import com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment;
import com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root injector. The providers held here are shared by every activity and fragment subcomponent
 * below, so their lifetime is the component's, not any screen's.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

  private Provider<EventBus> providesToolbarBusProvider;

  private Provider<AccountCurrent> accountCurrentProvider;

  private Provider<DiskCache> providesCacheProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private RoomModule_ProvidesVehicleQuoteDaoFactory providesVehicleQuoteDaoProvider;

  private RoomModule_ProvidesVehicleQuoteToLocationDaoFactory
      providesVehicleQuoteToLocationDaoProvider;

  private Provider<List<String>> providesServiceRequestsProvider;

  private Provider<TokenService> tokenizeRetrofitProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<FRCProvider> fRCProvider;

  private Provider<FormDetailsHistory> formDetailsHistoryProvider;

  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  private Provider<Context> providesContextProvider;

  private Provider<MyShortlist> myShortlistProvider;

  /**
   * Injector for one ChangeActivity. The fragment subcomponents nested inside it read this
   * instance's providers, so every change-dates fragment under one activity shares its scoped
   * objects.
   */
  private final class ChangeActivitySubcomponentImpl
          implements ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent {
    private Provider<LocalVehiclesListProvider> localVehiclesListProvider;

    private ChangeActivitySubcomponentImpl(ChangeActivitySubcomponentBuilder builder) {
      // DoubleCheck memoizes, so one LocalVehiclesListProvider exists per change-activity
      // subcomponent. Each ChangesProvider built below receives that same instance. It is separate
      // from the one the booking subcomponent holds.
      this.localVehiclesListProvider =
          DoubleCheck.provider(
              LocalVehiclesListProvider_Factory.create(
                  providesVehicleQuoteDaoProvider,
                  providesVehicleQuoteToLocationDaoProvider,
                  providesGsonProvider));
    }

    @Override
    public void inject(ChangeActivity activity) {
    }

    private final class ChangeDatesFragmentSubcomponentImpl
            implements ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent {

      @Override
      public void inject(ChangeDatesFragment instance) {
        injectChangeDatesFragment(instance);
      }

      /**
       * Base-class members (Gson) are set before the fragment's own members, matching
       * superclass-first order. A fresh presenter is built on every injection.
       */
      private ChangeDatesFragment injectChangeDatesFragment(ChangeDatesFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ChangeDatesFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        ChangeDatesFragment_MembersInjector.injectDateTimeFormatter(instance, getNamedDateTimeFormatter2());
        return instance;
      }

      private ChangeDatesFragmentSubcomponentImpl(ChangeDatesFragmentSubcomponentBuilder builder) {
      }

      private LocalSearchResults getLocalSearchResults() {
        return new LocalSearchResults(getSearchResultDao(), getVehicleQuoteDao());
      }

      /**
       * A new ChangesProvider and LocalSearchResults are built per call. Only the vehicles-list
       * provider inside them is shared.
       */
      private ChangesProvider getChangesProvider() {
        return new ChangesProvider((CarsApiClient) providesCarsApiServiceProvider.get(), getLocalSearchResults(), localVehiclesListProvider.get());
      }

      private com.raltafen.airportcarrental.ui.change.dates.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.change.dates.MyPresenter(getBookingProvider(), getChangesProvider(), providesUiSchedulersTransformerProvider.get());
      }
    }

    /**
     * Collects the fragment before building. build() fails with IllegalStateException if
     * seedInstance was never called. seedInstance rejects null through Preconditions.checkNotNull,
     * so a null fragment fails at seeding, not at build.
     */
    private final class ChangeDatesFragmentSubcomponentBuilder
            extends ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent.Builder {
      private ChangeDatesFragment seedInstance;

      @Override
      public ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChangeDatesFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangeActivitySubcomponentImpl.ChangeDatesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangeDatesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Same contract as the fragment builder: seed a non-null ChangeActivity first, otherwise build()
   * throws IllegalStateException.
   */
  private final class ChangeActivitySubcomponentBuilder
          extends ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent.Builder {
    private ChangeActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangeActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for one BookingActivity and the booking-flow fragments under it. Fragment
   * subcomponents are inner classes, so they reach this activity's scoped providers directly.
   */
  private final class BookingActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeBookingActivityInjector
          .BookingActivitySubcomponent {
    private Provider<NewBookingHelper> newBookingHelperProvider;

    private Provider<LocalVehiclesListProvider> localVehiclesListProvider;

    private Provider<ExtrasFragment_Module_ContributeInjector.ExtrasFragmentSubcomponent.Builder>
        extrasFragmentSubcomponentBuilderProvider;

    private Provider<ExtraPolicyFragment_Module_ContributeInjector.ExtraPolicyFragmentSubcomponent.Builder>
        extraPolicyFragmentSubcomponentBuilderProvider;

    private Provider<DetailsFragment_Module_ContributeInjector.DetailsFragmentSubcomponent.Builder>
        detailsFragmentSubcomponentBuilderProvider;

    private Provider<PaymentFragment_Module_ContributeInjector.PaymentFragmentSubcomponent.Builder>
        paymentFragmentSubcomponentBuilderProvider;

    private Provider<FinishFragment_Module_ContributeInjector.FinishFragmentSubcomponent.Builder>
        finishFragmentSubcomponentBuilderProvider;

    private BookingActivitySubcomponentImpl(BookingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private ShortlistService getShortlistService() {
      return new ShortlistService(
          providesCarsApiServiceProvider.get(),
          getShortlistDao(),
          accountCurrentProvider.get(),
          myShortlistProvider.get(),
          providesContextProvider.get());
    }

    private BookingPresenter getBookingPresenter() {
      return new BookingPresenter(newBookingHelperProvider.get(),
              localVehiclesListProvider.get(),
              getShoppingCartProvider(),
              providesUiSchedulersTransformerProvider.get(),
              getNamedBooleanSharedProp(),
              getBookingProvider(),
              getShortlistService(), fRCProvider.get(),
              formDetailsHistoryProvider.get());
    }

    /**
     * Keys are fragment classes. The dispatching injector picks the builder by the fragment's
     * runtime class, so a booking fragment missing from this map cannot be injected through it.
     * The expected size 5 equals the number of put calls; keep the two in step when adding an
     * entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because Java generics are invariant. A Provider of a
      // concrete subcomponent Builder is not a Provider<AndroidInjector.Factory<? extends
      // Fragment>>, even though each Builder is such a factory.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(5)
          .put(ExtrasFragment.class, (Provider) extrasFragmentSubcomponentBuilderProvider)
          .put(ExtraPolicyFragment.class, (Provider) extraPolicyFragmentSubcomponentBuilderProvider)
          .put(DetailsFragment.class, (Provider) detailsFragmentSubcomponentBuilderProvider)
          .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentBuilderProvider)
          .put(FinishFragment.class, (Provider) finishFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector and map are built for each activity injection. They are handed to
     * BookingActivity, which uses them to inject its fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new AnalyticsEvents wrapper is made per call, so the activity and each fragment get their
     * own wrapper around whatever FirebaseAnalytics the root provider yields.
     */
    private AnalyticsEvents getAnalyticsEvents() {
      return new AnalyticsEvents(providesFirebaseAnalyticsProvider.get());
    }

    private void initialize(final BookingActivitySubcomponentBuilder builder) {
      // Scoped with DoubleCheck: BookingPresenter and the details and payment presenters all
      // receive this one NewBookingHelper for the life of the activity subcomponent. Unscoping it
      // would give each screen its own helper and split the booking state they share.
      this.newBookingHelperProvider =
          DoubleCheck.provider(
              NewBookingHelper_Factory.create(providesCacheProvider, providesGsonProvider));
      // Scoped per booking-activity subcomponent, like the change-activity copy, but a distinct
      // instance from it.
      this.localVehiclesListProvider =
          DoubleCheck.provider(
              LocalVehiclesListProvider_Factory.create(
                  providesVehicleQuoteDaoProvider,
                  providesVehicleQuoteToLocationDaoProvider,
                  providesGsonProvider));
      // Each get() returns a fresh builder, so every fragment injection gets its own subcomponent.
      // The builders take no work until requested, so their order here does not matter.
      this.extrasFragmentSubcomponentBuilderProvider =
          new Provider<ExtrasFragment_Module_ContributeInjector.ExtrasFragmentSubcomponent.Builder>() {
            @Override
            public ExtrasFragment_Module_ContributeInjector.ExtrasFragmentSubcomponent.Builder get() {
              return new ExtrasFragmentSubcomponentBuilder();
            }
          };
      this.extraPolicyFragmentSubcomponentBuilderProvider =
          new Provider<ExtraPolicyFragment_Module_ContributeInjector.ExtraPolicyFragmentSubcomponent.Builder>() {
            @Override
            public ExtraPolicyFragment_Module_ContributeInjector.ExtraPolicyFragmentSubcomponent.Builder get() {
              return new ExtraPolicyFragmentSubcomponentBuilder();
            }
          };
      this.detailsFragmentSubcomponentBuilderProvider =
          new Provider<DetailsFragment_Module_ContributeInjector.DetailsFragmentSubcomponent.Builder>() {
            @Override
            public DetailsFragment_Module_ContributeInjector.DetailsFragmentSubcomponent.Builder get() {
              return new DetailsFragmentSubcomponentBuilder();
            }
          };
      this.paymentFragmentSubcomponentBuilderProvider =
          new Provider<PaymentFragment_Module_ContributeInjector.PaymentFragmentSubcomponent.Builder>() {
            @Override
            public PaymentFragment_Module_ContributeInjector.PaymentFragmentSubcomponent.Builder get() {
              return new PaymentFragmentSubcomponentBuilder();
            }
          };
      this.finishFragmentSubcomponentBuilderProvider =
              new Provider<FinishFragment_Module_ContributeInjector.FinishFragmentSubcomponent.Builder>() {
                @Override
                public FinishFragment_Module_ContributeInjector.FinishFragmentSubcomponent.Builder get() {
                  return new FinishFragmentSubcomponentBuilder();
                }
              };
    }

    @Override
    public void inject(BookingActivity activity) {
      injectBookingActivity(activity);
    }

    /**
     * Runs in this order on every inject call. The presenter, shortlist service and analytics
     * wrapper are new objects each time, while the helper, vehicles list, Gson, event bus and
     * service-request list come from scoped or root providers.
     */
    private BookingActivity injectBookingActivity(BookingActivity instance) {
      BookingActivity_MembersInjector.injectPresenter_(instance, getBookingPresenter());
      BookingActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BookingActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
      BookingActivity_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
      BookingActivity_MembersInjector.injectCurrentServiceRequests(
          instance, providesServiceRequestsProvider.get());
      BookingActivity_MembersInjector.injectAnalyticsEvents(instance, getAnalyticsEvents());
      return instance;
    }

    private final class DetailsFragmentSubcomponentImpl
        implements DetailsFragment_Module_ContributeInjector.DetailsFragmentSubcomponent {

      private DetailsFragmentSubcomponentImpl(DetailsFragmentSubcomponentBuilder builder) {
      }

      private com.raltafen.airportcarrental.ui.booking.details.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.booking.details.MyPresenter(
            newBookingHelperProvider.get(),
            accountCurrentProvider.get(),
            providesUiSchedulersTransformerProvider.get(),
            formDetailsHistoryProvider.get());
      }

      @Override
      public void inject(DetailsFragment instance) {
        injectDetailsFragment(instance);
      }

    }

    private final class PaymentFragmentSubcomponentImpl
        implements PaymentFragment_Module_ContributeInjector.PaymentFragmentSubcomponent {
      private PaymentFragmentSubcomponentImpl(PaymentFragmentSubcomponentBuilder builder) {
      }

      /**
       * The presenter is constructed first and then has its service field set by
       * injectMyPresenter, so the instance handed to the fragment is always fully injected.
       */
      private com.raltafen.airportcarrental.ui.booking.payment.MyPresenter getMyPresenter() {
        return injectMyPresenter(
            MyPresenter_Factory.newMyPresenter(
                newBookingHelperProvider.get(),
                getEncryptorService(),
                providesUiSchedulersTransformerProvider.get(),
                providesGsonProvider.get(),
                formDetailsHistoryProvider.get(),
                accountCurrentProvider.get()));
      }

      @Override
      public void inject(PaymentFragment fragment) {
        injectPaymentFragment(fragment);
      }

      /**
       * Field injection after construction. TokenService is supplied here rather than through the
       * constructor.
       */
      private com.raltafen.airportcarrental.ui.booking.payment.MyPresenter injectMyPresenter(
          com.raltafen.airportcarrental.ui.booking.payment.MyPresenter instance) {
        MyPresenter_MembersInjector.injectService(instance, tokenizeRetrofitProvider.get());
        return instance;
      }

      private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        PaymentFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        PaymentFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PaymentFragment_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
        PaymentFragment_MembersInjector.injectAnalyticsEvents(instance, getAnalyticsEvents());
        return instance;
      }

      /**
       * A new EncryptorService is created per presenter, wrapping the root CarsApiClient.
       */
      private EncryptorService getEncryptorService() {
        return new EncryptorService(providesCarsApiServiceProvider.get());
      }
    }

    /**
     * A seed must be set before build(). A missing seed throws IllegalStateException, and a null
     * seed throws on seedInstance.
     */
    private final class PaymentFragmentSubcomponentBuilder
        extends PaymentFragment_Module_ContributeInjector.PaymentFragmentSubcomponent.Builder {
      private PaymentFragment seedInstance;

      @Override
      public PaymentFragment_Module_ContributeInjector.PaymentFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FinishFragmentSubcomponentImpl
            implements FinishFragment_Module_ContributeInjector.FinishFragmentSubcomponent {
      private FinishFragmentSubcomponentImpl(FinishFragmentSubcomponentBuilder builder) {
      }

      private com.raltafen.airportcarrental.ui.booking.finish.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.booking.finish.MyPresenter(getBookingProvider(),
                providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(FinishFragment fragment) {
        injectFinishFragment(fragment);
      }

      /**
       * Gson goes in through the shared base-fragment injector before the finish fragment's own
       * members. Each injection gets a new presenter and analytics wrapper.
       */
      private FinishFragment injectFinishFragment(FinishFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        FinishFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        FinishFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FinishFragment_MembersInjector.injectAnalyticsEvents(instance, getAnalyticsEvents());
        return instance;
      }
    }

    /**
     * Same seeding rule as the other builders: a non-null FinishFragment must be seeded before
     * build().
     */
    private final class FinishFragmentSubcomponentBuilder
            extends FinishFragment_Module_ContributeInjector.FinishFragmentSubcomponent.Builder {
      private FinishFragment seedInstance;

      @Override
      public FinishFragment_Module_ContributeInjector.FinishFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FinishFragment.class.getCanonicalName() + " must be set");
        }
        return new FinishFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FinishFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
