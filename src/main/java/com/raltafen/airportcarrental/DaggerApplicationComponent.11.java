package com.raltafen.airportcarrental;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeCategoriesActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeMapActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeVehiclesActivityInjector;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteToLocationDaoFactory;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchLocationRelay;
import com.raltafen.airportcarrental.service.ResponseSearchLocationRelay_Factory;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay_Factory;
import com.raltafen.airportcarrental.service.VehiclesListProvider;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider_Factory;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist;
import com.raltafen.airportcarrental.service.shortlist.MyShortlistChecker;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesPresenter;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesFragment;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesSubcomponent;
import com.raltafen.airportcarrental.ui.results1map.MapActivity;
import com.raltafen.airportcarrental.ui.results1map.MapActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.results1map.MapPresenter;
import com.raltafen.airportcarrental.ui.results1map.locations.LocationsAdapter;
import com.raltafen.airportcarrental.ui.results1map.locations.LocationsFragment;
import com.raltafen.airportcarrental.ui.results1map.locations.LocationsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.results1map.locations.LocationsSubcomponent;
import com.raltafen.airportcarrental.ui.results1map.map.LogosAdapter;
import com.raltafen.airportcarrental.ui.results1map.map.MapBottomSheet;
import com.raltafen.airportcarrental.ui.results1map.map.MapBottomSheetSubcomponent;
import com.raltafen.airportcarrental.ui.results1map.map.MapBottomSheet_MembersInjector;
import com.raltafen.airportcarrental.ui.results1map.map.MapFragment;
import com.raltafen.airportcarrental.ui.results1map.map.MapFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.results1map.map.MapSubcomponent;
import com.raltafen.airportcarrental.ui.results1map.map.MarkerFactory;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesAdapter;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListPresenter;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListSubcomponent;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root dependency graph. Its bindings (Gson, schedulers, analytics, Picasso, shortlist, DAOs) are
 * reached by every nested activity and fragment graph through DaggerApplicationComponent.this, so
 * one provider field here feeds all screens.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Per-activity graph for CategoriesActivity. Each activity instance gets its own subcomponent,
     * so the DoubleCheck providers below hold one object per activity, not one per app.
     */
    private final class CategoriesActivitySubcomponentImpl
            implements ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent {
        private CategoriesActivitySubcomponentImpl(
                CategoriesActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(CategoriesActivity activity) {
            injectCategoriesActivity(activity);
        }

        private Provider<LocalVehiclesListProvider> localVehiclesListProvider;

        private Provider<ResponseSearchLocationRelay> responseSearchLocationRelayProvider;

        private Provider<CategoriesSubcomponent.Builder> categoriesSubcomponentBuilderProvider;

        /**
         * Builds the providers once in the constructor, so inject() calls only read them.
         */
        private void initialize(final CategoriesActivitySubcomponentBuilder builder) {
            // Wrapped in DoubleCheck so the presenter and anything else injected from this
            // activity graph share one LocalVehiclesListProvider. A second CategoriesActivity gets
            // a separate instance.
            this.localVehiclesListProvider =
                    DoubleCheck.provider(
                            LocalVehiclesListProvider_Factory.create(
                                    DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider,
                                    DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider,
                                    DaggerApplicationComponent.this.providesGsonProvider));
            // One relay per activity graph. Anything in this graph that calls get() receives the
            // same relay object.
            this.responseSearchLocationRelayProvider =
                    DoubleCheck.provider(ResponseSearchLocationRelay_Factory.create());
            // Returns a new builder on every get(), so each fragment injection starts from an
            // empty builder and no seed carries over between fragments.
            this.categoriesSubcomponentBuilderProvider =
                    new Provider<CategoriesSubcomponent.Builder>() {
                        @Override
                        public CategoriesSubcomponent.Builder get() {
                            return new CategoriesSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Field-injects the activity and returns the same instance. Presenter, fragment injector
         * and analytics are built new on every call.
         */
        private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
            CategoriesActivity_MembersInjector.injectPresenter_(
                    instance, getCategoriesPresenter());
            CategoriesActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            CategoriesActivity_MembersInjector.injectAnalyticsEvents(
                    instance, getAnalyticsEvents());
            return instance;
        }

        /**
         * Not scoped, so every activity injection gets a new presenter. The list provider and
         * relay passed in are the shared per-activity instances.
         */
        private CategoriesPresenter getCategoriesPresenter() {
            return new CategoriesPresenter(
                    getLocalSearchResults(),
                    localVehiclesListProvider.get(),
                    responseSearchLocationRelayProvider.get(),
                    DaggerApplicationComponent.this.vehiclesSearchProvider.get(),
                    DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
        }

        /**
         * Built new on each call from the two root DAOs.
         */
        private LocalSearchResults getLocalSearchResults() {
            return new LocalSearchResults(
                    DaggerApplicationComponent.this.getSearchResultDao(),
                    DaggerApplicationComponent.this.getVehicleQuoteDao());
        }

        /**
         * The fragment injector handed to the activity. It can dispatch only to fragment classes
         * listed in the map below.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Only CategoriesFragment is registered. The raw Provider cast is needed because
            // Provider<CategoriesSubcomponent.Builder> is not a
            // Provider<AndroidInjector.Factory<...>> under Java's invariant generics.
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(CategoriesFragment.class, (Provider) categoriesSubcomponentBuilderProvider);
        }

        /**
         * A new AnalyticsEvents per injection, wrapping the FirebaseAnalytics that comes from the
         * root provider.
         */
        private AnalyticsEvents getAnalyticsEvents() {
            return new AnalyticsEvents(
                    DaggerApplicationComponent.this.providesFirebaseAnalyticsProvider.get());
        }

        private final class CategoriesSubcomponentImpl
                implements CategoriesSubcomponent {
            private CategoriesSubcomponentImpl(
                    CategoriesSubcomponentBuilder builder) {
            }

            @Override
            public void inject(CategoriesFragment fragment) {
            }
        }
    }

    /**
     * Per-activity graph for MapActivity. Its three fragments resolve their relay from this graph,
     * which is what ties them to the activity's presenter.
     */
    private final class MapActivitySubcomponentImpl
            implements ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent {
        private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(MapActivity activity) {
            injectMapActivity(activity);
        }

        private Provider<LocalVehiclesListProvider> localVehiclesListProvider;

        private Provider<ResponseSearchMapRelay> responseSearchMapRelayProvider;

        private Provider<LocationsSubcomponent.Builder> locationsSubcomponentBuilderProvider;

        private Provider<MapSubcomponent.Builder> mapSubcomponentBuilderProvider;

        private Provider<MapBottomSheetSubcomponent.Builder>
                mapBottomSheetSubcomponentBuilderProvider;

        private void initialize(final MapActivitySubcomponentBuilder builder) {
            this.localVehiclesListProvider =
                    DoubleCheck.provider(
                            LocalVehiclesListProvider_Factory.create(
                                    DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider,
                                    DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider,
                                    DaggerApplicationComponent.this.providesGsonProvider));
            // Scoped here so MapPresenter and the MapFragment and LocationsFragment presenters all
            // receive the same ResponseSearchMapRelay within one MapActivity. Unscoping it would
            // hand each one a separate relay.
            this.responseSearchMapRelayProvider =
                    DoubleCheck.provider(ResponseSearchMapRelay_Factory.create());
            // Each provider returns a new builder per get(), so two fragments of the same class
            // never share builder state.
            this.mapSubcomponentBuilderProvider =
                    new Provider<MapSubcomponent.Builder>() {
                        @Override
                        public MapSubcomponent.Builder get() {
                            return new MapSubcomponentBuilder();
                        }
                    };
            this.locationsSubcomponentBuilderProvider =
                    new Provider<LocationsSubcomponent.Builder>() {
                        @Override
                        public LocationsSubcomponent.Builder get() {
                            return new LocationsSubcomponentBuilder();
                        }
                    };
            this.mapBottomSheetSubcomponentBuilderProvider =
                    new Provider<MapBottomSheetSubcomponent.Builder>() {
                        @Override
                        public MapBottomSheetSubcomponent.Builder get() {
                            return new MapBottomSheetSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Same injection sequence as the categories activity. Here the fragment injector knows
         * three fragment classes.
         */
        private MapActivity injectMapActivity(MapActivity instance) {
            MapActivity_MembersInjector.injectPresenter_(instance, getMapPresenter());
            MapActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            MapActivity_MembersInjector.injectAnalyticsEvents(instance, getAnalyticsEvents());
            return instance;
        }

        /**
         * New presenter per activity injection, holding the activity-scoped list provider and map
         * relay.
         */
        private MapPresenter getMapPresenter() {
            return new MapPresenter(
                    getLocalSearchResults(),
                    localVehiclesListProvider.get(),
                    responseSearchMapRelayProvider.get(),
                    DaggerApplicationComponent.this.vehiclesSearchProvider.get(),
                    DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
        }

        private LocalSearchResults getLocalSearchResults() {
            return new LocalSearchResults(
                    DaggerApplicationComponent.this.getSearchResultDao(),
                    DaggerApplicationComponent.this.getVehicleQuoteDao());
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Sized for the three entries put below. Registering another fragment means adding a
            // put and raising this count. The raw casts are there for the same generics reason as
            // in the categories graph.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                            3)
                    .put(MapFragment.class, (Provider) mapSubcomponentBuilderProvider)
                    .put(LocationsFragment.class, (Provider) locationsSubcomponentBuilderProvider)
                    .put(
                            MapBottomSheet.class,
                            (Provider) mapBottomSheetSubcomponentBuilderProvider)
                    .build();
        }

        private AnalyticsEvents getAnalyticsEvents() {
            return new AnalyticsEvents(
                    DaggerApplicationComponent.this.providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Builder for the MapFragment graph. build() requires seedInstance() to have been called
         * first.
         */
        private final class MapSubcomponentBuilder extends MapSubcomponent.Builder {
            private MapFragment seedInstance;

            @Override
            public MapSubcomponent build() {
                // Thrown when build() runs without a seed, e.g. "…MapFragment must be set".
                if (seedInstance == null) {
                    throw new IllegalStateException(MapFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new MapSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MapFragment instance) {
                // A null fragment is rejected here with a NullPointerException, so the null check
                // in build() only catches a missing call.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * The constructor keeps nothing from the builder. Every binding comes from the enclosing
         * activity graph or the root.
         */
        private final class MapSubcomponentImpl implements MapSubcomponent {
            private MapSubcomponentImpl(MapSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MapFragment fragment) {
                injectMapFragment(fragment);
            }

            /**
             * Gson is set through the base fragment's injector, then the MapFragment's own
             * presenter and marker factory.
             */
            private MapFragment injectMapFragment(MapFragment instance) {
                BaseMvpFragment_MembersInjector.injectGson(
                        instance, DaggerApplicationComponent.this.providesGsonProvider.get());
                MapFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
                MapFragment_MembersInjector.injectMarkerFactory(instance, getMarkerFactory());
                return instance;
            }

            /**
             * A new presenter per fragment injection, sharing the activity's map relay with
             * MapPresenter.
             */
            private com.raltafen.airportcarrental.ui.results1map.map.MyPresenter
                    getMyPresenter() {
                return new com.raltafen.airportcarrental.ui.results1map.map.MyPresenter(
                        responseSearchMapRelayProvider.get(),
                        DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider
                                .get());
            }

            /**
             * A new MarkerFactory per injection, built from the root Context.
             */
            private MarkerFactory getMarkerFactory() {
                return new MarkerFactory(
                        DaggerApplicationComponent.this.providesContextProvider.get());
            }
        }

        /**
         * Same seed rules as the MapFragment builder: null is rejected on seed, and a missing seed
         * is rejected on build.
         */
        private final class LocationsSubcomponentBuilder extends LocationsSubcomponent.Builder {
            private LocationsFragment seedInstance;

            @Override
            public LocationsSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(LocationsFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new LocationsSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LocationsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class LocationsSubcomponentImpl implements LocationsSubcomponent {
            private LocationsSubcomponentImpl(LocationsSubcomponentBuilder builder) {
            }

            @Override
            public void inject(LocationsFragment fragment) {
                injectLocationsFragment(fragment);
            }

            /**
             * Same order as the MapFragment: base Gson first, then presenter and adapter.
             */
            private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
                BaseMvpFragment_MembersInjector.injectGson(
                        instance, DaggerApplicationComponent.this.providesGsonProvider.get());
                LocationsFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
                LocationsFragment_MembersInjector.injectLocationsAdapter(
                        instance, getLocationsAdapter());
                return instance;
            }

            /**
             * Reads the same activity-scoped map relay as the map fragment, so both fragments
             * observe one stream of results.
             */
            private com.raltafen.airportcarrental.ui.results1map.locations.MyPresenter
                    getMyPresenter() {
                return new com.raltafen.airportcarrental.ui.results1map.locations.MyPresenter(
                        responseSearchMapRelayProvider.get(),
                        DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider
                                .get());
            }

            /**
             * A new adapter per injection. Context and Picasso are the root instances.
             */
            private LocationsAdapter getLocationsAdapter() {
                return new LocationsAdapter(
                        DaggerApplicationComponent.this.providesContextProvider.get(),
                        DaggerApplicationComponent.this.providesPicassoProvider.get());
            }
        }

        /**
         * Same seed rules as the other fragment builders.
         */
        private final class MapBottomSheetSubcomponentBuilder
                extends MapBottomSheetSubcomponent.Builder {
            private MapBottomSheet seedInstance;

            @Override
            public MapBottomSheetSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MapBottomSheet.class.getCanonicalName()
                            + " must be set");
                }
                return new MapBottomSheetSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MapBottomSheet instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MapBottomSheetSubcomponentImpl implements MapBottomSheetSubcomponent {
            private MapBottomSheetSubcomponentImpl(MapBottomSheetSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MapBottomSheet sheet) {
                injectMapBottomSheet(sheet);
            }

            /**
             * Only the logos adapter is injected. This sheet gets no Gson or presenter.
             */
            private MapBottomSheet injectMapBottomSheet(MapBottomSheet instance) {
                MapBottomSheet_MembersInjector.injectLogosAdapter(instance, getLogosAdapter());
                return instance;
            }

            /**
             * A new adapter per injection, using the root Context, Picasso and ImageLoader.
             */
            private LogosAdapter getLogosAdapter() {
                return new LogosAdapter(
                        DaggerApplicationComponent.this.providesContextProvider.get(),
                        DaggerApplicationComponent.this.providesPicassoProvider.get(),
                        DaggerApplicationComponent.this.imageLoaderProvider.get());
            }
        }
    }

    /**
     * Creates the MapActivity graph. A null seed fails in seedInstance(), and a missing seed fails
     * in build().
     */
    private final class MapActivitySubcomponentBuilder
            extends ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent.Builder {
        private MapActivity seedInstance;

        @Override
        public ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MapActivity.class
                        .getCanonicalName()
                        + " must be set");
            }
            return new MapActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MapActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class VehiclesActivitySubcomponentImpl
            implements ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent {
        private VehiclesActivitySubcomponentImpl(
                VehiclesActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(VehiclesActivity activity) {
        }

        private Provider<VehiclesListProvider> vehiclesListProvider;

        /**
         * Fragment graph for the vehicles list. Its presenter reads vehiclesListProvider from the
         * enclosing VehiclesActivity graph.
         */
        private final class VehiclesListSubcomponentImpl implements VehiclesListSubcomponent {
            private VehiclesListSubcomponentImpl(
                    VehiclesListSubcomponentBuilder builder) {
            }

            @Override
            public void inject(com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment fragment) {
                injectVehiclesListFragment(fragment);
            }

            private com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment injectVehiclesListFragment(
                    com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment instance) {
                // Base fragment field first, then the list fragment's presenter and adapter.
                BaseMvpFragment_MembersInjector.injectGson(
                        instance, DaggerApplicationComponent.this.providesGsonProvider.get());
                com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment_MembersInjector.injectPresenter_(
                        instance, getVehiclesListPresenter());
                com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment_MembersInjector.injectVehiclesAdapter(
                        instance, getVehiclesAdapter());
                return instance;
            }

            /**
             * A new presenter per injection. The shortlist service comes from the root component.
             */
            private VehiclesListPresenter getVehiclesListPresenter() {
                return new VehiclesListPresenter(
                        vehiclesListProvider.get(),
                        DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider
                                .get(),
                        DaggerApplicationComponent.this.getShortlistService());
            }

            /**
             * A new adapter per injection. Its shortlist checker is also built new here.
             */
            private VehiclesAdapter getVehiclesAdapter() {
                return new VehiclesAdapter(
                        DaggerApplicationComponent.this.providesContextProvider.get(),
                        DaggerApplicationComponent.this.providesPicassoProvider.get(),
                        getMyShortlistChecker(),
                        DaggerApplicationComponent.this.imageLoaderProvider.get());
            }

            /**
             * A new checker per call, wrapping the MyShortlist from the root provider, so every
             * checker reads the same shortlist state that provider returns.
             */
            private MyShortlistChecker getMyShortlistChecker() {
                return new MyShortlistChecker(DaggerApplicationComponent.this.myShortlistProvider.get());
            }
        }

        /**
         * Same seed rules as the other fragment builders.
         */
        private final class VehiclesListSubcomponentBuilder
                extends VehiclesListSubcomponent.Builder {
            private com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment seedInstance;

            @Override
            public VehiclesListSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new VehiclesListSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Creates the VehiclesActivity graph. A null seed fails in seedInstance(), and a missing seed
     * fails in build().
     */
    private final class VehiclesActivitySubcomponentBuilder
            extends ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent.Builder {
        private VehiclesActivity seedInstance;

        @Override
        public ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(VehiclesActivity.class
                        .getCanonicalName()
                        + " must be set");
            }
            return new VehiclesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VehiclesActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Root-level providers. Nested graphs read these fields directly, so whether each returns a
     * shared or a fresh object is decided by how the field is assigned.
     */
    private Provider<Context> providesContextProvider;

    private Provider<VehiclesSearchProvider> vehiclesSearchProvider;

    private RoomModule_ProvidesVehicleQuoteDaoFactory providesVehicleQuoteDaoProvider;

    private RoomModule_ProvidesVehicleQuoteToLocationDaoFactory providesVehicleQuoteToLocationDaoProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;

    private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    private Provider<MyShortlist> myShortlistProvider;

    private Provider<Picasso> providesPicassoProvider;

    private Provider<ImageLoader> imageLoaderProvider;

}
