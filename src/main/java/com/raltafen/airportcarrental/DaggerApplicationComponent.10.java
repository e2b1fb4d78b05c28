package com.raltafen.airportcarrental;

import android.content.Context;

import androidx.fragment.app.Fragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeQuoteActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeVehiclesActivityInjector;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteToLocationDaoFactory;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.QuoteDetailsProvider;
import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;
import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay_Factory;
import com.raltafen.airportcarrental.service.VehiclesListProvider;
import com.raltafen.airportcarrental.service.VehiclesListProvider_Factory;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider_Factory;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist;
import com.raltafen.airportcarrental.service.shortlist.MyShortlistChecker;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.quote.QuotePresenter;
import com.raltafen.airportcarrental.ui.quote.details.TabBase_MembersInjector;
import com.raltafen.airportcarrental.ui.quote.details.TabDepot;
import com.raltafen.airportcarrental.ui.quote.details.TabDepot_MembersInjector;
import com.raltafen.airportcarrental.ui.quote.details.TabDepot_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.quote.details.TabFeatures;
import com.raltafen.airportcarrental.ui.quote.details.TabFeatures_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.quote.details.TabReviews;
import com.raltafen.airportcarrental.ui.quote.details.TabReviews_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.quote.details.TabTerms;
import com.raltafen.airportcarrental.ui.quote.details.TabTerms_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesPresenter;
import com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterSubcomponent;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListSubcomponent;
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
 * Holds the application-wide providers that every activity subcomponent below reads through
 * DaggerApplicationComponent.this. Those fields must be set before any activity subcomponent is
 * built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AccountCurrent> accountCurrentProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<MyShortlist> myShortlistProvider;
    private Provider<CarsApiClient> providesCarsApiServiceProvider;
    private Provider<Context> providesContextProvider;
    private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
    private Provider<Gson> providesGsonProvider;
    private Provider<Picasso> providesPicassoProvider;
    private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;
    private RoomModule_ProvidesVehicleQuoteDaoFactory providesVehicleQuoteDaoProvider;
    private RoomModule_ProvidesVehicleQuoteToLocationDaoFactory providesVehicleQuoteToLocationDaoProvider;
    private Provider<QuoteDetailsProvider> quoteDetailsProvider;

  /**
   * Per-activity scope for QuoteActivity. Memoized providers live as long as this instance. The
   * nested tab subcomponents read them through the enclosing instance, so tabs share state with
   * their own activity only.
   */
  private final class QuoteActivitySubcomponentImpl
        implements ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent {
        private Provider<LocalVehiclesListProvider> localVehiclesListProvider;
        private Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider;
        private Provider<
                TabDepot_Module_ContributeInjector.TabDepotSubcomponent.Builder>
                tabDepotSubcomponentBuilderProvider;
        private Provider<
                TabFeatures_Module_ContributeInjector.TabFeaturesSubcomponent.Builder>
                tabFeaturesSubcomponentBuilderProvider;
        private Provider<
                TabReviews_Module_ContributeInjector.TabReviewsSubcomponent.Builder>
                tabReviewsSubcomponentBuilderProvider;
        private Provider<
                TabTerms_Module_ContributeInjector.TabTermsSubcomponent.Builder>
                tabTermsSubcomponentBuilderProvider;

        private QuoteActivitySubcomponentImpl(QuoteActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(QuoteActivity activity) {
            injectQuoteActivity(activity);
        }

        /**
         * Every call builds a fresh QuotePresenter, ShortlistService, fragment injector,
         * MyShortlistChecker and AnalyticsEvents. Calling inject twice on one activity replaces
         * them all. Only the relay and local list provider stay the same.
         */
        private QuoteActivity injectQuoteActivity(QuoteActivity instance) {
            QuoteActivity_MembersInjector.injectPresenter_(
                            instance, getQuotePresenter());
            QuoteActivity_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
          QuoteActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
          QuoteActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
          QuoteActivity_MembersInjector.injectMyShortlistChecker(
              instance, getMyShortlistChecker());
          QuoteActivity_MembersInjector.injectAnalyticsEvents(instance, getAnalyticsEvents());
            return instance;
        }

        private void initialize(final QuoteActivitySubcomponentBuilder builder) {
      // DoubleCheck memoizes the first get(), so the presenter of this activity always gets one
      // LocalVehiclesListProvider. It is separate from the one VehiclesActivitySubcomponentImpl
      // builds, since each subcomponent wraps its own factory.
      this.localVehiclesListProvider =
          DoubleCheck.provider(
              LocalVehiclesListProvider_Factory.create(
                  DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider,
                  DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider,
                      DaggerApplicationComponent.this.providesGsonProvider));
            // One relay per QuoteActivitySubcomponentImpl, shared by the presenter and all four
            // tab fragments of the same activity. That shared instance is how the tabs see the
            // quote details the presenter handles. A new activity injection gets a new relay, so
            // tabs never see another activity's relay.
            this.responseQuoteDetailsRelayProvider = DoubleCheck.provider(ResponseQuoteDetailsRelay_Factory.create());
            // Each get() returns a new builder, so every fragment injection seeds and builds its
            // own subcomponent. A builder is never reused across fragments.
            this.tabDepotSubcomponentBuilderProvider =
                    new Provider<TabDepot_Module_ContributeInjector.TabDepotSubcomponent.Builder>() {
                        @Override
                        public TabDepot_Module_ContributeInjector.TabDepotSubcomponent.Builder
                        get() {
                            return new TabDepotSubcomponentBuilder();
                        }
                    };
            this.tabFeaturesSubcomponentBuilderProvider =
                    new Provider<TabFeatures_Module_ContributeInjector.TabFeaturesSubcomponent.Builder>() {
                        @Override
                        public TabFeatures_Module_ContributeInjector.TabFeaturesSubcomponent.Builder
                        get() {
                            return new TabFeaturesSubcomponentBuilder();
                        }
                    };
            this.tabReviewsSubcomponentBuilderProvider =
                    new Provider<TabReviews_Module_ContributeInjector.TabReviewsSubcomponent.Builder>() {
                        @Override
                        public TabReviews_Module_ContributeInjector.TabReviewsSubcomponent.Builder
                        get() {
                            return new TabReviewsSubcomponentBuilder();
                        }
                    };
            this.tabTermsSubcomponentBuilderProvider =
                    new Provider<TabTerms_Module_ContributeInjector.TabTermsSubcomponent.Builder>() {
                        @Override
                        public TabTerms_Module_ContributeInjector.TabTermsSubcomponent.Builder
                        get() {
                            return new TabTermsSubcomponentBuilder();
                        }
                    };
        }

        /**
         * New instance per call. Only the current values of the application-wide providers are
         * shared between instances.
         */
        private ShortlistService getShortlistService() {
            return new ShortlistService(DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
                    DaggerApplicationComponent.this.getShortlistDao(),
                    DaggerApplicationComponent.this.accountCurrentProvider.get(),
                    DaggerApplicationComponent.this.myShortlistProvider.get(),
                    DaggerApplicationComponent.this.providesContextProvider.get());
        }

        private QuotePresenter getQuotePresenter() {
            return new QuotePresenter(localVehiclesListProvider.get(),
                    responseQuoteDetailsRelayProvider.get(),
                    DaggerApplicationComponent.this.quoteDetailsProvider.get(),
                    DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get(),
                    getShortlistService());
        }

        /**
         * Only these four fragment classes can be injected through this activity's fragment
         * injector. Any other Fragment subclass has no entry here.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<
                    ? extends Fragment>>>newMapBuilder(4)
                    .put(TabDepot.class, (Provider) tabDepotSubcomponentBuilderProvider)
                    .put(TabFeatures.class, (Provider) tabFeaturesSubcomponentBuilderProvider)
                    .put(TabReviews.class, (Provider) tabReviewsSubcomponentBuilderProvider)
                    .put(TabTerms.class, (Provider) tabTermsSubcomponentBuilderProvider).build();
        }

        /**
         * Builds a new map and injector on each call. injectQuoteActivity calls it once per
         * injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<
                    Fragment>newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private MyShortlistChecker getMyShortlistChecker() {
            return new MyShortlistChecker(myShortlistProvider.get());
        }


        private AnalyticsEvents getAnalyticsEvents() {
            return new AnalyticsEvents(providesFirebaseAnalyticsProvider.get());
        }

      /**
       * Same contract in every builder here: seedInstance rejects null at once through
       * checkNotNull, and build() throws IllegalStateException if seedInstance was never called.
       */
      private final class TabDepotSubcomponentBuilder
              extends TabDepot_Module_ContributeInjector.TabDepotSubcomponent.Builder {
          private TabDepot seedInstance;

          @Override
          public TabDepot_Module_ContributeInjector.TabDepotSubcomponent build() {
              if (seedInstance == null) {
                  // The message names the fragment class by its canonical name, e.g. the full
                  // package path of TabDepot followed by " must be set".
                  throw new IllegalStateException(TabDepot.class.getCanonicalName() + " must be set");
              }
              return new TabDepotSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(TabDepot instance) {
              this.seedInstance = Preconditions.checkNotNull(instance);
          }
      }

      private final class TabFeaturesSubcomponentBuilder
              extends TabFeatures_Module_ContributeInjector.TabFeaturesSubcomponent.Builder {
          private TabFeatures seedInstance;

          @Override
          public TabFeatures_Module_ContributeInjector.TabFeaturesSubcomponent build() {
              if (seedInstance == null) {
                  throw new IllegalStateException(TabFeatures.class.getCanonicalName() + " must be set");
              }
              return new TabFeaturesSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(TabFeatures instance) {
              this.seedInstance = Preconditions.checkNotNull(instance);
          }
      }

      private final class TabReviewsSubcomponentBuilder
              extends TabReviews_Module_ContributeInjector.TabReviewsSubcomponent.Builder {
          private TabReviews seedInstance;

          @Override
          public TabReviews_Module_ContributeInjector.TabReviewsSubcomponent build() {
              if (seedInstance == null) {
                  throw new IllegalStateException(TabReviews.class.getCanonicalName() + " must be set");
              }
              return new TabReviewsSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(TabReviews instance) {
              this.seedInstance = Preconditions.checkNotNull(instance);
          }
      }

      private final class TabTermsSubcomponentBuilder
              extends TabTerms_Module_ContributeInjector.TabTermsSubcomponent.Builder {
          private TabTerms seedInstance;

          @Override
          public TabTerms_Module_ContributeInjector.TabTermsSubcomponent build() {
              if (seedInstance == null) {
                  throw new IllegalStateException(TabTerms.class.getCanonicalName() + " must be set");
              }
              return new TabTermsSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(TabTerms instance) {
              this.seedInstance = Preconditions.checkNotNull(instance);
          }
      }

      /**
       * The constructor takes nothing from the builder. Everything injected comes from the
       * enclosing activity subcomponent or the application component.
       */
      private final class TabDepotSubcomponentImpl
              implements TabDepot_Module_ContributeInjector.TabDepotSubcomponent {
          private TabDepotSubcomponentImpl(TabDepotSubcomponentBuilder builder) {}

          @Override
          public void inject(TabDepot depot) {
              injectTabDepot(depot);
          }

          /**
           * TabDepot is the only tab that also receives Picasso. The other three tabs only get the
           * shared relay through TabBase.
           */
          private TabDepot injectTabDepot(TabDepot instance) {
              TabBase_MembersInjector.injectResponseQuoteDetailsRelay(
                      instance, responseQuoteDetailsRelayProvider.get());
              TabDepot_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
              return instance;
          }
      }

      private final class TabFeaturesSubcomponentImpl
              implements TabFeatures_Module_ContributeInjector.TabFeaturesSubcomponent {
          private TabFeaturesSubcomponentImpl(TabFeaturesSubcomponentBuilder builder) {}

          @Override
          public void inject(TabFeatures features) {
              injectTabFeatures(features);
          }

          private TabFeatures injectTabFeatures(TabFeatures instance) {
              TabBase_MembersInjector.injectResponseQuoteDetailsRelay(
                      instance, responseQuoteDetailsRelayProvider.get());
              return instance;
          }
      }

      private final class TabReviewsSubcomponentImpl
              implements TabReviews_Module_ContributeInjector.TabReviewsSubcomponent {
          private TabReviewsSubcomponentImpl(TabReviewsSubcomponentBuilder builder) {}

          @Override
          public void inject(TabReviews reviews) {
              injectTabReviews(reviews);
          }

          private TabReviews injectTabReviews(TabReviews instance) {
              TabBase_MembersInjector.injectResponseQuoteDetailsRelay(
                      instance, responseQuoteDetailsRelayProvider.get());
              return instance;
          }
      }

      private final class TabTermsSubcomponentImpl
              implements TabTerms_Module_ContributeInjector.TabTermsSubcomponent {
          private TabTermsSubcomponentImpl(TabTermsSubcomponentBuilder builder) {}

          @Override
          public void inject(TabTerms terms) {
              injectTabTerms(terms);
          }

          private TabTerms injectTabTerms(TabTerms instance) {
              TabBase_MembersInjector.injectResponseQuoteDetailsRelay(
                      instance, responseQuoteDetailsRelayProvider.get());
              return instance;
          }
      }
  }

  /**
   * A QuoteActivity must be seeded before build(). Null is refused in seedInstance, and a missing
   * seed fails in build() before any providers are created.
   */
  private final class QuoteActivitySubcomponentBuilder
              extends ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent.Builder {
      private QuoteActivity seedInstance;

      @Override
      public ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent
      build() {
          if (seedInstance == null) {
              throw new IllegalStateException(
                      QuoteActivity.class.getCanonicalName() + " must be set");
          }
          // Each build() creates a new subcomponent with its own memoized relay and local list
          // provider. Two builds for one activity would not share them.
          return new QuoteActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuoteActivity instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
      }
  }

  /**
   * Per-activity scope for VehiclesActivity. The list provider and local list provider are
   * memoized once per instance and shared with the fragments injected through it.
   */
  private final class VehiclesActivitySubcomponentImpl
              implements ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent {
      private Provider<LocalVehiclesListProvider> localVehiclesListProvider;
      private Provider<VehiclesListSubcomponent.Builder>
              vehiclesListSubcomponentBuilderProvider;
      private Provider<FilterSubcomponent.Builder>
              filterSubcomponentBuilderProvider;
      private Provider<VehiclesListProvider> vehiclesListProvider;

      private VehiclesActivitySubcomponentImpl(VehiclesActivitySubcomponentBuilder builder) {
          initialize(builder);
      }

      private void initialize(final VehiclesActivitySubcomponentBuilder builder) {
          // One VehiclesListProvider per activity subcomponent. FilterFragment_MembersInjector
          // receives this same instance, so the filter fragment and the presenter of one activity
          // work on one shared list provider.
          this.vehiclesListProvider = DoubleCheck.provider(VehiclesListProvider_Factory.create());
          this.localVehiclesListProvider =
              DoubleCheck.provider(
                  LocalVehiclesListProvider_Factory.create(
                          DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider,
                          DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider,
                          DaggerApplicationComponent.this.providesGsonProvider));
            // New builder per get(), the same as the tab builders of the quote screen.
            this.vehiclesListSubcomponentBuilderProvider =
                    new Provider<VehiclesListSubcomponent.Builder>() {
                        @Override
                        public VehiclesListSubcomponent.Builder get() {
                            return new VehiclesListSubcomponentBuilder();
                        }
                    };
            this.filterSubcomponentBuilderProvider =
                    new Provider<FilterSubcomponent.Builder>() {
                        @Override
                        public FilterSubcomponent.Builder get() {
                            return new FilterSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(VehiclesActivity activity) {
            injectVehiclesActivity(activity);
        }

        private VehiclesActivity injectVehiclesActivity(VehiclesActivity instance) {
          VehiclesActivity_MembersInjector.injectPresenter_(
                            instance, getVehiclesPresenter());
            VehiclesActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * A new presenter per call. Its first two arguments are the memoized per-activity
         * instances.
         */
        private VehiclesPresenter getVehiclesPresenter() {
            return new VehiclesPresenter(vehiclesListProvider.get(),
                    localVehiclesListProvider.get(),
                    DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
        }

        /**
         * Only VehiclesListFragment and FilterFragment have entries. The map is rebuilt on every
         * call.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<
                    ? extends Fragment>>>newMapBuilder(2)
                    .put(
                            com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment.class,
                            (Provider) vehiclesListSubcomponentBuilderProvider)
                    .put(com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment.class,
                            (Provider) filterSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Called once per injectVehiclesActivity, giving the activity its own fragment
            // injector backed by this subcomponent's providers.
            return DispatchingAndroidInjector_Factory.<
                Fragment>newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

      /**
       * seedInstance refuses null, and build() fails with IllegalStateException until a
       * FilterFragment has been seeded.
       */
      private final class FilterSubcomponentBuilder
                  extends FilterSubcomponent.Builder {
          private com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment seedInstance;

          @Override
          public FilterSubcomponent build() {
              if (seedInstance == null) {
                  throw new IllegalStateException(
                          com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment.class
                                  .getCanonicalName() + " must be set");
              }
              return new FilterSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment instance) {
              this.seedInstance = Preconditions.checkNotNull(instance);
          }
      }

      private final class VehiclesListSubcomponentImpl
                  implements VehiclesListSubcomponent {
          private VehiclesListSubcomponentImpl(VehiclesListSubcomponentBuilder builder) {}

          /**
           * New ShortlistService per call, built from the application-wide account, shortlist, API
           * client and context providers.
           */
          private ShortlistService getShortlistService() {
              return new ShortlistService(DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
                      DaggerApplicationComponent.this.getShortlistDao(),
                      DaggerApplicationComponent.this.accountCurrentProvider.get(),
                      DaggerApplicationComponent.this.myShortlistProvider.get(),
                      DaggerApplicationComponent.this.providesContextProvider.get());
          }
      }

      /**
       * Gets the list provider from the enclosing VehiclesActivitySubcomponentImpl, so a filter
       * fragment must be injected through its own activity's injector to share that activity's
       * list.
       */
      private final class FilterSubcomponentImpl
                  implements FilterSubcomponent {
          private FilterSubcomponentImpl(FilterSubcomponentBuilder builder) {}

          @Override
          public void inject(com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment fragment) {
              injectFilterFragment(fragment);
          }

          private com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment injectFilterFragment(
                  com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment instance) {
              // Same memoized instance that getVehiclesPresenter passes to VehiclesPresenter for
              // this activity.
              com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment_MembersInjector.injectVehiclesListProvider(
                      instance, vehiclesListProvider.get());
              return instance;
          }
      }
  }
}
