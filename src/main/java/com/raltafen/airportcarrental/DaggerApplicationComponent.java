package com.raltafen.airportcarrental;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.RetrofitNone200Reponse;
import com.raltafen.airportcarrental.api.TokenService;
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
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesCurrentLocaleFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesNotificationManagerFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesRoundedCornersTransformationFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesTelephonyManagerFactory;
import com.raltafen.airportcarrental.dagger.FormattersModule;
import com.raltafen.airportcarrental.dagger.NetworkModule_ProvidesApiEndpointFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAPIEndpointPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAccessTokenPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppCurrencyPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppLanguagePropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppLocationServicePropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppNationalityPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesFcmTokenPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesLastNewVersionPromtedPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesRecentCoordsPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesRecentLocationsPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesSkipLoginPropFactory;
import com.raltafen.airportcarrental.dagger.RoomModule;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesAccountDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesBookingDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesSearchResultDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesShoppingCartToBookingDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesShortlistDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteToLocationDaoFactory;
import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.database.LongSharedProp;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.encryption.EncryptionServices;
import com.raltafen.airportcarrental.jobs.BookingJobHandler;
import com.raltafen.airportcarrental.jobs.FCMTokenJobHandler;
import com.raltafen.airportcarrental.model.db.BookingDao;
import com.raltafen.airportcarrental.model.db.SearchResultDao;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBookingDao;
import com.raltafen.airportcarrental.model.db.ShortlistDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;
import com.raltafen.airportcarrental.network.LanguageInterceptor_Factory;
import com.raltafen.airportcarrental.notifications.Notificator;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.FCMTokenProvider;
import com.raltafen.airportcarrental.service.FCMTokenProvider_Factory;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.QuoteDetailsProvider;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountSettings;
import com.raltafen.airportcarrental.service.searchpulling.WebsocketPulling_Factory;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.cancellation.CancelActivity;
import com.raltafen.airportcarrental.ui.card.CardActivity;
import com.raltafen.airportcarrental.ui.change.ChangeActivity;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;
import com.raltafen.airportcarrental.ui.locations.LocationsActivity;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;
import com.raltafen.airportcarrental.ui.results1map.MapActivity;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;
import com.raltafen.airportcarrental.ui.summary.SummaryActivity;
import com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.ScreenMetrics;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ApplicationComponent. Instances are created only through builder(), since the
 * constructor is private.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private ApplicationModule applicationModule;
  private RoomModule roomModule;
  private PropertiesModule propertiesModule;
  private FormattersModule formattersModule;
  private Provider<FirebaseInstanceId> providesFirebaseInstanceIdProvider;
  private Provider<AccountCurrent> accountCurrentProvider;

  private Provider<Context> providesContextProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  private Provider<AppSettings> appSettingsProvider;
  private Provider<AccountSettings> accountSettingsProvider;
  private WebsocketPulling_Factory websocketPullingProvider;
  private PropertiesModule_ProvidesFcmTokenPropFactory providesFcmTokenPropProvider;
  private FCMTokenProvider_Factory fCMTokenProvider;

  private Provider<FirebaseJobDispatcher> providesFirebaseJobDispatcherProvider;
  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<EventBus> providesToolbarBusProvider;
  private Provider<Picasso> providesPicassoProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<IntentStarter> providesIntentStarterProvider;
  private Provider<FormDetailsHistory> formDetailsHistoryProvider;

  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;
  private Provider<EncryptionServices> providesEncryptionServicesProvider;
  private Provider<SharedPreferences> providesSecretsSharedPreferencesProvider;
  private Provider<DiskCache> providesCacheProvider;
  private Provider<File> providesKeyStoreFileProvider;

  private Provider<Gson> providesGsonProvider;
  private Provider<PhoneNumberUtil> providesPhoneNumberUtilProvider;
  private Provider<ScreenMetrics> providesScreenMetricsProvider;
  private ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory providesCompanyLogoBorderTransformationProvider;
  private ApplicationModule_ProvidesRoundedCornersTransformationFactory providesRoundedCornersTransformationProvider;

  private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;
  private Provider<FRCProvider> fRCProvider;

  private Provider<List<String>> providesServiceRequestsProvider;

  private Provider<MyShortlist> myShortlistProvider;
  private RoomModule_ProvidesAccountDaoFactory providesAccountDaoProvider;
  private Provider<AppDatabase> providesRoomDatabaseProvider;
  private RoomModule_ProvidesVehicleQuoteDaoFactory providesVehicleQuoteDaoProvider;
  private RoomModule_ProvidesVehicleQuoteToLocationDaoFactory providesVehicleQuoteToLocationDaoProvider;
  private LanguageInterceptor_Factory languageInterceptorProvider;
  private Provider<OkHttpClient> providesOkHttpClientProvider;
  private NetworkModule_ProvidesApiEndpointFactory providesApiEndpointProvider;
  private Provider<TokenService> tokenizeRetrofitProvider;
  private PropertiesModule_ProvidesAppNationalityPropFactory providesAppNationalityPropProvider;
  private PropertiesModule_ProvidesAppLanguagePropFactory providesAppLanguagePropProvider;
  private PropertiesModule_ProvidesAppCurrencyPropFactory providesAppCurrencyPropProvider;
  private PropertiesModule_ProvidesAppLocationServicePropFactory providesAppLocationServicePropProvider;
  private PropertiesModule_ProvidesAPIEndpointPropFactory providesAPIEndpointPropProvider;
  private PropertiesModule_ProvidesAccessTokenPropFactory providesAccessTokenPropProvider;
  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  private Provider<VehiclesSearchProvider> vehiclesSearchProvider;
  private Provider<QuoteDetailsProvider> quoteDetailsProvider;

  /**
   * Each activity has its own builder provider field, and each one must also appear in
   * getMapOfClassOfAndProviderOfFactoryOf to be reachable.
   */
  private Provider<ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent.Builder> locationsActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent.Builder> datePickerActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent.Builder> launchActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent.Builder> signinActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent.Builder> categoriesActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent.Builder> mapActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent.Builder> vehiclesActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent.Builder> quoteActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent.Builder> cardActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder> summaryActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent.Builder> cancelActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent.Builder> bookingActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent.Builder> changeActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent.Builder> detailsActivitySubcomponentBuilderProvider;

  /**
   * Also listed in the map, as the sixteenth entry.
   */
  private Provider<ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent.Builder> wSVehiclesActivitySubcomponentBuilderProvider;

  /**
   * Every provider and module field is read by the getters below. All of them must be assigned by
   * initialize before any getter runs, or the getter throws a NullPointerException.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each concrete activity class maps to the provider of its subcomponent builder.
   * DispatchingAndroidInjector matches on the exact runtime class, so an activity left out of this
   * map, or a subclass of a listed one, fails when it asks to be injected.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint of 16 equals the number of put calls below. When an activity is added or
    // removed, change the hint and the put together.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(16)
        .put(LocationsActivity.class, locationsActivitySubcomponentBuilderProvider)
        .put(DatePickerActivity.class, datePickerActivitySubcomponentBuilderProvider)
        .put(LaunchActivity.class, launchActivitySubcomponentBuilderProvider)
        .put(SigninActivity.class, signinActivitySubcomponentBuilderProvider)
        .put(CategoriesActivity.class, categoriesActivitySubcomponentBuilderProvider)
        .put(MapActivity.class, mapActivitySubcomponentBuilderProvider)
        .put(VehiclesActivity.class, vehiclesActivitySubcomponentBuilderProvider)
        .put(QuoteActivity.class, quoteActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, homeActivitySubcomponentBuilderProvider)
        .put(CardActivity.class, cardActivitySubcomponentBuilderProvider)
        .put(SummaryActivity.class, summaryActivitySubcomponentBuilderProvider)
        .put(CancelActivity.class, cancelActivitySubcomponentBuilderProvider)
        .put(BookingActivity.class, bookingActivitySubcomponentBuilderProvider)
        .put(ChangeActivity.class, changeActivitySubcomponentBuilderProvider)
        .put(DetailsActivity.class, detailsActivitySubcomponentBuilderProvider)
        .put(WSVehiclesActivity.class, wSVehiclesActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new injector, and a new map, on every call; nothing here is cached. Each injection
   * then calls get on the matching builder provider, so every activity receives whatever that
   * provider returns on that call.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The DAO getters ask providesRoomDatabaseProvider for the database on each call and pass it to
   * a RoomModule method together with roomModule. Whether every DAO sits on one database therefore
   * depends on that provider returning one instance.
   */
  private BookingDao getBookingDao() {
    return RoomModule_ProvidesBookingDaoFactory.proxyProvidesBookingDao(roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * Used only by getBookingProvider, next to getBookingDao, which asks the same database provider.
   */
  private ShoppingCartToBookingDao getShoppingCartToBookingDao() {
    return RoomModule_ProvidesShoppingCartToBookingDaoFactory.proxyProvidesShoppingCartToBookingDao(roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * Built again on every call and never shared between consumers.
   */
  private RetrofitNone200Reponse getRetrofitNone200Reponse() {
    return new RetrofitNone200Reponse(providesGsonProvider.get());
  }

  /**
   * Returns a new BookingProvider on every call, along with a new RetrofitNone200Reponse and new
   * DAOs. providesGsonProvider.get() is called twice, once here and once inside
   * getRetrofitNone200Reponse. The two receive the same Gson only if that provider returns the
   * same instance each time.
   */
  private BookingProvider getBookingProvider() {
    return new BookingProvider(accountCurrentProvider.get(), getBookingDao(), getShoppingCartToBookingDao(), providesCarsApiServiceProvider.get(), providesGsonProvider.get(), getRetrofitNone200Reponse());
  }

  /**
   * Needs the FirebaseInstanceId alongside the API client, so providesFirebaseInstanceIdProvider
   * must be set before this runs.
   */
  private ShoppingCartProvider getShoppingCartProvider() {
    return new ShoppingCartProvider(providesCarsApiServiceProvider.get(), providesFirebaseInstanceIdProvider.get(), getRetrofitNone200Reponse());
  }

  /**
   * The four StringSharedProp getters differ only by numeric suffix and by which PropertiesModule
   * method they call. All four share one type and one SharedPreferences, so swapping two compiles
   * cleanly but reads and writes the wrong stored value.
   */
  private StringSharedProp getNamedStringSharedProp() {
    return PropertiesModule_ProvidesFcmTokenPropFactory.proxyProvidesFcmTokenProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Takes the StringSharedProp from getNamedStringSharedProp, the one built by
   * providesFcmTokenProp, and no other.
   */
  private FCMTokenProvider getFCMTokenProvider() {
    return new FCMTokenProvider(providesFirebaseInstanceIdProvider.get(), getNamedStringSharedProp(), providesCarsApiServiceProvider.get());
  }

  /**
   * The job handler receives a new FCMTokenProvider each time it is built.
   */
  private FCMTokenJobHandler getFCMTokenJobHandler() {
    return new FCMTokenJobHandler(getFCMTokenProvider());
  }

  /**
   * The NotificationManager is looked up through applicationModule with the current context on
   * every call.
   */
  private NotificationManager getNotificationManager() {
    return ApplicationModule_ProvidesNotificationManagerFactory.proxyProvidesNotificationManager(applicationModule, providesContextProvider.get());
  }

  /**
   * Context and NotificationManager come from the same providesContextProvider, which get() is
   * called on twice.
   */
  private Notificator getNotificator() {
    return new Notificator(providesContextProvider.get(), getNotificationManager());
  }

  /**
   * Assembles the full booking graph on each call. accountCurrentProvider.get() runs twice, here
   * and in getBookingProvider, so the handler and its BookingProvider share an AccountCurrent only
   * if that provider returns one instance.
   */
  private BookingJobHandler getBookingJobHandler() {
    return new BookingJobHandler(accountCurrentProvider.get(), getBookingProvider(), getNotificator());
  }

  private ShortlistDao getShortlistDao() {
    return RoomModule_ProvidesShortlistDaoFactory.proxyProvidesShortlistDao(roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * Reads from the same SharedPreferences as the other named props. Only the RecentLocations
   * factory method sets it apart from getNamedStringSharedProp3.
   */
  private StringSharedProp getNamedStringSharedProp2() {
    return PropertiesModule_ProvidesRecentLocationsPropFactory.proxyProvidesRecentLocationsProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Reads from the same SharedPreferences. Only the RecentCoords factory method sets it apart from
   * getNamedStringSharedProp2.
   */
  private StringSharedProp getNamedStringSharedProp3() {
    return PropertiesModule_ProvidesRecentCoordsPropFactory.proxyProvidesRecentCoordsProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

  private TelephonyManager getTelephonyManager() {
    return ApplicationModule_ProvidesTelephonyManagerFactory.proxyProvidesTelephonyManager(applicationModule, providesContextProvider.get());
  }

  /**
   * The Locale is derived from the context on every call, so each consumer gets the value as of
   * the moment it was built.
   */
  private Locale getLocale() {
    return ApplicationModule_ProvidesCurrentLocaleFactory.proxyProvidesCurrentLocale(applicationModule, providesContextProvider.get());
  }

  /**
   * Same type and preferences as the other StringSharedProp getters. Only providesSkipLoginProp
   * identifies it.
   */
  private StringSharedProp getNamedStringSharedProp4() {
    return PropertiesModule_ProvidesSkipLoginPropFactory.proxyProvidesSkipLoginProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

  private SearchResultDao getSearchResultDao() {
    return RoomModule_ProvidesSearchResultDaoFactory.proxyProvidesSearchResultDao(roomModule, providesRoomDatabaseProvider.get());
  }

  private VehicleQuoteDao getVehicleQuoteDao() {
    return RoomModule_ProvidesVehicleQuoteDaoFactory.proxyProvidesVehicleQuoteDao(roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * The only LongSharedProp here, so its type alone tells it apart. It still shares
   * providesSharedPreferencesProvider with the string props.
   */
  private LongSharedProp getNamedLongSharedProp() {
    return PropertiesModule_ProvidesLastNewVersionPromtedPropFactory.proxyProvidesLastNewVersionPromtedProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

}
