package com.raltafen.airportcarrental;
import android.content.Context;
import android.content.SharedPreferences;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeBookingActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeCancelActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeCardActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeCategoriesActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeChangeActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeDatePickerActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeDetailsActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeHomeActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeLaunchActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeLocationsActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeMapActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeQuoteActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeSigninActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeSummaryActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeVehiclesActivityInjector;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule_ContributeWSVehiclesActivityInjector;
import com.raltafen.airportcarrental.dagger.ApplicationModule;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesCacheFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesContextFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesGsonFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesIntentStarterFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesPhoneNumberUtilFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesPicassoFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesRoundedCornersTransformationFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesScreenMetricsFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesSecretsSharedPreferencesFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesServiceRequestsFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesSharedPreferencesFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesUiSchedulersTransformerFactory;
import com.raltafen.airportcarrental.dagger.EventBusModule_ProvidesToolbarBusFactory;
import com.raltafen.airportcarrental.dagger.FirebaseModule_ProvidesFirebaseAnalyticsFactory;
import com.raltafen.airportcarrental.dagger.FirebaseModule_ProvidesFirebaseInstanceIdFactory;
import com.raltafen.airportcarrental.dagger.FirebaseModule_ProvidesFirebaseJobDispatcherFactory;
import com.raltafen.airportcarrental.dagger.FirebaseModule_ProvidesFirebaseRemoteConfigFactory;
import com.raltafen.airportcarrental.dagger.FormattersModule;
import com.raltafen.airportcarrental.dagger.NetworkModule_ProvidesApiEndpointFactory;
import com.raltafen.airportcarrental.dagger.NetworkModule_ProvidesCarsApiServiceFactory;
import com.raltafen.airportcarrental.dagger.NetworkModule_ProvidesOkHttpClientFactory;
import com.raltafen.airportcarrental.dagger.NetworkModule_TokenizeRetrofitFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAPIEndpointPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAccessTokenPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppCurrencyPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppLanguagePropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppLocationServicePropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppNationalityPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesFcmTokenPropFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesAccountDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesRoomDatabaseFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteToLocationDaoFactory;
import com.raltafen.airportcarrental.dagger.SecurityModule_ProvidesEncryptionServicesFactory;
import com.raltafen.airportcarrental.dagger.SecurityModule_ProvidesKeyStoreFileFactory;
import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.encryption.EncryptionServices;
import com.raltafen.airportcarrental.network.LanguageInterceptor_Factory;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.AppSettings_Factory;
import com.raltafen.airportcarrental.service.FCMTokenProvider_Factory;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.FRCProvider_Factory;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.FormDetailsHistory_Factory;
import com.raltafen.airportcarrental.service.QuoteDetailsProvider_Factory;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider_Factory;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountCurrent_Factory;
import com.raltafen.airportcarrental.service.account.AccountSettings;
import com.raltafen.airportcarrental.service.account.AccountSettings_Factory;
import com.raltafen.airportcarrental.service.searchpulling.WebsocketPulling_Factory;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist_Factory;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.ImageLoader_Factory;
import com.raltafen.airportcarrental.utils.ScreenMetrics;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated component that wires the application's providers together from the builder's
 * modules.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Fields typed as a concrete _Factory class hold unscoped factories, so each get() builds a
   * fresh value. Most Provider-typed fields hold DoubleCheck-wrapped factories that build once and
   * then hand back the cached instance. The subcomponent builder providers are the exception.
   */
  private Provider<Gson> providesGsonProvider;
  private Provider<IntentStarter> providesIntentStarterProvider;
  private ApplicationModule applicationModule;
  private Provider<Context> providesContextProvider;
  private PropertiesModule_ProvidesAppLanguagePropFactory providesAppLanguagePropProvider;
  private LanguageInterceptor_Factory languageInterceptorProvider;
  private Provider<OkHttpClient> providesOkHttpClientProvider;
  private PropertiesModule_ProvidesAppNationalityPropFactory providesAppNationalityPropProvider;
  private PropertiesModule_ProvidesAppCurrencyPropFactory providesAppCurrencyPropProvider;
  private PropertiesModule_ProvidesAppLocationServicePropFactory providesAppLocationServicePropProvider;
  private PropertiesModule_ProvidesAPIEndpointPropFactory providesAPIEndpointPropProvider;
  private Provider<AppSettings> appSettingsProvider;
  private NetworkModule_ProvidesApiEndpointFactory providesApiEndpointProvider;
  private Provider<CarsApiClient> providesCarsApiServiceProvider;
  /**
   * Each builder provider below is a plain anonymous Provider, not DoubleCheck-wrapped, so it
   * returns a new builder on every get().
   */
  private Provider<ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent.Builder>
      locationsActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent.Builder>
      datePickerActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent.Builder>
      launchActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent.Builder>
      categoriesActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent.Builder>
      mapActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent.Builder>
      cardActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent.Builder>
      cancelActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent.Builder>
      bookingActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent.Builder>
      changeActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent.Builder>
      detailsActivitySubcomponentBuilderProvider;
  private Provider<AppDatabase> providesRoomDatabaseProvider;
  private RoomModule_ProvidesAccountDaoFactory providesAccountDaoProvider;
  private Provider<AccountSettings> accountSettingsProvider;
  private PropertiesModule_ProvidesFcmTokenPropFactory providesFcmTokenPropProvider;
  private Provider<FirebaseInstanceId> providesFirebaseInstanceIdProvider;
  private FCMTokenProvider_Factory fCMTokenProvider;
  private Provider<FirebaseJobDispatcher> providesFirebaseJobDispatcherProvider;
  private PropertiesModule_ProvidesAccessTokenPropFactory providesAccessTokenPropProvider;
  private Provider<AccountCurrent> accountCurrentProvider;
  private PropertiesModule propertiesModule;
  private Provider<DiskCache> providesCacheProvider;
  private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;
  private Provider<FRCProvider> fRCProvider;
  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;
  private Provider<Picasso> providesPicassoProvider;
  private ApplicationModule_ProvidesRoundedCornersTransformationFactory
      providesRoundedCornersTransformationProvider;
  private ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory
      providesCompanyLogoBorderTransformationProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<MyShortlist> myShortlistProvider;
  private FormattersModule formattersModule;
  private Provider<PhoneNumberUtil> providesPhoneNumberUtilProvider;
  private Provider<ScreenMetrics> providesScreenMetricsProvider;
  private Provider<File> providesKeyStoreFileProvider;
  private Provider<EncryptionServices> providesEncryptionServicesProvider;
  private Provider<SharedPreferences> providesSecretsSharedPreferencesProvider;
  private Provider<FormDetailsHistory> formDetailsHistoryProvider;

  /**
   * Assignment order matters because each create() call captures the provider field's value at
   * that moment. A provider must be assigned before any later create() that receives it; moving it
   * lower would pass null into the dependent factory. Only the builder's modules are read here.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider makes this Gson a per-component singleton. The module method runs on
    // the first get() and every later get() returns that same object, so DiskCache and
    // WebsocketPulling share one instance.
    this.providesGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(builder.applicationModule));

    this.providesIntentStarterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesIntentStarterFactory.create(builder.applicationModule));

    this.providesContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesContextFactory.create(builder.applicationModule));

    // Must precede every PropertiesModule factory below, since they all take this provider. The
    // stored SharedPreferences is one shared instance.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesSharedPreferencesFactory.create(builder.applicationModule));

    // Unscoped: each get() asks the module again for the language property. Nothing here caches
    // the result.
    this.providesAppLanguagePropProvider =
        PropertiesModule_ProvidesAppLanguagePropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    // Takes the language property factory, so it has to come after it. It is itself unscoped, but
    // the singleton OkHttpClient below keeps whichever instance it was built with.
    this.languageInterceptorProvider =
        LanguageInterceptor_Factory.create(providesAppLanguagePropProvider);

    // One OkHttpClient per component, built on first get() from the context and the language
    // interceptor. CarsApiClient and WebsocketPulling both receive this same provider, so they
    // share the client.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttpClientFactory.create(
                builder.networkModule, providesContextProvider, languageInterceptorProvider));

    // The nationality, currency, location-service and endpoint properties below follow the same
    // pattern: unscoped, each reading from the shared preferences provider.
    this.providesAppNationalityPropProvider =
        PropertiesModule_ProvidesAppNationalityPropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    this.providesAppCurrencyPropProvider =
        PropertiesModule_ProvidesAppCurrencyPropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    this.providesAppLocationServicePropProvider =
        PropertiesModule_ProvidesAppLocationServicePropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    this.providesAPIEndpointPropProvider =
        PropertiesModule_ProvidesAPIEndpointPropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    // AppSettings is cached, so its five property inputs are resolved once, when it is first
    // requested. Argument order must match AppSettings_Factory.create: nationality, language,
    // currency, location service, endpoint.
    this.appSettingsProvider =
        DoubleCheck.provider(
            AppSettings_Factory.create(
                providesAppNationalityPropProvider,
                providesAppLanguagePropProvider,
                providesAppCurrencyPropProvider,
                providesAppLocationServicePropProvider,
                providesAPIEndpointPropProvider));

    // Unscoped: each get() derives the endpoint again from the single AppSettings instance.
    this.providesApiEndpointProvider =
        NetworkModule_ProvidesApiEndpointFactory.create(builder.networkModule, appSettingsProvider);

    // CarsApiClient is cached, so the OkHttpClient and endpoint it sees are fixed at its first
    // get(). For example, if the endpoint setting changes after the client is first requested,
    // this client keeps using the earlier endpoint. Other consumers of providesApiEndpointProvider
    // get the value as it stands at their own get().
    this.providesCarsApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesCarsApiServiceFactory.create(
                builder.networkModule, providesOkHttpClientProvider, providesApiEndpointProvider));

    // A fresh builder per get() means activity subcomponents never share builder state between
    // activity instances. The same holds for every builder provider below.
    this.locationsActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent.Builder get() {
            return new LocationsActivitySubcomponentBuilder();
          }
        };

    this.datePickerActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent.Builder get() {
            return new DatePickerActivitySubcomponentBuilder();
          }
        };

    this.launchActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent.Builder get() {
            return new LaunchActivitySubcomponentBuilder();
          }
        };

    this.signinActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent.Builder get() {
            return new SigninActivitySubcomponentBuilder();
          }
        };

    this.categoriesActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent.Builder get() {
            return new CategoriesActivitySubcomponentBuilder();
          }
        };

    this.mapActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent.Builder get() {
            return new MapActivitySubcomponentBuilder();
          }
        };

    this.vehiclesActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent.Builder get() {
            return new VehiclesActivitySubcomponentBuilder();
          }
        };

    this.quoteActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent.Builder get() {
            return new QuoteActivitySubcomponentBuilder();
          }
        };

    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };

    this.cardActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent.Builder get() {
            return new CardActivitySubcomponentBuilder();
          }
        };

    this.summaryActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder get() {
            return new SummaryActivitySubcomponentBuilder();
          }
        };

    this.cancelActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent.Builder get() {
            return new CancelActivitySubcomponentBuilder();
          }
        };

    this.bookingActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent.Builder get() {
            return new BookingActivitySubcomponentBuilder();
          }
        };

    this.changeActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent.Builder get() {
            return new ChangeActivitySubcomponentBuilder();
          }
        };

    this.detailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent.Builder get() {
            return new DetailsActivitySubcomponentBuilder();
          }
        };

    this.wSVehiclesActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent.Builder get() {
            return new WSVehiclesActivitySubcomponentBuilder();
          }
        };

    // Unscoped access-token property. It must exist before accountCurrentProvider is created.
    this.providesAccessTokenPropProvider =
        PropertiesModule_ProvidesAccessTokenPropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    // One Room database per component, opened from the application context on first use. All DAO
    // factories below take this provider, so every DAO they return talks to the same database.
    this.providesRoomDatabaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesRoomDatabaseFactory.create(
                builder.roomModule, providesContextProvider));

    // Unscoped: each get() asks the module for a DAO again. The database behind it is still the
    // shared one.
    this.providesAccountDaoProvider =
        RoomModule_ProvidesAccountDaoFactory.create(
            builder.roomModule, providesRoomDatabaseProvider);

    // Cached AccountSettings backed by the same shared preferences as the property factories.
    this.accountSettingsProvider =
        DoubleCheck.provider(AccountSettings_Factory.create(providesSharedPreferencesProvider));

    this.providesFirebaseInstanceIdProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesFirebaseInstanceIdFactory.create(builder.firebaseModule));

    this.providesFcmTokenPropProvider =
        PropertiesModule_ProvidesFcmTokenPropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    // Not DoubleCheck-wrapped, so each get() yields a new instance. Its inputs (instance id, FCM
    // token property, CarsApiClient) are all assigned above, and it has to stay below them.
    this.fCMTokenProvider =
        FCMTokenProvider_Factory.create(
            providesFirebaseInstanceIdProvider,
            providesFcmTokenPropProvider,
            providesCarsApiServiceProvider);

    // One job dispatcher per component, built from the application context.
    this.providesFirebaseJobDispatcherProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesFirebaseJobDispatcherFactory.create(
                builder.firebaseModule, providesContextProvider));

    // Assigned here because accountCurrentProvider, just below, is its first consumer. It must
    // stay above that create() call.
    this.providesToolbarBusProvider =
        DoubleCheck.provider(EventBusModule_ProvidesToolbarBusFactory.create(builder.eventBusModule));

    // Cached AccountCurrent pulling six providers. Each must already be assigned at this point,
    // and the order must match AccountCurrent_Factory.create.
    this.accountCurrentProvider =
        DoubleCheck.provider(
            AccountCurrent_Factory.create(
                providesAccessTokenPropProvider,
                providesAccountDaoProvider,
                accountSettingsProvider,
                fCMTokenProvider,
                providesFirebaseJobDispatcherProvider,
                providesToolbarBusProvider));

    // The builder's module references are copied onto the component so they remain reachable after
    // initialize returns. The same applies to propertiesModule, applicationModule and
    // formattersModule below.
    this.roomModule = builder.roomModule;
    // One service-requests instance per component, built from the application module alone.
    this.providesServiceRequestsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesServiceRequestsFactory.create(builder.applicationModule));

    this.propertiesModule = builder.propertiesModule;
    this.applicationModule = builder.applicationModule;
    // The cached DiskCache shares the component's single Gson and context. VehiclesSearchProvider,
    // QuoteDetailsProvider and FormDetailsHistory all take this provider, so they work on one
    // cache.
    this.providesCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesCacheFactory.create(
                builder.applicationModule, providesGsonProvider, providesContextProvider));

    // One UI schedulers transformer per component, taking no other providers.
    this.providesUiSchedulersTransformerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesUiSchedulersTransformerFactory.create(
                builder.applicationModule));

    // Remote config is cached, and FRCProvider wraps that single instance.
    this.providesFirebaseRemoteConfigProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesFirebaseRemoteConfigFactory.create(
                builder.firebaseModule, providesContextProvider));

    this.fRCProvider =
        DoubleCheck.provider(FRCProvider_Factory.create(providesFirebaseRemoteConfigProvider));

    // Both quote DAO factories are unscoped, like the account DAO, and share the cached database.
    this.providesVehicleQuoteDaoProvider =
        RoomModule_ProvidesVehicleQuoteDaoFactory.create(
            builder.roomModule, providesRoomDatabaseProvider);

    this.providesVehicleQuoteToLocationDaoProvider =
        RoomModule_ProvidesVehicleQuoteToLocationDaoFactory.create(
            builder.roomModule, providesRoomDatabaseProvider);

    // Unscoped, so each get() builds a new WebsocketPulling. Each one still receives the shared
    // OkHttpClient and Gson. Language and endpoint are passed as providers, so they are looked up
    // when an instance is built, not here.
    this.websocketPullingProvider =
        WebsocketPulling_Factory.create(
            providesOkHttpClientProvider,
            providesGsonProvider,
            providesAppLanguagePropProvider,
            providesApiEndpointProvider);

    // Cached search provider. It must follow the API client, cache and websocket factories it
    // takes.
    this.vehiclesSearchProvider =
        DoubleCheck.provider(
            VehiclesSearchProvider_Factory.create(
                providesCarsApiServiceProvider, providesCacheProvider, websocketPullingProvider));

    // Analytics is cached per component and built from the application context.
    this.providesFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesFirebaseAnalyticsFactory.create(
                builder.firebaseModule, providesContextProvider));

    // One Picasso per component. ImageLoader, being cached, only ever sees this instance.
    this.providesPicassoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesPicassoFactory.create(
                builder.applicationModule, providesContextProvider));

    // The two transformation factories are unscoped. The cached ImageLoader below captures the
    // instances produced when it is first built.
    this.providesRoundedCornersTransformationProvider =
        ApplicationModule_ProvidesRoundedCornersTransformationFactory.create(
            builder.applicationModule, providesContextProvider);

    this.providesCompanyLogoBorderTransformationProvider =
        ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory.create(
            builder.applicationModule, providesContextProvider);

    // Argument order must match ImageLoader_Factory.create: Picasso, rounded corners, then company
    // logo border.
    this.imageLoaderProvider =
        DoubleCheck.provider(
            ImageLoader_Factory.create(
                providesPicassoProvider,
                providesRoundedCornersTransformationProvider,
                providesCompanyLogoBorderTransformationProvider));

    // Takes no dependencies. DoubleCheck still makes the shortlist a single shared instance for
    // the component's lifetime.
    this.myShortlistProvider = DoubleCheck.provider(MyShortlist_Factory.create());

    // Cached, sharing the API client and disk cache with the search provider.
    this.quoteDetailsProvider =
        DoubleCheck.provider(
            QuoteDetailsProvider_Factory.create(providesCarsApiServiceProvider, providesCacheProvider));

    this.formattersModule = builder.formattersModule;
    // One PhoneNumberUtil per component, obtained through the application module.
    this.providesPhoneNumberUtilProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesPhoneNumberUtilFactory.create(builder.applicationModule));

    // Screen metrics are computed once from the context and then reused.
    this.providesScreenMetricsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesScreenMetricsFactory.create(
                builder.applicationModule, providesContextProvider));

    // The key store file must be resolved before the encryption services that take it. Both are
    // cached, so every EncryptionServices consumer sees the same file.
    this.providesKeyStoreFileProvider =
        DoubleCheck.provider(
            SecurityModule_ProvidesKeyStoreFileFactory.create(
                builder.securityModule, providesContextProvider));

    this.providesEncryptionServicesProvider =
        DoubleCheck.provider(
            SecurityModule_ProvidesEncryptionServicesFactory.create(
                builder.securityModule, providesKeyStoreFileProvider));

    // A separate SharedPreferences from providesSharedPreferencesProvider. It is built from the
    // application module alone, without the context provider.
    this.providesSecretsSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesSecretsSharedPreferencesFactory.create(
                builder.applicationModule));

    // Cached form history backed by the shared disk cache.
    this.formDetailsHistoryProvider =
        DoubleCheck.provider(FormDetailsHistory_Factory.create(providesCacheProvider));

    // Built from the network module alone, independent of the cached OkHttpClient above.
    this.tokenizeRetrofitProvider =
        DoubleCheck.provider(NetworkModule_TokenizeRetrofitFactory.create(builder.networkModule));
  }
}
