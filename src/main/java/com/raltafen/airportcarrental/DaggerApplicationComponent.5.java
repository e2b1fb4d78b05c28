package com.raltafen.airportcarrental;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeChangeActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeDetailsActivityInjector;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteToLocationDaoFactory;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ChangesProvider;
import com.raltafen.airportcarrental.service.EncryptorService;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.NewBookingHelper_Factory;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider_Factory;
import com.raltafen.airportcarrental.ui.change.ChangeActivity;
import com.raltafen.airportcarrental.ui.change.ChangeActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment;
import com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.change.extras.ChangeExtrasFragment;
import com.raltafen.airportcarrental.ui.change.extras.ChangeExtrasFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.change.extras.ChangeExtrasFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.change.finish.ChangeFinishFragment;
import com.raltafen.airportcarrental.ui.change.finish.ChangeFinishFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.change.finish.ChangeFinishFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.change.rentaldetails.ChangeRentalDetailsFragment;
import com.raltafen.airportcarrental.ui.change.rentaldetails.ChangeRentalDetailsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.change.rentaldetails.ChangeRentalDetailsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.change.vehicles.ChangeVehiclesFragment;
import com.raltafen.airportcarrental.ui.change.vehicles.ChangeVehiclesFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.change.vehicles.ChangeVehiclesFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. It holds the app-wide providers that the nested activity and
 * fragment subcomponents read directly, since they are inner classes of this one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> providesContextProvider;

  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<DiskCache> providesCacheProvider;

  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private RoomModule_ProvidesVehicleQuoteDaoFactory providesVehicleQuoteDaoProvider;

  private RoomModule_ProvidesVehicleQuoteToLocationDaoFactory providesVehicleQuoteToLocationDaoProvider;

  /**
   * Subcomponent for DetailsActivity. It only holds the builder for the BookingDetailsFragment
   * subcomponent.
   */
  private final class DetailsActivitySubcomponentImpl implements ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent {

    private final class BookingDetailsFragmentSubcomponentBuilder extends BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder {
      private BookingDetailsFragment seedInstance;

      @Override
      public BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent build() {
        // build() refuses to run before seedInstance is called, and seedInstance rejects null
        // through checkNotNull. So a subcomponent is never built without a fragment to go with it.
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
  }

  /**
   * Builder for the DetailsActivity subcomponent. It follows the same rule: it must be seeded with
   * a non-null activity before build().
   */
  private final class DetailsActivitySubcomponentBuilder extends ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent.Builder {
    private DetailsActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent build() {
      // Throws IllegalStateException naming the activity class if build() is reached unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(DetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one ChangeActivity. It owns the single NewBookingHelper and
   * LocalVehiclesListProvider shared by that activity and its five fragments, plus one builder
   * provider per fragment type.
   */
  private final class ChangeActivitySubcomponentImpl implements ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent {
    private Provider<ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent.Builder> changeDatesFragmentSubcomponentBuilderProvider;

    private Provider<NewBookingHelper> newBookingHelperProvider;

    private Provider<ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent.Builder> changeVehiclesFragmentSubcomponentBuilderProvider;

    private Provider<ChangeFinishFragment_Module_ContributeInjector.ChangeFinishFragmentSubcomponent.Builder> changeFinishFragmentSubcomponentBuilderProvider;

    private Provider<LocalVehiclesListProvider> localVehiclesListProvider;

    private Provider<ChangeRentalDetailsFragment_Module_ContributeInjector.ChangeRentalDetailsFragmentSubcomponent.Builder> changeRentalDetailsFragmentSubcomponentBuilderProvider;

    private Provider<ChangeExtrasFragment_Module_ContributeInjector.ChangeExtrasFragmentSubcomponent.Builder> changeExtrasFragmentSubcomponentBuilderProvider;

    private final class ChangeVehiclesFragmentSubcomponentBuilder extends ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent.Builder {
      private ChangeVehiclesFragment seedInstance;

      @Override
      public ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent build() {
        // Same seed-before-build rule as every builder here. Injecting a fragment through the
        // dispatching injector always seeds it first.
        if (seedInstance == null) {
          throw new IllegalStateException(ChangeVehiclesFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangeVehiclesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangeVehiclesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChangeVehiclesFragmentSubcomponentImpl implements ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent {
      private ChangeVehiclesFragmentSubcomponentImpl(ChangeVehiclesFragmentSubcomponentBuilder builder) {

      }

      /**
       * A new presenter is built on every call, so each fragment instance gets its own presenter.
       * The LocalVehiclesListProvider passed in is still the activity-wide one.
       */
      private com.raltafen.airportcarrental.ui.change.vehicles.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.change.vehicles.MyPresenter(localVehiclesListProvider.get(), providesUiSchedulersTransformerProvider.get());
      }

      private com.raltafen.airportcarrental.ui.change.vehicles.VehiclesAdapter getVehiclesAdapter() {
        // A new adapter is built per injection. It is not shared between fragment instances.
        return new com.raltafen.airportcarrental.ui.change.vehicles.VehiclesAdapter(providesContextProvider.get(), providesPicassoProvider.get(), imageLoaderProvider.get());
      }

      private ChangeVehiclesFragment injectChangeVehiclesFragment(ChangeVehiclesFragment instance) {
        // The base class's Gson field is set first, then the fragment's own fields. All are
        // assigned before inject() returns.
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ChangeVehiclesFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        ChangeVehiclesFragment_MembersInjector.injectVehiclesAdapter(instance, getVehiclesAdapter());
        return instance;
      }

      @Override
      public void inject(ChangeVehiclesFragment fragment) {
        injectChangeVehiclesFragment(fragment);
      }
    }

    private final class ChangeFinishFragmentSubcomponentBuilder extends ChangeFinishFragment_Module_ContributeInjector.ChangeFinishFragmentSubcomponent.Builder {
      private ChangeFinishFragment seedInstance;

      @Override
      public ChangeFinishFragment_Module_ContributeInjector.ChangeFinishFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChangeFinishFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangeFinishFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangeFinishFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChangeFinishFragmentSubcomponentImpl implements ChangeFinishFragment_Module_ContributeInjector.ChangeFinishFragmentSubcomponent {
      private ChangeFinishFragmentSubcomponentImpl(ChangeFinishFragmentSubcomponentBuilder builder) {

      }

      private EncryptorService getEncryptorService() {
        return new EncryptorService(providesCarsApiServiceProvider.get());
      }

      /**
       * LocalSearchResults is not cached. Each call builds a new one over fresh DAO lookups.
       */
      private LocalSearchResults getLocalSearchResults() {
        return new LocalSearchResults(getSearchResultDao(), getVehicleQuoteDao());
      }

      private ChangesProvider getChangesProvider() {
        // Each finish fragment injection gets its own ChangesProvider. The API client comes from
        // the application component, and the list provider is this activity's shared one.
        return new ChangesProvider(providesCarsApiServiceProvider.get(), getLocalSearchResults(), localVehiclesListProvider.get());
      }

      private com.raltafen.airportcarrental.ui.change.finish.MyPresenter getMyPresenter() {
        // The presenter mixes per-injection objects (EncryptorService, ChangesProvider, presenter
        // itself) with the activity-wide NewBookingHelper and LocalVehiclesListProvider. A change
        // made through the helper is therefore visible to the other change fragments.
        return new com.raltafen.airportcarrental.ui.change.finish.MyPresenter(newBookingHelperProvider.get(), getBookingProvider(), getEncryptorService(), getChangesProvider(), localVehiclesListProvider.get(), providesUiSchedulersTransformerProvider.get());
      }

      private ChangeFinishFragment injectChangeFinishFragment(ChangeFinishFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ChangeFinishFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        ChangeFinishFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }

      @Override
      public void inject(ChangeFinishFragment fragment) {
        injectChangeFinishFragment(fragment);
      }
    }

    private final class ChangeRentalDetailsFragmentSubcomponentBuilder extends ChangeRentalDetailsFragment_Module_ContributeInjector.ChangeRentalDetailsFragmentSubcomponent.Builder {
      private ChangeRentalDetailsFragment seedInstance;

      @Override
      public ChangeRentalDetailsFragment_Module_ContributeInjector.ChangeRentalDetailsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChangeRentalDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangeRentalDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangeRentalDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChangeRentalDetailsFragmentSubcomponentImpl implements ChangeRentalDetailsFragment_Module_ContributeInjector.ChangeRentalDetailsFragmentSubcomponent {
      private ChangeRentalDetailsFragmentSubcomponentImpl(ChangeRentalDetailsFragmentSubcomponentBuilder builder) {

      }

      private com.raltafen.airportcarrental.ui.change.rentaldetails.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.change.rentaldetails.MyPresenter(getBookingProvider(), providesUiSchedulersTransformerProvider.get());
      }

      private ChangeRentalDetailsFragment injectChangeRentalDetailsFragment(ChangeRentalDetailsFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ChangeRentalDetailsFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }

      @Override
      public void inject(ChangeRentalDetailsFragment fragment) {
        injectChangeRentalDetailsFragment(fragment);
      }
    }

    private final class ChangeExtrasFragmentSubcomponentBuilder extends ChangeExtrasFragment_Module_ContributeInjector.ChangeExtrasFragmentSubcomponent.Builder {
      private ChangeExtrasFragment seedInstance;

      @Override
      public ChangeExtrasFragment_Module_ContributeInjector.ChangeExtrasFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChangeExtrasFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangeExtrasFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangeExtrasFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChangeExtrasFragmentSubcomponentImpl implements ChangeExtrasFragment_Module_ContributeInjector.ChangeExtrasFragmentSubcomponent {
      private ChangeExtrasFragmentSubcomponentImpl(ChangeExtrasFragmentSubcomponentBuilder builder) {

      }

      private LocalSearchResults getLocalSearchResults() {
        // Built anew each call, like the copy in the finish subcomponent. Extras and finish never
        // share a LocalSearchResults instance.
        return new LocalSearchResults(getSearchResultDao(), getVehicleQuoteDao());
      }

      private ChangesProvider getChangesProvider() {
        return new ChangesProvider(providesCarsApiServiceProvider.get(), getLocalSearchResults(), localVehiclesListProvider.get());
      }

      private com.raltafen.airportcarrental.ui.change.extras.MyPresenter getMyPresenter() {
        // Same sharing pattern as the finish presenter. A new ChangesProvider, but the helper and
        // list provider are shared across the activity.
        return new com.raltafen.airportcarrental.ui.change.extras.MyPresenter(newBookingHelperProvider.get(), getBookingProvider(), getChangesProvider(), localVehiclesListProvider.get(), providesUiSchedulersTransformerProvider.get());
      }

      private ChangeExtrasFragment injectChangeExtrasFragment(ChangeExtrasFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ChangeExtrasFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        ChangeExtrasFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }

      @Override
      public void inject(ChangeExtrasFragment fragment) {
        injectChangeExtrasFragment(fragment);
      }
    }

    /**
     * initialize runs in the constructor, so every provider field is set before inject() can be
     * called.
     */
    private ChangeActivitySubcomponentImpl(ChangeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map holds exactly five entries, matching the size passed to newMapBuilder. A fragment
      // class absent here cannot be injected through the activity's fragment injector, so adding a
      // fragment needs a new put and a larger size. The raw Provider casts are needed because a
      // Provider of a specific Builder type is not a Provider<AndroidInjector.Factory<? extends
      // Fragment>> under Java generics.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(ChangeDatesFragment.class, (Provider) changeDatesFragmentSubcomponentBuilderProvider).put(ChangeExtrasFragment.class, (Provider) changeExtrasFragmentSubcomponentBuilderProvider).put(ChangeRentalDetailsFragment.class, (Provider) changeRentalDetailsFragmentSubcomponentBuilderProvider).put(ChangeVehiclesFragment.class, (Provider) changeVehiclesFragmentSubcomponentBuilderProvider).put(ChangeFinishFragment.class, (Provider) changeFinishFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call builds a new map and a new dispatching injector. It is called once per activity
      // injection.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment is seeded and injected on its own.
      // The builders are inner classes of this subcomponent, so the fragment subcomponents they
      // build read this activity's helper and list provider, not another activity's.
      this.changeDatesFragmentSubcomponentBuilderProvider = new Provider<ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent.Builder>() {
        @Override
        public ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent.Builder get() {
          return new ChangeDatesFragmentSubcomponentBuilder();
        }
      };
      this.changeExtrasFragmentSubcomponentBuilderProvider = new Provider<ChangeExtrasFragment_Module_ContributeInjector.ChangeExtrasFragmentSubcomponent.Builder>() {
        @Override
        public ChangeExtrasFragment_Module_ContributeInjector.ChangeExtrasFragmentSubcomponent.Builder get() {
          return new ChangeExtrasFragmentSubcomponentBuilder();
        }
      };
      this.changeRentalDetailsFragmentSubcomponentBuilderProvider = new Provider<ChangeRentalDetailsFragment_Module_ContributeInjector.ChangeRentalDetailsFragmentSubcomponent.Builder>() {
        @Override
        public ChangeRentalDetailsFragment_Module_ContributeInjector.ChangeRentalDetailsFragmentSubcomponent.Builder get() {
          return new ChangeRentalDetailsFragmentSubcomponentBuilder();
        }
      };
      this.changeVehiclesFragmentSubcomponentBuilderProvider = new Provider<ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent.Builder>() {
        @Override
        public ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent.Builder get() {
          return new ChangeVehiclesFragmentSubcomponentBuilder();
        }
      };
      this.changeFinishFragmentSubcomponentBuilderProvider = new Provider<ChangeFinishFragment_Module_ContributeInjector.ChangeFinishFragmentSubcomponent.Builder>() {
        @Override
        public ChangeFinishFragment_Module_ContributeInjector.ChangeFinishFragmentSubcomponent.Builder get() {
          return new ChangeFinishFragmentSubcomponentBuilder();
        }
      };
      // DoubleCheck makes the first get() build the NewBookingHelper and every later get() on this
      // subcomponent return that same object. The activity (at 354) and the extras and finish
      // presenters therefore share one helper. Without the wrapper, each would receive its own
      // copy.
      this.newBookingHelperProvider = DoubleCheck.provider(NewBookingHelper_Factory.create(providesCacheProvider, providesGsonProvider));
      // The same single-instance rule applies to LocalVehiclesListProvider for the life of this
      // subcomponent: the vehicles, extras and finish presenters and both ChangesProviders see one
      // object. The DAO factories belong to the application component, hence the qualified this.
      this.localVehiclesListProvider = DoubleCheck.provider(LocalVehiclesListProvider_Factory.create(DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider, DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider, providesGsonProvider));
    }

    private ChangeActivity injectChangeActivity(ChangeActivity instance) {
      // The fragment injector must be set before the activity attaches its fragments, or their
      // injection has no factory map to look up.
      ChangeActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // This is the same helper instance the fragment presenters receive, because of the
      // DoubleCheck wrapper in initialize.
      ChangeActivity_MembersInjector.injectNewBookingHelper(instance, newBookingHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeActivity activity) {
      injectChangeActivity(activity);
    }
  }
}
