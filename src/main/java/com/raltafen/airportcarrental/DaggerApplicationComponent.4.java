package com.raltafen.airportcarrental;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.TokenService;
import com.raltafen.airportcarrental.api.services.CancelBookingService;
import com.raltafen.airportcarrental.api.services.CancelBookingService_MembersInjector;
import com.raltafen.airportcarrental.api.services.MakeBookingService;
import com.raltafen.airportcarrental.api.services.MakeBookingService_MembersInjector;
import com.raltafen.airportcarrental.api.services.ProxyApiService;
import com.raltafen.airportcarrental.api.services.RemoteShortlistService;
import com.raltafen.airportcarrental.api.services.RemoteShortlistService_MembersInjector;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeDetailsActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeWSVehiclesActivityInjector;
import com.raltafen.airportcarrental.dagger.ApplicationModule;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesUiSchedulersBackgoundTransformerFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteToLocationDaoFactory;
import com.raltafen.airportcarrental.fcm.ARFirebaseMessagingService;
import com.raltafen.airportcarrental.fcm.ARFirebaseMessagingService_MembersInjector;
import com.raltafen.airportcarrental.jobs.BookingJobService;
import com.raltafen.airportcarrental.jobs.BookingJobService_MembersInjector;
import com.raltafen.airportcarrental.jobs.FCMTokenJobService;
import com.raltafen.airportcarrental.jobs.FCMTokenJobService_MembersInjector;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider_Factory;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist;
import com.raltafen.airportcarrental.service.shortlist.MyShortlistChecker;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.airportcarrental.testing.TestingActivity;
import com.raltafen.airportcarrental.testing.TestingActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.details.DetailsActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesAdapter;
import com.raltafen.airportcarrental.ui.wsresultslist.MyPresenter;
import com.raltafen.airportcarrental.ui.wsresultslist.ViewDataProvider;
import com.raltafen.airportcarrental.ui.wsresultslist.ViewDataProvider_Factory;
import com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity;
import com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.wsresultslist.filters.FilterFragment;
import com.raltafen.airportcarrental.ui.wsresultslist.filters.FilterFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.wsresultslist.filters.FilterFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.wsresultslist.vehicles.VehiclesListFragment;
import com.raltafen.airportcarrental.ui.wsresultslist.vehicles.VehiclesListFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.wsresultslist.vehicles.VehiclesListFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> providesContextProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<EventBus> providesToolbarBusProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  private Provider<MyShortlist> myShortlistProvider;

  private Provider<AccountCurrent> accountCurrentProvider;

  private Provider<FirebaseJobDispatcher> providesFirebaseJobDispatcherProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

  private Provider<VehiclesSearchProvider> vehiclesSearchProvider;

  private Provider<IntentStarter> providesIntentStarterProvider;

  private Provider<List<String>> providesServiceRequestsProvider;

  private RoomModule_ProvidesVehicleQuoteDaoFactory providesVehicleQuoteDaoProvider;

  private RoomModule_ProvidesVehicleQuoteToLocationDaoFactory providesVehicleQuoteToLocationDaoProvider;

  private ApplicationModule applicationModule;

  @Override
  public void inject(TestingActivity activity) {
    injectTestingActivity(activity);
  }

  @Override
  public void inject(AirportRentalsApplication application) {
    injectAirportRentalsApplication(application);
  }

  @Override
  public void inject(CancelBookingService service) {
    injectCancelBookingService(service);
  }

  @Override
  public void inject(MakeBookingService service) {
    injectMakeBookingService(service);
  }

  /**
   * TokenService has no members to fill, so the instance is left unchanged.
   */
  @Override
  public void inject(TokenService service) {
  }

  @Override
  public void inject(ARFirebaseMessagingService service) {
    injectARFirebaseMessagingService(service);
  }

  @Override
  public void inject(FCMTokenJobService service) {
    injectFCMTokenJobService(service);
  }

  @Override
  public void inject(BookingJobService service) {
    injectBookingJobService(service);
  }

  /**
   * ProxyApiService has no members to fill, so the instance is left unchanged.
   */
  @Override
  public void inject(ProxyApiService service) {
  }

  @Override
  public void inject(RemoteShortlistService service) {
    injectRemoteShortlistService(service);
  }

  private TestingActivity injectTestingActivity(TestingActivity instance) {
    TestingActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
    TestingActivity_MembersInjector.injectIntentStarter(instance, providesIntentStarterProvider.get());
    TestingActivity_MembersInjector.injectCarsApiClient(instance, providesCarsApiServiceProvider.get());
    return instance;
  }

  private AirportRentalsApplication injectAirportRentalsApplication(
      AirportRentalsApplication instance) {
    // The application only needs the activity dispatcher. Activities listed in it are then
    // injected through their own subcomponents.
    AirportRentalsApplication_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  private CancelBookingService injectCancelBookingService(CancelBookingService instance) {
    // getBookingProvider() is called per injection rather than read from a cached field, so each
    // service gets whatever that method returns at this point.
    CancelBookingService_MembersInjector.injectBookingProvider(instance, getBookingProvider());
    CancelBookingService_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
    // Cancel, make-booking and remote-shortlist services all take the same
    // providesServiceRequestsProvider. They share one list only if that provider returns the same
    // instance each time.
    CancelBookingService_MembersInjector.injectCurrentServiceRequests(instance, providesServiceRequestsProvider.get());
    return instance;
  }

  private MakeBookingService injectMakeBookingService(MakeBookingService instance) {
    MakeBookingService_MembersInjector.injectShoppingCartProvider(instance, getShoppingCartProvider());
    MakeBookingService_MembersInjector.injectBookingProvider(instance, getBookingProvider());
    MakeBookingService_MembersInjector.injectGson(instance, providesGsonProvider.get());
    MakeBookingService_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
    MakeBookingService_MembersInjector.injectCurrentServiceRequests(instance, providesServiceRequestsProvider.get());
    return instance;
  }

  private ARFirebaseMessagingService injectARFirebaseMessagingService(
      ARFirebaseMessagingService instance) {
    ARFirebaseMessagingService_MembersInjector.injectFirebaseJobDispatcher(instance, providesFirebaseJobDispatcherProvider.get());
    // The token provider is obtained from a method call for each injection, unlike the dispatcher,
    // which comes from a provider field.
    ARFirebaseMessagingService_MembersInjector.injectFcmTokenProvider(instance, getFCMTokenProvider());
    return instance;
  }

  private FCMTokenJobService injectFCMTokenJobService(FCMTokenJobService instance) {
    FCMTokenJobService_MembersInjector.injectFcmTokenJobHandler(instance, getFCMTokenJobHandler());
    return instance;
  }

  private BookingJobService injectBookingJobService(BookingJobService instance) {
    BookingJobService_MembersInjector.injectBookingJobHandler(instance, getBookingJobHandler());
    return instance;
  }

  private RemoteShortlistService injectRemoteShortlistService(RemoteShortlistService instance) {
    RemoteShortlistService_MembersInjector.injectCarsApiClient(instance, providesCarsApiServiceProvider.get());
    RemoteShortlistService_MembersInjector.injectShortlistDao(instance, getShortlistDao());
    RemoteShortlistService_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
    RemoteShortlistService_MembersInjector.injectCurrentServiceRequests(instance, providesServiceRequestsProvider.get());
    return instance;
  }

  private final class WSVehiclesActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent.Builder {
    private WSVehiclesActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent build() {
      // The fragment or activity must have been passed to seedInstance before build(). Otherwise
      // this fails with IllegalStateException naming the missing class.
      if (seedInstance == null) {
        throw new IllegalStateException(WSVehiclesActivity.class.getCanonicalName() + " must be set");
      }
      return new WSVehiclesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WSVehiclesActivity instance) {
      // A null instance is rejected here with a NullPointerException, so build() only reports the
      // case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WSVehiclesActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent {
    private Provider<FilterFragment_Module_ContributeInjector.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

    private Provider<VehiclesListFragment_Module_ContributeInjector.VehiclesListFragmentSubcomponent.Builder> vehiclesListFragmentSubcomponentBuilderProvider;

    private Provider<ViewDataProvider> viewDataProvider;

    private Provider<LocalVehiclesListProvider> localVehiclesListProvider;

    private WSVehiclesActivitySubcomponentImpl(WSVehiclesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is sized for exactly two entries, one per fragment class this activity can inject.
      // The raw Provider casts are needed because the typed builder providers are not assignable
      // to the wildcard factory type. A fragment class left out of this map has no injector
      // factory under this activity.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(VehiclesListFragment.class, (Provider) vehiclesListFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, so each WSVehiclesActivity instance
      // holds its own, bound to this subcomponent's shared providers.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created on every call. Its background transformer is taken straight from
     * applicationModule, not from providesUiSchedulersTransformerProvider, so it is a separate
     * object from the transformer the fragments receive.
     */
    private MyPresenter getMyPresenter() {
      return new MyPresenter(viewDataProvider.get(), localVehiclesListProvider.get(), vehiclesSearchProvider.get(), ApplicationModule_ProvidesUiSchedulersBackgoundTransformerFactory.proxyProvidesUiSchedulersBackgoundTransformer(applicationModule));
    }

    private void initialize(final WSVehiclesActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. The seed fragment stored by one injection can then never
      // be reused by another fragment instance. Caching the builder here would let a later
      // seedInstance overwrite an earlier one.
      this.vehiclesListFragmentSubcomponentBuilderProvider = new Provider<VehiclesListFragment_Module_ContributeInjector.VehiclesListFragmentSubcomponent.Builder>() {
        @Override
        public VehiclesListFragment_Module_ContributeInjector.VehiclesListFragmentSubcomponent.Builder get() {
          return new VehiclesListFragmentSubcomponentBuilder();
        }
      };
      this.filterFragmentSubcomponentBuilderProvider = new Provider<FilterFragment_Module_ContributeInjector.FilterFragmentSubcomponent.Builder>() {
        @Override
        public FilterFragment_Module_ContributeInjector.FilterFragmentSubcomponent.Builder get() {
          return new FilterFragmentSubcomponentBuilder();
        }
      };
      // DoubleCheck caches the first ViewDataProvider for the life of this activity subcomponent.
      // The filter fragment and the vehicles-list presenter therefore read and write one shared
      // object within one activity. Without the wrapper, each get() would build a separate
      // instance and filter changes would not reach the list. A new activity gets a new
      // subcomponent and so a fresh ViewDataProvider.
      this.viewDataProvider = DoubleCheck.provider(ViewDataProvider_Factory.create());
      // This is cached per activity like viewDataProvider. It is built from the Room DAO factories
      // and Gson held by the outer component, so those must be assigned before any activity
      // subcomponent is created.
      this.localVehiclesListProvider = DoubleCheck.provider(LocalVehiclesListProvider_Factory.create(providesVehicleQuoteDaoProvider, providesVehicleQuoteToLocationDaoProvider, providesGsonProvider));
    }

    @Override
    public void inject(WSVehiclesActivity activity) {
      injectWSVehiclesActivity(activity);
    }

    private WSVehiclesActivity injectWSVehiclesActivity(WSVehiclesActivity instance) {
      WSVehiclesActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WSVehiclesActivity_MembersInjector.injectPresenter_(instance, getMyPresenter());
      return instance;
    }

    private final class VehiclesListFragmentSubcomponentBuilder
        extends VehiclesListFragment_Module_ContributeInjector.VehiclesListFragmentSubcomponent.Builder {
      private VehiclesListFragment seedInstance;

      @Override
      public VehiclesListFragment_Module_ContributeInjector.VehiclesListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VehiclesListFragment.class.getCanonicalName() + " must be set");
        }
        return new VehiclesListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VehiclesListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VehiclesListFragmentSubcomponentImpl
        implements VehiclesListFragment_Module_ContributeInjector.VehiclesListFragmentSubcomponent {
      /**
       * The builder is only checked for a seed instance and is not read afterwards. This
       * subcomponent keeps no state of its own and reaches the activity's and the application's
       * providers as an inner class.
       */
      private VehiclesListFragmentSubcomponentImpl(VehiclesListFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new ShortlistService is built for each presenter. Only the objects it receives from the
       * outer providers can be shared with other users.
       */
      private ShortlistService getShortlistService() {
        return new ShortlistService(providesCarsApiServiceProvider.get(), getShortlistDao(), accountCurrentProvider.get(), myShortlistProvider.get(), providesContextProvider.get());
      }

      /**
       * This is the vehicles-list MyPresenter, a different class from the activity-level
       * MyPresenter imported above, hence the full name. It shares viewDataProvider with the
       * activity presenter and the filter fragment.
       */
      private com.raltafen.airportcarrental.ui.wsresultslist.vehicles.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.wsresultslist.vehicles.MyPresenter(viewDataProvider.get(), providesUiSchedulersTransformerProvider.get(), getShortlistService());
      }

      private MyShortlistChecker getMyShortlistChecker() {
        return new MyShortlistChecker(myShortlistProvider.get());
      }

      /**
       * A new adapter and shortlist checker are built for every fragment injection. An adapter is
       * never reused across fragment instances.
       */
      private VehiclesAdapter getVehiclesAdapter() {
        return new VehiclesAdapter(providesContextProvider.get(), providesPicassoProvider.get(), getMyShortlistChecker(), imageLoaderProvider.get());
      }

      @Override
      public void inject(VehiclesListFragment fragment) {
        injectVehiclesListFragment(fragment);
      }

      /**
       * The base-class field (Gson) is filled first, then the fields declared on
       * VehiclesListFragment itself.
       */
      private VehiclesListFragment injectVehiclesListFragment(VehiclesListFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        VehiclesListFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        VehiclesListFragment_MembersInjector.injectVehiclesAdapter(instance, getVehiclesAdapter());
        return instance;
      }
    }

    private final class FilterFragmentSubcomponentBuilder
        extends FilterFragment_Module_ContributeInjector.FilterFragmentSubcomponent.Builder {
      private FilterFragment seedInstance;

      @Override
      public FilterFragment_Module_ContributeInjector.FilterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FilterFragmentSubcomponentImpl
        implements FilterFragment_Module_ContributeInjector.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        // Same cached ViewDataProvider as the list presenter of the enclosing activity.
        FilterFragment_MembersInjector.injectViewDataProvider(instance, viewDataProvider.get());
        FilterFragment_MembersInjector.injectUiSchedulersTransformer(instance, providesUiSchedulersTransformerProvider.get());
        return instance;
      }
    }
  }

  private final class DetailsActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent {
    private Provider<BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder> bookingDetailsFragmentSubcomponentBuilderProvider;

    private DetailsActivitySubcomponentImpl(DetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The details activity can inject only BookingDetailsFragment. The map is a fixed single
      // entry and cannot be added to at runtime.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(BookingDetailsFragment.class, (Provider) bookingDetailsFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final DetailsActivitySubcomponentBuilder builder) {
      // This returns a fresh builder per call for the same reason as the vehicles-activity
      // builders: one injection's seed fragment never leaks into another.
      this.bookingDetailsFragmentSubcomponentBuilderProvider = new Provider<BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder>() {
        @Override
        public BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder get() {
          return new BookingDetailsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(DetailsActivity activity) {
      injectDetailsActivity(activity);
    }

    private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
      DetailsActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class BookingDetailsFragmentSubcomponentImpl
        implements BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent {
      private BookingDetailsFragmentSubcomponentImpl(BookingDetailsFragmentSubcomponentBuilder builder) {
      }

      private com.raltafen.airportcarrental.ui.details.bookingdetails.MyPresenter getMyPresenter() {
        // This is the booking-details MyPresenter, distinct from the other two presenter classes
        // of that name. A new presenter is built per fragment injection.
        return new com.raltafen.airportcarrental.ui.details.bookingdetails.MyPresenter(getBookingProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(BookingDetailsFragment fragment) {
        injectBookingDetailsFragment(fragment);
      }

      private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
        BookingDetailsFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BookingDetailsFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        BookingDetailsFragment_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
        BookingDetailsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }
  }
}
