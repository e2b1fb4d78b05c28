/*
 * Wires the application's object graph by hand-written provider plumbing: the Builder collects
 * module instances, the private constructor runs initialize to assign every application-level
 * provider, and the component then injects the application, several background services and a
 * testing activity. Activities are injected through a class-keyed map of subcomponent builder
 * providers that the application receives as a dispatching injector, and each activity
 * subcomponent holds its own class-keyed map for its fragments. DoubleCheck providers keep one
 * instance per owning component, so application-level ones are shared everywhere and
 * activity-level ones only within one activity and its fragments. Plain getX helpers build a new
 * object on every call.
 */
package com.raltafen.airportcarrental;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.RetrofitNone200Reponse;
import com.raltafen.airportcarrental.api.TokenService;
import com.raltafen.airportcarrental.api.services.CancelBookingService;
import com.raltafen.airportcarrental.api.services.CancelBookingService_MembersInjector;
import com.raltafen.airportcarrental.api.services.MakeBookingService;
import com.raltafen.airportcarrental.api.services.MakeBookingService_MembersInjector;
import com.raltafen.airportcarrental.api.services.ProxyApiService;
import com.raltafen.airportcarrental.api.services.RemoteShortlistService;
import com.raltafen.airportcarrental.api.services.RemoteShortlistService_MembersInjector;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;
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
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesCurrentLocaleFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesDatesRangeFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesGsonFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesIntentStarterFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesNotificationManagerFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesPhoneNumberUtilFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesPicassoFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesRoundedCornersTransformationFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesScreenMetricsFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesSecretsSharedPreferencesFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesServiceRequestsFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesSharedPreferencesFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesTelephonyManagerFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesUiSchedulersBackgoundTransformerFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesUiSchedulersComputationTransformerFactory;
import com.raltafen.airportcarrental.dagger.ApplicationModule_ProvidesUiSchedulersTransformerFactory;
import com.raltafen.airportcarrental.dagger.EventBusModule;
import com.raltafen.airportcarrental.dagger.EventBusModule_ProvidesToolbarBusFactory;
import com.raltafen.airportcarrental.dagger.FirebaseModule;
import com.raltafen.airportcarrental.dagger.FirebaseModule_ProvidesFirebaseAnalyticsFactory;
import com.raltafen.airportcarrental.dagger.FirebaseModule_ProvidesFirebaseInstanceIdFactory;
import com.raltafen.airportcarrental.dagger.FirebaseModule_ProvidesFirebaseJobDispatcherFactory;
import com.raltafen.airportcarrental.dagger.FirebaseModule_ProvidesFirebaseRemoteConfigFactory;
import com.raltafen.airportcarrental.dagger.FormattersModule;
import com.raltafen.airportcarrental.dagger.FormattersModule_CountriesMapFactory;
import com.raltafen.airportcarrental.dagger.FormattersModule_SearchBookingsListDatesFormatterFactory;
import com.raltafen.airportcarrental.dagger.FormattersModule_SearchFormDatesFormatterFactory;
import com.raltafen.airportcarrental.dagger.NetworkModule;
import com.raltafen.airportcarrental.dagger.NetworkModule_ProvidesApiEndpointFactory;
import com.raltafen.airportcarrental.dagger.NetworkModule_ProvidesCarsApiServiceFactory;
import com.raltafen.airportcarrental.dagger.NetworkModule_ProvidesOkHttpClientFactory;
import com.raltafen.airportcarrental.dagger.NetworkModule_TokenizeRetrofitFactory;
import com.raltafen.airportcarrental.dagger.OAuthModule;
import com.raltafen.airportcarrental.dagger.OAuthModule_ProvidesGoogleSignInOptionsFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAPIEndpointPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAccessTokenPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppCurrencyPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppLanguagePropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppLocationServicePropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesAppNationalityPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesFcmTokenPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesLastNewVersionPromtedPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesLastSearchPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesNewBookingPolicyOfferedPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesRecentCoordsPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesRecentLocationsPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesSkipLoginPropFactory;
import com.raltafen.airportcarrental.dagger.RoomModule;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesAccountDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesBookingDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesPaymentCardDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesRoomDatabaseFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesSearchResultDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesShoppingCartToBookingDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesShortlistDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteDaoFactory;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesVehicleQuoteToLocationDaoFactory;
import com.raltafen.airportcarrental.dagger.SecurityModule;
import com.raltafen.airportcarrental.dagger.SecurityModule_ProvidesEncryptionServicesFactory;
import com.raltafen.airportcarrental.dagger.SecurityModule_ProvidesKeyStoreFileFactory;
import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.database.DatabasePreloader;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.database.LongSharedProp;
import com.raltafen.airportcarrental.database.SecretShareProps;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.encryption.EncryptionServices;
import com.raltafen.airportcarrental.fcm.ARFirebaseMessagingService;
import com.raltafen.airportcarrental.fcm.ARFirebaseMessagingService_MembersInjector;
import com.raltafen.airportcarrental.jobs.BookingJobHandler;
import com.raltafen.airportcarrental.jobs.BookingJobService;
import com.raltafen.airportcarrental.jobs.BookingJobService_MembersInjector;
import com.raltafen.airportcarrental.jobs.FCMTokenJobHandler;
import com.raltafen.airportcarrental.jobs.FCMTokenJobService;
import com.raltafen.airportcarrental.jobs.FCMTokenJobService_MembersInjector;
import com.raltafen.airportcarrental.model.db.BookingDao;
import com.raltafen.airportcarrental.model.db.PaymentCardDao;
import com.raltafen.airportcarrental.model.db.SearchResultDao;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBookingDao;
import com.raltafen.airportcarrental.model.db.ShortlistDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;
import com.raltafen.airportcarrental.network.LanguageInterceptor_Factory;
import com.raltafen.airportcarrental.notifications.Notificator;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.AboutUsProvider;
import com.raltafen.airportcarrental.service.AppSettings;
import com.raltafen.airportcarrental.service.AppSettings_Factory;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.ChangesProvider;
import com.raltafen.airportcarrental.service.EncryptorService;
import com.raltafen.airportcarrental.service.FCMTokenProvider;
import com.raltafen.airportcarrental.service.FCMTokenProvider_Factory;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.FRCProvider_Factory;
import com.raltafen.airportcarrental.service.FaqProvider;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.FormDetailsHistory_Factory;
import com.raltafen.airportcarrental.service.GpsLocationProvider;
import com.raltafen.airportcarrental.service.LastSearchProvider;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.NewBookingHelper_Factory;
import com.raltafen.airportcarrental.service.QuoteDetailsProvider;
import com.raltafen.airportcarrental.service.QuoteDetailsProvider_Factory;
import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;
import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay_Factory;
import com.raltafen.airportcarrental.service.ResponseSearchLocationRelay;
import com.raltafen.airportcarrental.service.ResponseSearchLocationRelay_Factory;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay;
import com.raltafen.airportcarrental.service.ResponseSearchMapRelay_Factory;
import com.raltafen.airportcarrental.service.SettingsProvider;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;
import com.raltafen.airportcarrental.service.VehiclesListProvider;
import com.raltafen.airportcarrental.service.VehiclesListProvider_Factory;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider_Factory;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.service.account.AccountCurrent_Factory;
import com.raltafen.airportcarrental.service.account.AccountProvider;
import com.raltafen.airportcarrental.service.account.AccountSettings;
import com.raltafen.airportcarrental.service.account.AccountSettings_Factory;
import com.raltafen.airportcarrental.service.db.LocalCards;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider_Factory;
import com.raltafen.airportcarrental.service.searchpulling.WebsocketPulling_Factory;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist;
import com.raltafen.airportcarrental.service.shortlist.MyShortlistChecker;
import com.raltafen.airportcarrental.service.shortlist.MyShortlist_Factory;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.airportcarrental.testing.TestingActivity;
import com.raltafen.airportcarrental.testing.TestingActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.booking.BookingActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.BookingPresenter;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.details.DetailsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.extrapolicy.ExtraPolicyFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.finish.FinishFragment;
import com.raltafen.airportcarrental.ui.booking.finish.FinishFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.finish.FinishFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.booking.payment.MyPresenter_Factory;
import com.raltafen.airportcarrental.ui.booking.payment.MyPresenter_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.payment.PaymentFragment;
import com.raltafen.airportcarrental.ui.booking.payment.PaymentFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.booking.payment.PaymentFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.cancellation.CancelActivity;
import com.raltafen.airportcarrental.ui.cancellation.CancelActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.cancellation.CancelPresenter;
import com.raltafen.airportcarrental.ui.card.CardActivity;
import com.raltafen.airportcarrental.ui.card.CardActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.change.ChangeActivity;
import com.raltafen.airportcarrental.ui.change.ChangeActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment;
import com.raltafen.airportcarrental.ui.change.dates.ChangeDatesFragment_MembersInjector;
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
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerPresenter;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.details.DetailsActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.account.AccountFragment;
import com.raltafen.airportcarrental.ui.home.account.AccountFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.account.AccountFragment_Module_ContributeInjector;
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
import com.raltafen.airportcarrental.ui.home.settings.SettingsFragment;
import com.raltafen.airportcarrental.ui.home.settings.SettingsFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.settings.SettingsFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistAdapter;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistFragment;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;
import com.raltafen.airportcarrental.ui.launch.SigninActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.register.RegisterFragment;
import com.raltafen.airportcarrental.ui.launch.register.RegisterFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.register.RegisterFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.start.BaseStartFragment_MembersInjector;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment1;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment1_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment2;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment2_Module_ContributeInjector;
import com.raltafen.airportcarrental.ui.locations.FindLocations;
import com.raltafen.airportcarrental.ui.locations.LocationsActivity;
import com.raltafen.airportcarrental.ui.locations.LocationsActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.locations.LocationsPresenter;
import com.raltafen.airportcarrental.ui.locations.NearbyLocations;
import com.raltafen.airportcarrental.ui.locations.RecentLocations;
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
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesPresenter;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesAdapter;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesFragment;
import com.raltafen.airportcarrental.ui.results1categories.categories.CategoriesFragment_MembersInjector;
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
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity_MembersInjector;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesPresenter;
import com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterSubcomponent;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesAdapter;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListPresenter;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListSubcomponent;
import com.raltafen.airportcarrental.ui.summary.SummaryActivity;
import com.raltafen.airportcarrental.ui.summary.SummaryActivity_MembersInjector;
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
import com.raltafen.airportcarrental.utils.ImageLoader_Factory;
import com.raltafen.airportcarrental.utils.ScreenMetrics;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

/**
 * The only way to obtain an instance is builder().build(), because the constructor is private;
 * once the constructor returns, every application-level provider field has been assigned and the
 * component can inject the application, the services and, through the dispatching injector, all
 * sixteen activity types listed in the activity map.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Module instances kept after initialize because the private getX helpers call the factories'
   * static proxy methods with a module argument instead of going through a cached provider. Each
   * helper call therefore invokes the module method again, so values obtained through these fields
   * are never cached by the component.
   */
  private ApplicationModule applicationModule;
  private RoomModule roomModule;
  private PropertiesModule propertiesModule;
  private FormattersModule formattersModule;
  /**
   * Cached for the component's lifetime by DoubleCheck; the same FirebaseInstanceId reaches
   * ShoppingCartProvider, every FCMTokenProvider built by getFCMTokenProvider and the
   * FCMTokenProvider factory that feeds AccountCurrent.
   */
  private Provider<FirebaseInstanceId> providesFirebaseInstanceIdProvider;
  /**
   * One AccountCurrent for the whole application. Booking, shortlist, account, card, sign-in and
   * job-handling objects all receive this same instance, so any state it holds is seen by every
   * screen and service at once.
   */
  private Provider<AccountCurrent> accountCurrentProvider;

  /**
   * Single cached Context. Most factories and helpers that need a context take this provider, so
   * they all see the same object the application module returns on the first get.
   */
  private Provider<Context> providesContextProvider;

  /**
   * The ordinary preferences store. All of the PropertiesModule property factories and helpers and
   * AccountSettings are built on this one cached instance; the secrets store below is a separate
   * SharedPreferences.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  /**
   * Cached AppSettings assembled from five property factories. Besides the screens that read it,
   * the API endpoint factory is built on top of it, so the endpoint value is derived from these
   * settings.
   */
  private Provider<AppSettings> appSettingsProvider;
  /**
   * Cached AccountSettings over the ordinary preferences; AccountCurrent and the bookings and
   * shortlist presenters share this one instance.
   */
  private Provider<AccountSettings> accountSettingsProvider;
  /**
   * Held as the concrete factory type and not wrapped in DoubleCheck, so every get creates a new
   * WebsocketPulling; VehiclesSearchProvider receives this factory when it is itself created.
   */
  private WebsocketPulling_Factory websocketPullingProvider;
  /**
   * Unscoped factory for the FCM token property. Each get builds a new property object over the
   * same preferences; getNamedStringSharedProp builds the same kind of object by calling the
   * module directly.
   */
  private PropertiesModule_ProvidesFcmTokenPropFactory providesFcmTokenPropProvider;
  /**
   * Unscoped factory handed only to the AccountCurrent factory. Other consumers of
   * FCMTokenProvider do not use this field; they call getFCMTokenProvider, which constructs
   * separate instances.
   */
  private FCMTokenProvider_Factory fCMTokenProvider;

  /**
   * One cached FirebaseJobDispatcher shared by AccountCurrent and ARFirebaseMessagingService.
   */
  private Provider<FirebaseJobDispatcher> providesFirebaseJobDispatcherProvider;
  /**
   * One cached FirebaseAnalytics. Every AnalyticsEvents object is built anew per injection, but
   * each wraps this same instance.
   */
  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  /**
   * Every EventBus injected anywhere in this graph is this one cached instance, so services,
   * activities and fragments that use an EventBus all talk over the same bus.
   */
  private Provider<EventBus> providesToolbarBusProvider;
  /**
   * One cached Picasso, passed to adapters, tabs and the ImageLoader alike, so they share its
   * cache and configuration.
   */
  private Provider<Picasso> providesPicassoProvider;
  /**
   * Cached ImageLoader built from the shared Picasso and two unscoped transformation factories; it
   * is created once, on its first get.
   */
  private Provider<ImageLoader> imageLoaderProvider;
  /**
   * Cached IntentStarter; in this component only TestingActivity receives it.
   */
  private Provider<IntentStarter> providesIntentStarterProvider;
  /**
   * Cached FormDetailsHistory on top of the disk cache. The booking presenter and the details and
   * payment presenters all get this same object, so form data recorded through one is held by the
   * instance the others read.
   */
  private Provider<FormDetailsHistory> formDetailsHistoryProvider;

  /**
   * Cached UI schedulers transformer used by most presenters. The background and computation
   * transformers are different: they are fetched through module proxy calls at each use and are
   * not cached here.
   */
  private Provider<UiSchedulersTransformer> providesUiSchedulersTransformerProvider;
  /**
   * Cached EncryptionServices created from the key-store file; LocalCards objects for the card and
   * account screens all share it.
   */
  private Provider<EncryptionServices> providesEncryptionServicesProvider;
  /**
   * Separate preferences store for secrets, cached once; each SecretShareProps wrapper is new but
   * wraps this same store.
   */
  private Provider<SharedPreferences> providesSecretsSharedPreferencesProvider;
  /**
   * Cached DiskCache built from Gson and the context; it is also what diskCache() returns and what
   * several providers (FAQ, settings, search, quote details, nearby locations, booking helpers)
   * read and write.
   */
  private Provider<DiskCache> providesCacheProvider;
  /**
   * Cached key-store file; only the encryption-services factory consumes it.
   */
  private Provider<File> providesKeyStoreFileProvider;

  /**
   * One cached Gson reused by almost every consumer, including the disk cache,
   * LocalVehiclesListProvider factories and every BaseMvpFragment.
   */
  private Provider<Gson> providesGsonProvider;
  /**
   * Cached PhoneNumberUtil; only ContactPhonesFragment receives it.
   */
  private Provider<PhoneNumberUtil> providesPhoneNumberUtilProvider;
  /**
   * Cached ScreenMetrics; only SearchFragment receives it.
   */
  private Provider<ScreenMetrics> providesScreenMetricsProvider;
  /**
   * Unscoped transformation factories: each get creates a new transformation. They are consumed
   * only by the ImageLoader factory, which is cached, so in practice they are asked only while the
   * ImageLoader is being created.
   */
  private ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory providesCompanyLogoBorderTransformationProvider;
  private ApplicationModule_ProvidesRoundedCornersTransformationFactory providesRoundedCornersTransformationProvider;

  /**
   * Cached FirebaseRemoteConfig; FRCProvider wraps it and is the only consumer.
   */
  private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;
  /**
   * Cached FRCProvider shared by the home activity, the booking presenter, the extras presenter
   * and every start-fragment presenter.
   */
  private Provider<FRCProvider> fRCProvider;

  /**
   * One cached list shared by CancelBookingService, MakeBookingService, RemoteShortlistService,
   * BookingActivity and CancelActivity; all of them hold the same List object, so changes made
   * through one reference are visible through the others.
   */
  private Provider<List<String>> providesServiceRequestsProvider;

  /**
   * One cached MyShortlist. Every ShortlistService and every MyShortlistChecker built anywhere
   * receives this instance, so all shortlist views and services see one object.
   */
  private Provider<MyShortlist> myShortlistProvider;
  /**
   * Unscoped DAO factory over the cached database; a new get asks the module for the DAO again.
   */
  private RoomModule_ProvidesAccountDaoFactory providesAccountDaoProvider;
  /**
   * One cached AppDatabase for the whole application. Every DAO, whether from an unscoped factory
   * field or a getX helper, is obtained from this instance.
   */
  private Provider<AppDatabase> providesRoomDatabaseProvider;
  /**
   * Unscoped DAO factories kept as fields because each activity subcomponent passes them into its
   * own LocalVehiclesListProvider factory.
   */
  private RoomModule_ProvidesVehicleQuoteDaoFactory providesVehicleQuoteDaoProvider;
  private RoomModule_ProvidesVehicleQuoteToLocationDaoFactory providesVehicleQuoteToLocationDaoProvider;
  /**
   * Unscoped interceptor factory built on the language property; only the OkHttpClient factory
   * consumes it.
   */
  private LanguageInterceptor_Factory languageInterceptorProvider;
  /**
   * One cached OkHttpClient shared by the API client factory and every WebsocketPulling instance.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;
  /**
   * Unscoped: each get asks the network module again, passing the cached AppSettings.
   */
  private NetworkModule_ProvidesApiEndpointFactory providesApiEndpointProvider;
  /**
   * Cached TokenService created from the network module and preferences; it is set into each
   * payment presenter after construction.
   */
  private Provider<TokenService> tokenizeRetrofitProvider;
  /**
   * Unscoped property factories: each get builds a new property object over the same cached
   * preferences. The first five feed AppSettings; the access-token one feeds AccountCurrent.
   */
  private PropertiesModule_ProvidesAppNationalityPropFactory providesAppNationalityPropProvider;
  private PropertiesModule_ProvidesAppLanguagePropFactory providesAppLanguagePropProvider;
  private PropertiesModule_ProvidesAppCurrencyPropFactory providesAppCurrencyPropProvider;
  private PropertiesModule_ProvidesAppLocationServicePropFactory providesAppLocationServicePropProvider;
  private PropertiesModule_ProvidesAPIEndpointPropFactory providesAPIEndpointPropProvider;
  private PropertiesModule_ProvidesAccessTokenPropFactory providesAccessTokenPropProvider;
  /**
   * One cached CarsApiClient. Every provider, service and presenter that talks to the API in this
   * graph receives this same client.
   */
  private Provider<CarsApiClient> providesCarsApiServiceProvider;

  /**
   * Cached for the whole application, unlike LocalVehiclesListProvider, which each activity
   * subcomponent creates afresh; the categories, map and websocket-results presenters all receive
   * this same search provider.
   */
  private Provider<VehiclesSearchProvider> vehiclesSearchProvider;
  /**
   * Cached QuoteDetailsProvider built on the API client and disk cache; QuotePresenter is its
   * consumer.
   */
  private Provider<QuoteDetailsProvider> quoteDetailsProvider;

  /**
   * Builder providers for the activity subcomponents. Each get returns a brand-new builder, so
   * every activity injection builds a new subcomponent and, with it, new instances of that
   * activity's scoped objects.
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
   * Builder provider for the websocket-results activity, assigned last among the activity builder
   * providers in initialize.
   */
  private Provider<ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent.Builder> wSVehiclesActivitySubcomponentBuilderProvider;

  /**
   * Only Builder.build calls this, passing a builder whose module fields have already been filled
   * or defaulted.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for constructing the component; the returned Builder must be given an
   * ApplicationModule before build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new sixteen-entry map from each activity class to the provider of its subcomponent
   * builder; the expected size passed to newMapBuilder matches the sixteen puts. The raw cast lets
   * the differently typed builder providers share one declared value type. Lookup is by exact
   * class, so an activity class that is not a key here gets nothing from this map.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return (Map) MapBuilder
        .<Class<? extends Activity>, Provider>newMapBuilder(16)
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
   * A new dispatching injector over a freshly built map on every call; the application receives
   * one during its own injection. Example: injecting a HomeActivity looks up HomeActivity.class,
   * gets a new HomeActivitySubcomponentBuilder, seeds it with the activity, builds
   * HomeActivitySubcomponentImpl and runs injectHomeActivity.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Asks the room module for a BookingDao from the cached database on every call; nothing here
   * keeps the DAO.
   */
  private BookingDao getBookingDao() {
    return RoomModule_ProvidesBookingDaoFactory.proxyProvidesBookingDao(roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * Same pattern as getBookingDao, for the cart-to-booking DAO that BookingProvider needs
   * alongside it.
   */
  private ShoppingCartToBookingDao getShoppingCartToBookingDao() {
    return RoomModule_ProvidesShoppingCartToBookingDaoFactory.proxyProvidesShoppingCartToBookingDao(roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * New response helper per call wrapping the shared Gson; BookingProvider and
   * ShoppingCartProvider each get their own.
   */
  private RetrofitNone200Reponse getRetrofitNone200Reponse() {
    return new RetrofitNone200Reponse(providesGsonProvider.get());
  }

  /**
   * A new BookingProvider on every call, so each service, presenter and job handler that needs one
   * gets a separate object. What they share comes through the arguments: the cached
   * AccountCurrent, CarsApiClient and Gson; the two DAOs and the response helper are new per call.
   */
  private BookingProvider getBookingProvider() {
    return new BookingProvider(accountCurrentProvider.get(), getBookingDao(), getShoppingCartToBookingDao(), providesCarsApiServiceProvider.get(), providesGsonProvider.get(), getRetrofitNone200Reponse());
  }

  /**
   * New per call; built from the shared API client and FirebaseInstanceId plus a fresh response
   * helper. MakeBookingService, the booking presenter and the extras and extra-policy presenters
   * each get their own.
   */
  private ShoppingCartProvider getShoppingCartProvider() {
    return new ShoppingCartProvider(providesCarsApiServiceProvider.get(), providesFirebaseInstanceIdProvider.get(), getRetrofitNone200Reponse());
  }

  /**
   * The FCM token property built straight from the module, without the unscoped factory field;
   * used when constructing FCMTokenProvider directly.
   */
  private StringSharedProp getNamedStringSharedProp() {
    return PropertiesModule_ProvidesFcmTokenPropFactory.proxyProvidesFcmTokenProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * New FCMTokenProvider per call, built from the shared FirebaseInstanceId, a new FCM token
   * property and the shared API client. The messaging service, the FCM job handler and the
   * start-fragment presenters use this path; AccountCurrent instead goes through the factory
   * field.
   */
  private FCMTokenProvider getFCMTokenProvider() {
    return new FCMTokenProvider(providesFirebaseInstanceIdProvider.get(), getNamedStringSharedProp(), providesCarsApiServiceProvider.get());
  }

  /**
   * Each call wraps a brand-new FCMTokenProvider, so every FCMTokenJobService injection gets its
   * own handler and provider.
   */
  private FCMTokenJobHandler getFCMTokenJobHandler() {
    return new FCMTokenJobHandler(getFCMTokenProvider());
  }

  /**
   * Obtained from the application module with the cached context on each call; only getNotificator
   * uses it.
   */
  private NotificationManager getNotificationManager() {
    return ApplicationModule_ProvidesNotificationManagerFactory.proxyProvidesNotificationManager(applicationModule, providesContextProvider.get());
  }

  /**
   * New Notificator per call over the shared context and a freshly requested NotificationManager;
   * only the booking job handler takes one.
   */
  private Notificator getNotificator() {
    return new Notificator(providesContextProvider.get(), getNotificationManager());
  }

  /**
   * Combines the shared AccountCurrent with a new BookingProvider and a new Notificator, so each
   * BookingJobService injection gets an independent handler.
   */
  private BookingJobHandler getBookingJobHandler() {
    return new BookingJobHandler(accountCurrentProvider.get(), getBookingProvider(), getNotificator());
  }

  /**
   * New DAO request per call on the cached database; every ShortlistService and
   * RemoteShortlistService gets its shortlist DAO this way.
   */
  private ShortlistDao getShortlistDao() {
    return RoomModule_ProvidesShortlistDaoFactory.proxyProvidesShortlistDao(roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * Property for recent locations, read fresh from the module per call; RecentLocations in the
   * locations activity is its only user.
   */
  private StringSharedProp getNamedStringSharedProp2() {
    return PropertiesModule_ProvidesRecentLocationsPropFactory.proxyProvidesRecentLocationsProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Property for recent coordinates; only GpsLocationProvider in the locations activity uses it.
   */
  private StringSharedProp getNamedStringSharedProp3() {
    return PropertiesModule_ProvidesRecentCoordsPropFactory.proxyProvidesRecentCoordsProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Asks the module for a TelephonyManager with the cached context each time; every
   * SettingsProvider is given one.
   */
  private TelephonyManager getTelephonyManager() {
    return ApplicationModule_ProvidesTelephonyManagerFactory.proxyProvidesTelephonyManager(applicationModule, providesContextProvider.get());
  }

  /**
   * The locale is requested from the module on every call and not cached here; each
   * SettingsProvider receives the value current when it is built.
   */
  private Locale getLocale() {
    return ApplicationModule_ProvidesCurrentLocaleFactory.proxyProvidesCurrentLocale(applicationModule, providesContextProvider.get());
  }

  /**
   * Skip-login property, rebuilt per call; both start fragments in the launch and sign-in
   * activities receive it.
   */
  private StringSharedProp getNamedStringSharedProp4() {
    return PropertiesModule_ProvidesSkipLoginPropFactory.proxyProvidesSkipLoginProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * DAO for stored search results; every LocalSearchResults pairs it with getVehicleQuoteDao.
   */
  private SearchResultDao getSearchResultDao() {
    return RoomModule_ProvidesSearchResultDaoFactory.proxyProvidesSearchResultDao(roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * Direct DAO lookup used by LocalSearchResults; LocalVehiclesListProvider instead uses the
   * unscoped factory field for the same DAO type.
   */
  private VehicleQuoteDao getVehicleQuoteDao() {
    return RoomModule_ProvidesVehicleQuoteDaoFactory.proxyProvidesVehicleQuoteDao(roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * Long-valued property for when a new version was last prompted; HomeActivity is its only
   * recipient.
   */
  private LongSharedProp getNamedLongSharedProp() {
    return PropertiesModule_ProvidesLastNewVersionPromtedPropFactory.proxyProvidesLastNewVersionPromtedProp(propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Date formatter for the bookings list, built from the formatters module and context per call;
   * BookingsAdapter receives it.
   */
  private DateTimeFormatter getNamedDateTimeFormatter() {
    return FormattersModule_SearchBookingsListDatesFormatterFactory.proxySearchBookingsListDatesFormatter(
        formattersModule, providesContextProvider.get());
  }

  /**
   * Last-search property, rebuilt per call; LastSearchProvider in the search fragment reads and
   * writes through it.
   */
  private StringSharedProp getNamedStringSharedProp5() {
    return PropertiesModule_ProvidesLastSearchPropFactory.proxyProvidesLastSearchProp(
        propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Date formatter for the search form; the search fragment and the change-dates fragment each
   * receive their own call's result.
   */
  private DateTimeFormatter getNamedDateTimeFormatter2() {
    return FormattersModule_SearchFormDatesFormatterFactory.proxySearchFormDatesFormatter(
        formattersModule, providesContextProvider.get());
  }

  /**
   * Countries map built from the formatters module and context on each call, so each recipient
   * (details, search, account and settings) gets a map from a separate module call.
   */
  private Map<String, String> getNamedMapOfStringAndString() {
    return FormattersModule_CountriesMapFactory.proxyCountriesMap(
        formattersModule, providesContextProvider.get());
  }

  /**
   * Payment-card DAO; LocalCards in the card activity and the account fragment each get one from
   * the cached database.
   */
  private PaymentCardDao getPaymentCardDao() {
    return RoomModule_ProvidesPaymentCardDaoFactory.proxyProvidesPaymentCardDao(
        roomModule, providesRoomDatabaseProvider.get());
  }

  /**
   * Property for whether the new booking policy was offered, rebuilt per call; the booking, extras
   * and extra-policy presenters each hold their own property object over the same preferences.
   */
  private BooleanSharedProp getNamedBooleanSharedProp() {
    return PropertiesModule_ProvidesNewBookingPolicyOfferedPropFactory
        .proxyProvidesNewBookingPolicyOfferedProp(
            propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Order matters: each factory receives the current value of the provider fields it depends on,
   * so a field must be assigned before any later line passes it in, or the factory would hold
   * null. Builder providers for subcomponents reach outer fields only when a subcomponent is later
   * built, so their position is free.
   */
  private void initialize(final Builder builder) {

    // Assigned first because the disk cache, websocket pulling and all LocalVehiclesListProvider
    // factories capture it later.
    this.providesGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(builder.applicationModule));

    // Depends only on the application module, so its position is free.
    this.providesIntentStarterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesIntentStarterFactory.create(builder.applicationModule));

    // Assigned before OkHttp, Room, the job dispatcher, the cache and the other context-based
    // factories that capture it below.
    this.providesContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesContextFactory.create(builder.applicationModule));

    // Must precede the six property factories and AccountSettings, which all capture this
    // provider.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesSharedPreferencesFactory.create(builder.applicationModule));

    // Needed early because both the language interceptor and websocket pulling capture this
    // factory.
    this.providesAppLanguagePropProvider =
        PropertiesModule_ProvidesAppLanguagePropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    // Must exist before the OkHttpClient factory on the next statement captures it.
    this.languageInterceptorProvider =
        LanguageInterceptor_Factory.create(providesAppLanguagePropProvider);

    // Built from the context and the language interceptor, both assigned above; cached, so one
    // client serves the whole application.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttpClientFactory.create(
                builder.networkModule, providesContextProvider, languageInterceptorProvider));

    // Nationality, currency, location-service and API-endpoint properties, together with the
    // language one above, are the five inputs AppSettings needs next.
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

    // One AppSettings assembled from the five property factories; the argument order must match
    // the factory's parameters: nationality, language, currency, location service, then API
    // endpoint.
    this.appSettingsProvider =
        DoubleCheck.provider(
            AppSettings_Factory.create(
                providesAppNationalityPropProvider,
                providesAppLanguagePropProvider,
                providesAppCurrencyPropProvider,
                providesAppLocationServicePropProvider,
                providesAPIEndpointPropProvider));

    // Depends on AppSettings, so it can only be created after the statement above.
    this.providesApiEndpointProvider =
        NetworkModule_ProvidesApiEndpointFactory.create(builder.networkModule, appSettingsProvider);

    // Captures the OkHttpClient and endpoint providers, both assigned above; FCMTokenProvider,
    // VehiclesSearchProvider and QuoteDetailsProvider factories capture this field later.
    this.providesCarsApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesCarsApiServiceFactory.create(
                builder.networkModule, providesOkHttpClientProvider, providesApiEndpointProvider));

    // Stateless anonymous provider; each get returns a fresh LocationsActivitySubcomponentBuilder,
    // which needs only a seeded LocationsActivity to build.
    this.locationsActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent.Builder get() {
            return new LocationsActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new DatePickerActivitySubcomponentBuilder; that subcomponent has no scoped
    // state and creates its presenter directly.
    this.datePickerActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent.Builder get() {
            return new DatePickerActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new LaunchActivitySubcomponentBuilder; its build supplies a default
    // OAuthModule before creating the subcomponent.
    this.launchActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent.Builder get() {
            return new LaunchActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new SigninActivitySubcomponentBuilder; like the launch builder it defaults
    // its own OAuthModule in build.
    this.signinActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent.Builder get() {
            return new SigninActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new CategoriesActivitySubcomponentBuilder, so every categories activity
    // gets its own relay and local vehicles list provider.
    this.categoriesActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent.Builder get() {
            return new CategoriesActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new MapActivitySubcomponentBuilder; the resulting subcomponent owns the
    // map relay shared by the map activity and its three fragment types.
    this.mapActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeMapActivityInjector.MapActivitySubcomponent.Builder get() {
            return new MapActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new VehiclesActivitySubcomponentBuilder; its subcomponent owns the
    // VehiclesListProvider shared by the activity presenter, the list fragment and the filter
    // fragment.
    this.vehiclesActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent.Builder get() {
            return new VehiclesActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new QuoteActivitySubcomponentBuilder; its subcomponent owns the
    // quote-details relay the four tabs share.
    this.quoteActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent.Builder get() {
            return new QuoteActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new HomeActivitySubcomponentBuilder; the home subcomponent keeps no scoped
    // objects of its own, only fragment builder providers.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new CardActivitySubcomponentBuilder; that subcomponent builds everything
    // per injection.
    this.cardActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent.Builder get() {
            return new CardActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new SummaryActivitySubcomponentBuilder; the summary activity only receives
    // the shared ImageLoader and Gson.
    this.summaryActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent.Builder get() {
            return new SummaryActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new CancelActivitySubcomponentBuilder; its injection builds a new
    // CancelPresenter every time.
    this.cancelActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent.Builder get() {
            return new CancelActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new BookingActivitySubcomponentBuilder; that subcomponent owns the
    // NewBookingHelper shared by the booking activity and its five fragment types.
    this.bookingActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeBookingActivityInjector.BookingActivitySubcomponent.Builder get() {
            return new BookingActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new ChangeActivitySubcomponentBuilder; that subcomponent owns the
    // NewBookingHelper and local vehicles list shared across the change flow.
    this.changeActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent.Builder get() {
            return new ChangeActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new DetailsActivitySubcomponentBuilder, whose subcomponent dispatches only
    // BookingDetailsFragment.
    this.detailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent.Builder get() {
            return new DetailsActivitySubcomponentBuilder();
          }
        };

    // Each get yields a new WSVehiclesActivitySubcomponentBuilder; its subcomponent owns the
    // ViewDataProvider shared by the activity presenter and both fragment types.
    this.wSVehiclesActivitySubcomponentBuilderProvider =
        new Provider<ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent.Builder get() {
            return new WSVehiclesActivitySubcomponentBuilder();
          }
        };

    // Access-token property factory; must exist before AccountCurrent captures it.
    this.providesAccessTokenPropProvider =
        PropertiesModule_ProvidesAccessTokenPropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    // Cached database created from the context; every DAO factory below and every DAO helper
    // depends on it.
    this.providesRoomDatabaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesRoomDatabaseFactory.create(
                builder.roomModule, providesContextProvider));

    // Account DAO factory on the cached database; the fourth-from-last input AccountCurrent needs,
    // alongside the others assigned just below.
    this.providesAccountDaoProvider =
        RoomModule_ProvidesAccountDaoFactory.create(
            builder.roomModule, providesRoomDatabaseProvider);

    // Cached AccountSettings; captured by AccountCurrent below and handed to bookings and
    // shortlist presenters.
    this.accountSettingsProvider =
        DoubleCheck.provider(AccountSettings_Factory.create(providesSharedPreferencesProvider));

    // Cached FirebaseInstanceId; must precede the FCMTokenProvider factory.
    this.providesFirebaseInstanceIdProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesFirebaseInstanceIdFactory.create(builder.firebaseModule));

    // FCM token property factory; captured by the FCMTokenProvider factory on the next statement.
    this.providesFcmTokenPropProvider =
        PropertiesModule_ProvidesFcmTokenPropFactory.create(
            builder.propertiesModule, providesSharedPreferencesProvider);

    // Unscoped FCMTokenProvider factory combining the instance id, the FCM property and the API
    // client, all assigned above.
    this.fCMTokenProvider =
        FCMTokenProvider_Factory.create(
            providesFirebaseInstanceIdProvider,
            providesFcmTokenPropProvider,
            providesCarsApiServiceProvider);

    // Cached job dispatcher created from the context; AccountCurrent captures it below.
    this.providesFirebaseJobDispatcherProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesFirebaseJobDispatcherFactory.create(
                builder.firebaseModule, providesContextProvider));

    // Cached EventBus; the last of AccountCurrent's six inputs to be assigned, which is why
    // AccountCurrent follows it.
    this.providesToolbarBusProvider =
        DoubleCheck.provider(EventBusModule_ProvidesToolbarBusFactory.create(builder.eventBusModule));

    // Every one of the six providers passed here is assigned above; moving this statement before
    // any of them would hand the factory a null provider.
    this.accountCurrentProvider =
        DoubleCheck.provider(
            AccountCurrent_Factory.create(
                providesAccessTokenPropProvider,
                providesAccountDaoProvider,
                accountSettingsProvider,
                fCMTokenProvider,
                providesFirebaseJobDispatcherProvider,
                providesToolbarBusProvider));

    // Stored for the DAO helper methods; initialize itself used builder.roomModule directly above,
    // so this copy only matters after initialize finishes.
    this.roomModule = builder.roomModule;
    // One cached list of service request names for the whole application.
    this.providesServiceRequestsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesServiceRequestsFactory.create(builder.applicationModule));

    // Stored for the property, notification, telephony, locale, dates-range and transformer
    // helpers that pass modules to static proxies.
    this.propertiesModule = builder.propertiesModule;
    this.applicationModule = builder.applicationModule;
    // Cached disk cache; needs the Gson and context providers assigned earlier, and feeds search,
    // quote, form history and helper factories.
    this.providesCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesCacheFactory.create(
                builder.applicationModule, providesGsonProvider, providesContextProvider));

    // Cached UI schedulers transformer handed to nearly every presenter.
    this.providesUiSchedulersTransformerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesUiSchedulersTransformerFactory.create(
                builder.applicationModule));

    // Cached remote config created from the context; FRCProvider on the next statement wraps it.
    this.providesFirebaseRemoteConfigProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesFirebaseRemoteConfigFactory.create(
                builder.firebaseModule, providesContextProvider));

    // Cached FRCProvider; home activity, booking, extras and start-fragment presenters all share
    // it.
    this.fRCProvider =
        DoubleCheck.provider(FRCProvider_Factory.create(providesFirebaseRemoteConfigProvider));

    // Unscoped DAO factories that activity subcomponents pass into their LocalVehiclesListProvider
    // factories; those subcomponents are built only after initialize returns, so the fields are
    // set by then.
    this.providesVehicleQuoteDaoProvider =
        RoomModule_ProvidesVehicleQuoteDaoFactory.create(
            builder.roomModule, providesRoomDatabaseProvider);

    // The companion DAO factory for vehicle-quote-to-location rows, used together with the one
    // above.
    this.providesVehicleQuoteToLocationDaoProvider =
        RoomModule_ProvidesVehicleQuoteToLocationDaoFactory.create(
            builder.roomModule, providesRoomDatabaseProvider);

    // Unscoped factory combining the shared OkHttpClient, Gson, language property and endpoint
    // factory; each get creates a new WebsocketPulling.
    this.websocketPullingProvider =
        WebsocketPulling_Factory.create(
            providesOkHttpClientProvider,
            providesGsonProvider,
            providesAppLanguagePropProvider,
            providesApiEndpointProvider);

    // Cached search provider built from the API client, the disk cache and the websocket factory,
    // all assigned above.
    this.vehiclesSearchProvider =
        DoubleCheck.provider(
            VehiclesSearchProvider_Factory.create(
                providesCarsApiServiceProvider, providesCacheProvider, websocketPullingProvider));

    // Cached analytics instance; wrapped per injection by new AnalyticsEvents objects.
    this.providesFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesFirebaseAnalyticsFactory.create(
                builder.firebaseModule, providesContextProvider));

    // Cached Picasso created from the context; the ImageLoader below captures it.
    this.providesPicassoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesPicassoFactory.create(
                builder.applicationModule, providesContextProvider));

    // Unscoped transformation factories from the context; each ImageLoader creation request asks
    // them for a transformation.
    this.providesRoundedCornersTransformationProvider =
        ApplicationModule_ProvidesRoundedCornersTransformationFactory.create(
            builder.applicationModule, providesContextProvider);

    this.providesCompanyLogoBorderTransformationProvider =
        ApplicationModule_ProvidesCompanyLogoBorderTransformationFactory.create(
            builder.applicationModule, providesContextProvider);

    // Cached ImageLoader; needs the Picasso provider and both transformation factories assigned
    // just above.
    this.imageLoaderProvider =
        DoubleCheck.provider(
            ImageLoader_Factory.create(
                providesPicassoProvider,
                providesRoundedCornersTransformationProvider,
                providesCompanyLogoBorderTransformationProvider));

    // Cached MyShortlist with no inputs; every shortlist service and checker wraps this one
    // instance.
    this.myShortlistProvider = DoubleCheck.provider(MyShortlist_Factory.create());

    // Cached quote details provider over the API client and disk cache.
    this.quoteDetailsProvider =
        DoubleCheck.provider(
            QuoteDetailsProvider_Factory.create(providesCarsApiServiceProvider, providesCacheProvider));

    // Stored for the formatter and countries-map helpers, which call formatters module proxies
    // directly.
    this.formattersModule = builder.formattersModule;
    // Cached phone-number utility from the application module.
    this.providesPhoneNumberUtilProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesPhoneNumberUtilFactory.create(builder.applicationModule));

    // Cached screen metrics built from the context.
    this.providesScreenMetricsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesScreenMetricsFactory.create(
                builder.applicationModule, providesContextProvider));

    // Cached key-store file; must precede the encryption-services factory, which captures it.
    this.providesKeyStoreFileProvider =
        DoubleCheck.provider(
            SecurityModule_ProvidesKeyStoreFileFactory.create(
                builder.securityModule, providesContextProvider));

    // Cached encryption services built on the key-store file assigned on the previous statement.
    this.providesEncryptionServicesProvider =
        DoubleCheck.provider(
            SecurityModule_ProvidesEncryptionServicesFactory.create(
                builder.securityModule, providesKeyStoreFileProvider));

    // Cached secrets preferences store, distinct from the ordinary preferences provider.
    this.providesSecretsSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesSecretsSharedPreferencesFactory.create(
                builder.applicationModule));

    // Cached form history on top of the disk cache, which was assigned earlier in initialize.
    this.formDetailsHistoryProvider =
        DoubleCheck.provider(FormDetailsHistory_Factory.create(providesCacheProvider));

    // Built from the network module and the preferences (its endpoint setting), independent of the
    // cached OkHttpClient above.
    this.tokenizeRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_TokenizeRetrofitFactory.create(
                builder.networkModule, providesSharedPreferencesProvider));
  }

  /**
   * Sets Gson, IntentStarter and the API client on the testing activity, all shared cached
   * instances.
   */
  @Override
  public void inject(TestingActivity activity) {
    injectTestingActivity(activity);
  }

  /**
   * Exposes the same cached DiskCache that the providers inside the graph use, so callers outside
   * the graph read and write the shared cache.
   */
  @Override
  public DiskCache diskCache() {
    return providesCacheProvider.get();
  }

  /**
   * Gives the application its activity dispatcher; after this, activities can be injected through
   * the class-keyed map.
   */
  @Override
  public void inject(AirportRentalsApplication application) {
    injectAirportRentalsApplication(application);
  }

  /**
   * Cancel service gets a new BookingProvider plus the shared bus and request list.
   */
  @Override
  public void inject(CancelBookingService service) {
    injectCancelBookingService(service);
  }

  @Override
  public void inject(MakeBookingService service) {
    injectMakeBookingService(service);
  }

  /**
   * No members are set on TokenService here; the TokenService that presenters receive comes from
   * tokenizeRetrofitProvider instead.
   */
  @Override
  public void inject(TokenService service) {
  }

  /**
   * The messaging service receives the shared job dispatcher and its own new FCMTokenProvider.
   */
  @Override
  public void inject(ARFirebaseMessagingService service) {
    injectARFirebaseMessagingService(service);
  }

  /**
   * The job service receives a new FCMTokenJobHandler, which in turn wraps a new FCMTokenProvider.
   */
  @Override
  public void inject(FCMTokenJobService service) {
    injectFCMTokenJobService(service);
  }

  /**
   * The booking job service receives a new BookingJobHandler built from the shared account and new
   * provider and notificator objects.
   */
  @Override
  public void inject(BookingJobService service) {
    injectBookingJobService(service);
  }

  /**
   * No members are set on ProxyApiService by this component.
   */
  @Override
  public void inject(ProxyApiService service) {
  }

  /**
   * The remote shortlist service receives the shared API client, bus and request list plus a fresh
   * shortlist DAO.
   */
  @Override
  public void inject(RemoteShortlistService service) {
    injectRemoteShortlistService(service);
  }

  /**
   * All three values are cached application-wide instances; the activity is returned so the call
   * can be chained, though callers here ignore it.
   */
  private TestingActivity injectTestingActivity(TestingActivity instance) {
    TestingActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
    TestingActivity_MembersInjector.injectIntentStarter(instance, providesIntentStarterProvider.get());
    TestingActivity_MembersInjector.injectCarsApiClient(instance, providesCarsApiServiceProvider.get());
    return instance;
  }

  /**
   * Builds a new dispatching injector over a new sixteen-entry activity map and hands it to the
   * application.
   */
  private AirportRentalsApplication injectAirportRentalsApplication(
      AirportRentalsApplication instance) {
    AirportRentalsApplication_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * The BookingProvider is new for this service, while the EventBus and request list are the
   * application-wide ones, so what the service posts or records is visible to the booking and
   * cancel activities that hold the same objects.
   */
  private CancelBookingService injectCancelBookingService(CancelBookingService instance) {
    CancelBookingService_MembersInjector.injectBookingProvider(instance, getBookingProvider());
    CancelBookingService_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
    CancelBookingService_MembersInjector.injectCurrentServiceRequests(instance, providesServiceRequestsProvider.get());
    return instance;
  }

  /**
   * Two independent providers are built here: a new ShoppingCartProvider and a new
   * BookingProvider, each with its own response helper; Gson, bus and request list are shared.
   */
  private MakeBookingService injectMakeBookingService(MakeBookingService instance) {
    MakeBookingService_MembersInjector.injectShoppingCartProvider(instance, getShoppingCartProvider());
    MakeBookingService_MembersInjector.injectBookingProvider(instance, getBookingProvider());
    MakeBookingService_MembersInjector.injectGson(instance, providesGsonProvider.get());
    MakeBookingService_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
    MakeBookingService_MembersInjector.injectCurrentServiceRequests(instance, providesServiceRequestsProvider.get());
    return instance;
  }

  /**
   * The dispatcher is shared, but the FCMTokenProvider is constructed just for this service
   * instance.
   */
  private ARFirebaseMessagingService injectARFirebaseMessagingService(
      ARFirebaseMessagingService instance) {
    ARFirebaseMessagingService_MembersInjector.injectFirebaseJobDispatcher(instance, providesFirebaseJobDispatcherProvider.get());
    ARFirebaseMessagingService_MembersInjector.injectFcmTokenProvider(instance, getFCMTokenProvider());
    return instance;
  }

  /**
   * One handler per job service injection; nothing from a previous injection is reused.
   */
  private FCMTokenJobService injectFCMTokenJobService(FCMTokenJobService instance) {
    FCMTokenJobService_MembersInjector.injectFcmTokenJobHandler(instance, getFCMTokenJobHandler());
    return instance;
  }

  /**
   * One handler per job service injection, holding the shared AccountCurrent.
   */
  private BookingJobService injectBookingJobService(BookingJobService instance) {
    BookingJobService_MembersInjector.injectBookingJobHandler(instance, getBookingJobHandler());
    return instance;
  }

  /**
   * Shares the API client, bus and request list with the other services; the DAO comes from a
   * fresh helper call.
   */
  private RemoteShortlistService injectRemoteShortlistService(RemoteShortlistService instance) {
    RemoteShortlistService_MembersInjector.injectCarsApiClient(instance, providesCarsApiServiceProvider.get());
    RemoteShortlistService_MembersInjector.injectShortlistDao(instance, getShortlistDao());
    RemoteShortlistService_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
    RemoteShortlistService_MembersInjector.injectCurrentServiceRequests(instance, providesServiceRequestsProvider.get());
    return instance;
  }

  /**
   * Builder for the websocket-results activity subcomponent; the dispatching injector seeds it
   * with the activity and then calls build.
   */
  private final class WSVehiclesActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent.Builder {
    private WSVehiclesActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent build() {
      // Guards against build being called before seedInstance; the activity itself is not stored
      // in the subcomponent, only checked for presence.
      if (seedInstance == null) {
        throw new IllegalStateException(WSVehiclesActivity.class.getCanonicalName() + " must be set");
      }
      return new WSVehiclesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WSVehiclesActivity instance) {
      // Rejects null with a NullPointerException, so a null activity fails here rather than in
      // build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Owns two activity-scoped objects, the ViewDataProvider and a LocalVehiclesListProvider, plus
   * builder providers for its two fragment types; both fragments reach the scoped objects through
   * the enclosing instance.
   */
  private final class WSVehiclesActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeWSVehiclesActivityInjector.WSVehiclesActivitySubcomponent {
    /**
     * Builder providers for the filter and vehicles-list fragments; each get returns a new
     * fragment builder.
     */
    private Provider<FilterFragment_Module_ContributeInjector.FilterFragmentSubcomponent.Builder> filterFragmentSubcomponentBuilderProvider;

    private Provider<VehiclesListFragment_Module_ContributeInjector.VehiclesListFragmentSubcomponent.Builder> vehiclesListFragmentSubcomponentBuilderProvider;

    /**
     * One ViewDataProvider per activity; the activity presenter, the list fragment presenter and
     * the filter fragment all receive this same instance.
     */
    private Provider<ViewDataProvider> viewDataProvider;

    /**
     * One LocalVehiclesListProvider per activity, separate from those owned by other activity
     * subcomponents.
     */
    private Provider<LocalVehiclesListProvider> localVehiclesListProvider;

    private WSVehiclesActivitySubcomponentImpl(WSVehiclesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Two-entry map for this activity's fragments; the raw casts let the specifically typed
     * builder providers sit under the common factory type.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(VehiclesListFragment.class, (Provider) vehiclesListFragmentSubcomponentBuilderProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new dispatcher per call; the activity receives one when it is injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New presenter per call combining the activity's ViewDataProvider and local list with the
     * application-wide search provider; the background transformer is fetched from the application
     * module on each call and is not cached.
     */
    private MyPresenter getMyPresenter() {
      return new MyPresenter(viewDataProvider.get(), localVehiclesListProvider.get(), vehiclesSearchProvider.get(), ApplicationModule_ProvidesUiSchedulersBackgoundTransformerFactory.proxyProvidesUiSchedulersBackgoundTransformer(applicationModule));
    }

    /**
     * Assigns the fragment builder providers first and then the two cached per-activity providers;
     * the builder providers only read those fields later, when a fragment is injected.
     */
    private void initialize(final WSVehiclesActivitySubcomponentBuilder builder) {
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
      // Cached for this activity only; a second WSVehiclesActivity gets another subcomponent and
      // thus another ViewDataProvider.
      this.viewDataProvider = DoubleCheck.provider(ViewDataProvider_Factory.create());
      // Built from the application's DAO factories and Gson; cached for the life of this activity
      // subcomponent.
      this.localVehiclesListProvider = DoubleCheck.provider(LocalVehiclesListProvider_Factory.create(providesVehicleQuoteDaoProvider, providesVehicleQuoteToLocationDaoProvider, providesGsonProvider));
    }

    @Override
    public void inject(WSVehiclesActivity activity) {
      injectWSVehiclesActivity(activity);
    }

    /**
     * The activity receives its fragment dispatcher and then a new presenter; both draw on the
     * same per-activity providers.
     */
    private WSVehiclesActivity injectWSVehiclesActivity(WSVehiclesActivity instance) {
      WSVehiclesActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WSVehiclesActivity_MembersInjector.injectPresenter_(instance, getMyPresenter());
      return instance;
    }

    /**
     * Builder for the list fragment's subcomponent; it must be seeded with the fragment before
     * build.
     */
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

    /**
     * Holds no state; everything it injects comes from the activity subcomponent or the
     * application component.
     */
    private final class VehiclesListFragmentSubcomponentImpl
        implements VehiclesListFragment_Module_ContributeInjector.VehiclesListFragmentSubcomponent {
      private VehiclesListFragmentSubcomponentImpl(VehiclesListFragmentSubcomponentBuilder builder) {
      }

      /**
       * New ShortlistService per call over shared API client, account, MyShortlist and context,
       * with a fresh shortlist DAO.
       */
      private ShortlistService getShortlistService() {
        return new ShortlistService(providesCarsApiServiceProvider.get(), getShortlistDao(), accountCurrentProvider.get(), myShortlistProvider.get(), providesContextProvider.get());
      }

      /**
       * The list presenter shares the activity's ViewDataProvider, so data placed there by the
       * activity presenter is on the same object this presenter reads.
       */
      private com.raltafen.airportcarrental.ui.wsresultslist.vehicles.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.wsresultslist.vehicles.MyPresenter(viewDataProvider.get(), providesUiSchedulersTransformerProvider.get(), getShortlistService());
      }

      /**
       * Wraps the application-wide MyShortlist, so the adapter checks against the same shortlist
       * the services update.
       */
      private MyShortlistChecker getMyShortlistChecker() {
        return new MyShortlistChecker(myShortlistProvider.get());
      }

      /**
       * New adapter per injection built from shared context, Picasso and ImageLoader plus a new
       * shortlist checker.
       */
      private VehiclesAdapter getVehiclesAdapter() {
        return new VehiclesAdapter(providesContextProvider.get(), providesPicassoProvider.get(), getMyShortlistChecker(), imageLoaderProvider.get());
      }

      @Override
      public void inject(VehiclesListFragment fragment) {
        injectVehiclesListFragment(fragment);
      }

      /**
       * Gson is set through the base fragment injector before the fragment-specific presenter and
       * adapter.
       */
      private VehiclesListFragment injectVehiclesListFragment(VehiclesListFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        VehiclesListFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        VehiclesListFragment_MembersInjector.injectVehiclesAdapter(instance, getVehiclesAdapter());
        return instance;
      }
    }

    /**
     * Builder for the filter fragment's subcomponent; same seeding rule as the other builders.
     */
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

    /**
     * Stateless; its only inputs are the activity's ViewDataProvider and the shared UI
     * transformer.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FilterFragment_Module_ContributeInjector.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }

      /**
       * The filter fragment receives the same ViewDataProvider as the activity and list fragment,
       * which is how filter state set here can reach the list.
       */
      private FilterFragment injectFilterFragment(FilterFragment instance) {
        FilterFragment_MembersInjector.injectViewDataProvider(instance, viewDataProvider.get());
        FilterFragment_MembersInjector.injectUiSchedulersTransformer(instance, providesUiSchedulersTransformerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Owns only the builder provider for BookingDetailsFragment; no per-activity objects are cached.
   */
  private final class DetailsActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent {
    private Provider<BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder> bookingDetailsFragmentSubcomponentBuilderProvider;

    private DetailsActivitySubcomponentImpl(DetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only one fragment type is dispatched here, so an immutable single-entry map is used
      // instead of a map builder.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(BookingDetailsFragment.class, (Provider) bookingDetailsFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The builder provider returns a new builder per get; it does not touch any other field.
     */
    private void initialize(final DetailsActivitySubcomponentBuilder builder) {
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

    /**
     * The details activity receives only its fragment dispatcher.
     */
    private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
      DetailsActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Stateless; presenter and adapters are built per injection.
     */
    private final class BookingDetailsFragmentSubcomponentImpl
        implements BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent {
      private BookingDetailsFragmentSubcomponentImpl(BookingDetailsFragmentSubcomponentBuilder builder) {
      }

      /**
       * New presenter per injection with a new BookingProvider and the shared UI transformer.
       */
      private com.raltafen.airportcarrental.ui.details.bookingdetails.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.details.bookingdetails.MyPresenter(getBookingProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(BookingDetailsFragment fragment) {
        injectBookingDetailsFragment(fragment);
      }

      /**
       * Presenter first, then the shared Picasso, EventBus and ImageLoader.
       */
      private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
        BookingDetailsFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BookingDetailsFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        BookingDetailsFragment_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
        BookingDetailsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Builder for BookingDetailsFragment inside the details activity; distinct from the class of
     * the same name inside the home subcomponent.
     */
    private final class BookingDetailsFragmentSubcomponentBuilder extends BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent.Builder {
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
  }

  /**
   * Builder for the details activity subcomponent; build fails with IllegalStateException until
   * seedInstance has received a non-null activity.
   */
  private final class DetailsActivitySubcomponentBuilder extends ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent.Builder {
    private DetailsActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeDetailsActivityInjector.DetailsActivitySubcomponent build() {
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
   * Owns one NewBookingHelper and one LocalVehiclesListProvider for the change flow, shared by the
   * activity and its five fragment types, plus one builder provider per fragment type.
   */
  private final class ChangeActivitySubcomponentImpl implements ActivityInjectorModule_ContributeChangeActivityInjector.ChangeActivitySubcomponent {
    private Provider<ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent.Builder> changeDatesFragmentSubcomponentBuilderProvider;

    /**
     * Cached per change activity; the activity itself and the dates, extras and finish presenters
     * all read this same helper.
     */
    private Provider<NewBookingHelper> newBookingHelperProvider;

    private Provider<ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent.Builder> changeVehiclesFragmentSubcomponentBuilderProvider;

    private Provider<ChangeFinishFragment_Module_ContributeInjector.ChangeFinishFragmentSubcomponent.Builder> changeFinishFragmentSubcomponentBuilderProvider;

    /**
     * Cached per change activity; shared by the vehicles, extras, finish and dates presenters and
     * by each ChangesProvider built here.
     */
    private Provider<LocalVehiclesListProvider> localVehiclesListProvider;

    private Provider<ChangeRentalDetailsFragment_Module_ContributeInjector.ChangeRentalDetailsFragmentSubcomponent.Builder> changeRentalDetailsFragmentSubcomponentBuilderProvider;

    private Provider<ChangeExtrasFragment_Module_ContributeInjector.ChangeExtrasFragmentSubcomponent.Builder> changeExtrasFragmentSubcomponentBuilderProvider;

    /**
     * Builder for ChangeVehiclesFragment; seeding is required before build.
     */
    private final class ChangeVehiclesFragmentSubcomponentBuilder extends ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent.Builder {
      private ChangeVehiclesFragment seedInstance;

      @Override
      public ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent build() {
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

    /**
     * Stateless; draws on the activity's local list and shared application objects.
     */
    private final class ChangeVehiclesFragmentSubcomponentImpl implements ChangeVehiclesFragment_Module_ContributeInjector.ChangeVehiclesFragmentSubcomponent {
      private ChangeVehiclesFragmentSubcomponentImpl(ChangeVehiclesFragmentSubcomponentBuilder builder) {

      }

      /**
       * New presenter reading the activity's shared local vehicles list.
       */
      private com.raltafen.airportcarrental.ui.change.vehicles.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.change.vehicles.MyPresenter(localVehiclesListProvider.get(), providesUiSchedulersTransformerProvider.get());
      }

      /**
       * This adapter takes no shortlist checker, unlike the results-list adapters, so it is built
       * from context, Picasso and ImageLoader only.
       */
      private com.raltafen.airportcarrental.ui.change.vehicles.VehiclesAdapter getVehiclesAdapter() {
        return new com.raltafen.airportcarrental.ui.change.vehicles.VehiclesAdapter(providesContextProvider.get(), providesPicassoProvider.get(), imageLoaderProvider.get());
      }

      /**
       * Gson via the base fragment injector, then presenter and adapter.
       */
      private ChangeVehiclesFragment injectChangeVehiclesFragment(ChangeVehiclesFragment instance) {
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

    /**
     * Builder for ChangeFinishFragment; seeding is required before build.
     */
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

    /**
     * Stateless; each injection builds its own encryptor, search-results wrapper and changes
     * provider.
     */
    private final class ChangeFinishFragmentSubcomponentImpl implements ChangeFinishFragment_Module_ContributeInjector.ChangeFinishFragmentSubcomponent {
      private ChangeFinishFragmentSubcomponentImpl(ChangeFinishFragmentSubcomponentBuilder builder) {

      }

      /**
       * New per call, over the shared API client.
       */
      private EncryptorService getEncryptorService() {
        return new EncryptorService(providesCarsApiServiceProvider.get());
      }

      /**
       * New wrapper over freshly requested search-result and vehicle-quote DAOs.
       */
      private LocalSearchResults getLocalSearchResults() {
        return new LocalSearchResults(getSearchResultDao(), getVehicleQuoteDao());
      }

      /**
       * New ChangesProvider combining the API client, a new LocalSearchResults and the activity's
       * shared local vehicles list.
       */
      private ChangesProvider getChangesProvider() {
        return new ChangesProvider(providesCarsApiServiceProvider.get(), getLocalSearchResults(), localVehiclesListProvider.get());
      }

      /**
       * Six inputs: the activity's helper, a new BookingProvider, a new encryptor, a new
       * ChangesProvider, the activity's local list and the shared UI transformer.
       */
      private com.raltafen.airportcarrental.ui.change.finish.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.change.finish.MyPresenter(newBookingHelperProvider.get(), getBookingProvider(), getEncryptorService(), getChangesProvider(), localVehiclesListProvider.get(), providesUiSchedulersTransformerProvider.get());
      }

      /**
       * Gson first, then presenter and the shared ImageLoader.
       */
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

    /**
     * Builder for ChangeRentalDetailsFragment; seeding is required before build.
     */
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

    /**
     * Stateless; only a presenter is built per injection.
     */
    private final class ChangeRentalDetailsFragmentSubcomponentImpl implements ChangeRentalDetailsFragment_Module_ContributeInjector.ChangeRentalDetailsFragmentSubcomponent {
      private ChangeRentalDetailsFragmentSubcomponentImpl(ChangeRentalDetailsFragmentSubcomponentBuilder builder) {

      }

      /**
       * New presenter from a new BookingProvider and the shared UI transformer.
       */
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

    /**
     * Builder for ChangeExtrasFragment; seeding is required before build.
     */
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

    /**
     * Stateless; builds its own search results and changes provider per injection.
     */
    private final class ChangeExtrasFragmentSubcomponentImpl implements ChangeExtrasFragment_Module_ContributeInjector.ChangeExtrasFragmentSubcomponent {
      private ChangeExtrasFragmentSubcomponentImpl(ChangeExtrasFragmentSubcomponentBuilder builder) {

      }

      private LocalSearchResults getLocalSearchResults() {
        return new LocalSearchResults(getSearchResultDao(), getVehicleQuoteDao());
      }

      /**
       * Same composition as in the finish fragment: API client, new LocalSearchResults and the
       * activity's shared local list.
       */
      private ChangesProvider getChangesProvider() {
        return new ChangesProvider(providesCarsApiServiceProvider.get(), getLocalSearchResults(), localVehiclesListProvider.get());
      }

      /**
       * Unlike the finish presenter, this one gets no encryptor; otherwise it draws on the same
       * activity helper and local list.
       */
      private com.raltafen.airportcarrental.ui.change.extras.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.change.extras.MyPresenter(newBookingHelperProvider.get(), getBookingProvider(), getChangesProvider(), localVehiclesListProvider.get(), providesUiSchedulersTransformerProvider.get());
      }

      /**
       * Gson first, then presenter and ImageLoader.
       */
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
     * Constructor runs initialize so all per-activity providers exist before inject is called.
     */
    private ChangeActivitySubcomponentImpl(ChangeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Five-entry map: dates, extras, rental details, vehicles and finish fragments, each keyed by
     * exact class.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(ChangeDatesFragment.class, (Provider) changeDatesFragmentSubcomponentBuilderProvider).put(ChangeExtrasFragment.class, (Provider) changeExtrasFragmentSubcomponentBuilderProvider).put(ChangeRentalDetailsFragment.class, (Provider) changeRentalDetailsFragmentSubcomponentBuilderProvider).put(ChangeVehiclesFragment.class, (Provider) changeVehiclesFragmentSubcomponentBuilderProvider).put(ChangeFinishFragment.class, (Provider) changeFinishFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New dispatcher per call over a new map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fragment builder providers first, then the helper and local list; the builder providers read
     * those fields only when a fragment is injected, so this order is fine either way.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChangeActivitySubcomponentBuilder builder) {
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
      // One helper per change activity built on the application's disk cache and Gson.
      this.newBookingHelperProvider = DoubleCheck.provider(NewBookingHelper_Factory.create(providesCacheProvider, providesGsonProvider));
      // Explicit outer-instance references reach the application's DAO factories; the result is
      // cached per change activity.
      this.localVehiclesListProvider = DoubleCheck.provider(LocalVehiclesListProvider_Factory.create(DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider, DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider, providesGsonProvider));
    }

    /**
     * The activity receives the same helper instance that the fragments' presenters get, so the
     * activity and fragments share booking state through it.
     */
    private ChangeActivity injectChangeActivity(ChangeActivity instance) {
      ChangeActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ChangeActivity_MembersInjector.injectNewBookingHelper(instance, newBookingHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeActivity activity) {
      injectChangeActivity(activity);
    }

    /**
     * Stateless; builds a new presenter per injection.
     */
    private final class ChangeDatesFragmentSubcomponentImpl
            implements ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent {

      @Override
      public void inject(ChangeDatesFragment instance) {
        injectChangeDatesFragment(instance);
      }

      /**
       * Besides the presenter, the fragment gets the search-form formatter from a fresh helper
       * call.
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

      private ChangesProvider getChangesProvider() {
        // Combines the API client, a new LocalSearchResults and the activity's local list.
        return new ChangesProvider((CarsApiClient) providesCarsApiServiceProvider.get(), getLocalSearchResults(), localVehiclesListProvider.get());
      }

      /**
       * New presenter from a new BookingProvider, a new ChangesProvider and the shared UI
       * transformer.
       */
      private com.raltafen.airportcarrental.ui.change.dates.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.change.dates.MyPresenter(getBookingProvider(), getChangesProvider(), providesUiSchedulersTransformerProvider.get());
      }
    }

    /**
     * Builder for ChangeDatesFragment; seeding is required before build.
     */
    private final class ChangeDatesFragmentSubcomponentBuilder
            extends ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent.Builder {
      private ChangeDatesFragment seedInstance;

      @Override
      public ChangeDatesFragment_Module_ContributeInjector.ChangeDatesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChangeDatesFragment.class.getCanonicalName() + " must be set");
        }
        // Qualified with the enclosing class because the implementation is an inner class of
        // ChangeActivitySubcomponentImpl.
        return new ChangeActivitySubcomponentImpl.ChangeDatesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangeDatesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the change activity subcomponent; a seeded, non-null activity is required before
   * build.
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
   * Owns one NewBookingHelper and one LocalVehiclesListProvider per booking activity and builder
   * providers for its five fragment types; every fragment subcomponent reads the helper through
   * the enclosing instance.
   */
  private final class BookingActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeBookingActivityInjector
          .BookingActivitySubcomponent {
    /**
     * Cached per booking activity; the booking presenter and the details, payment, extras and
     * extra-policy presenters all receive this same helper.
     */
    private Provider<NewBookingHelper> newBookingHelperProvider;

    /**
     * Cached per booking activity; read by the booking presenter.
     */
    private Provider<LocalVehiclesListProvider> localVehiclesListProvider;

    /**
     * Builder providers for the five fragment types; each get yields a new builder.
     */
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

    /**
     * Runs initialize so the helper and builder providers exist before inject.
     */
    private BookingActivitySubcomponentImpl(BookingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New service per call; the shortlist DAO is fresh while API client, account, MyShortlist and
     * context are shared.
     */
    private ShortlistService getShortlistService() {
      return new ShortlistService(
          providesCarsApiServiceProvider.get(),
          getShortlistDao(),
          accountCurrentProvider.get(),
          myShortlistProvider.get(),
          providesContextProvider.get());
    }

    /**
     * Nine inputs: the activity's helper and local list, a new ShoppingCartProvider, the shared UI
     * transformer, a new policy-offered property, a new BookingProvider, a new ShortlistService,
     * the shared FRCProvider and the shared form history.
     */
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
     * Five-entry map: extras, extra policy, details, payment and finish fragments.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
     * New dispatcher per call; the booking activity receives one at injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New wrapper per call over the shared analytics instance; the activity and three of its
     * fragments each get their own wrapper.
     */
    private AnalyticsEvents getAnalyticsEvents() {
      return new AnalyticsEvents(providesFirebaseAnalyticsProvider.get());
    }

    /**
     * Helper and local list are created first, then the five fragment builder providers.
     */
    private void initialize(final BookingActivitySubcomponentBuilder builder) {
      this.newBookingHelperProvider =
          DoubleCheck.provider(
              NewBookingHelper_Factory.create(providesCacheProvider, providesGsonProvider));
      this.localVehiclesListProvider =
          DoubleCheck.provider(
              LocalVehiclesListProvider_Factory.create(
                  providesVehicleQuoteDaoProvider,
                  providesVehicleQuoteToLocationDaoProvider,
                  providesGsonProvider));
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
     * The presenter is built and set before the fragment dispatcher, Gson, EventBus, request list
     * and analytics wrapper.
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

    /**
     * Stateless; builds a presenter per injection.
     */
    private final class DetailsFragmentSubcomponentImpl
        implements DetailsFragment_Module_ContributeInjector.DetailsFragmentSubcomponent {

      private DetailsFragmentSubcomponentImpl(DetailsFragmentSubcomponentBuilder builder) {
      }

      /**
       * Four inputs: the activity's helper, the shared AccountCurrent, the shared UI transformer
       * and the shared form history.
       */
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

      /**
       * Receives the shared ImageLoader, a newly built countries map and its own analytics
       * wrapper, besides Gson and the presenter.
       */
      private DetailsFragment injectDetailsFragment(DetailsFragment fragment) {
        BaseMvpFragment_MembersInjector.injectGson(fragment, DaggerApplicationComponent.this.providesGsonProvider.get());
        DetailsFragment_MembersInjector.injectPresenter_(fragment, getMyPresenter());
        DetailsFragment_MembersInjector.injectImageLoader(fragment, DaggerApplicationComponent.this.imageLoaderProvider.get());
        DetailsFragment_MembersInjector.injectCountriesISO(fragment, DaggerApplicationComponent.this.getNamedMapOfStringAndString());
        DetailsFragment_MembersInjector.injectAnalyticsEvents(fragment, BookingActivitySubcomponentImpl.this.getAnalyticsEvents());
        return fragment;
      }
    }

    /**
     * Stateless; builds a presenter and encryptor per injection.
     */
    private final class PaymentFragmentSubcomponentImpl
        implements PaymentFragment_Module_ContributeInjector.PaymentFragmentSubcomponent {
      private PaymentFragmentSubcomponentImpl(PaymentFragmentSubcomponentBuilder builder) {
      }

      /**
       * Constructs the presenter through its factory with six inputs, then passes it to
       * injectMyPresenter so the TokenService member is set before the presenter is returned.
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
       * Member injection after construction: only the TokenService is set here, from the
       * application-wide cached provider.
       */
      private com.raltafen.airportcarrental.ui.booking.payment.MyPresenter injectMyPresenter(
          com.raltafen.airportcarrental.ui.booking.payment.MyPresenter instance) {
        MyPresenter_MembersInjector.injectService(instance, tokenizeRetrofitProvider.get());
        return instance;
      }

      /**
       * Gson first, then the presenter with its TokenService already set, then ImageLoader,
       * EventBus and a new analytics wrapper.
       */
      private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        PaymentFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        PaymentFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PaymentFragment_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
        PaymentFragment_MembersInjector.injectAnalyticsEvents(instance, getAnalyticsEvents());
        return instance;
      }

      /**
       * New per call over the shared API client.
       */
      private EncryptorService getEncryptorService() {
        return new EncryptorService(providesCarsApiServiceProvider.get());
      }
    }

    /**
     * Builder for PaymentFragment; seeding is required before build.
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

    /**
     * Stateless; builds a presenter per injection.
     */
    private final class FinishFragmentSubcomponentImpl
            implements FinishFragment_Module_ContributeInjector.FinishFragmentSubcomponent {
      private FinishFragmentSubcomponentImpl(FinishFragmentSubcomponentBuilder builder) {
      }

      /**
       * New presenter from a new BookingProvider and the shared UI transformer.
       */
      private com.raltafen.airportcarrental.ui.booking.finish.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.booking.finish.MyPresenter(getBookingProvider(),
                providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(FinishFragment fragment) {
        injectFinishFragment(fragment);
      }

      /**
       * Gson, presenter, ImageLoader and a new analytics wrapper, in that order.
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
     * Builder for FinishFragment; seeding is required before build.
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

    /**
     * Builder for the booking flow's DetailsFragment; seeding is required before build.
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

    /**
     * Stateless; builds a presenter per injection.
     */
    private final class ExtraPolicyFragmentSubcomponentImpl
        implements ExtraPolicyFragment_Module_ContributeInjector.ExtraPolicyFragmentSubcomponent {
      private ExtraPolicyFragmentSubcomponentImpl(ExtraPolicyFragmentSubcomponentBuilder builder) {
      }

      /**
       * Uses the activity's helper, a new ShoppingCartProvider, the shared UI transformer and a
       * new policy-offered property.
       */
      private com.raltafen.airportcarrental.ui.booking.extrapolicy.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.booking.extrapolicy.MyPresenter(BookingActivitySubcomponentImpl.this.newBookingHelperProvider.get(), DaggerApplicationComponent.this.getShoppingCartProvider(), DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get(), DaggerApplicationComponent.this.getNamedBooleanSharedProp());
      }

      @Override
      public void inject(ExtraPolicyFragment fragment) {
        injectExtraPolicyFragment(fragment);
      }

      /**
       * Gson, presenter, ImageLoader and a new analytics wrapper.
       */
      private ExtraPolicyFragment injectExtraPolicyFragment(ExtraPolicyFragment fragment) {
        BaseMvpFragment_MembersInjector.injectGson(fragment, DaggerApplicationComponent.this.providesGsonProvider.get());
        ExtraPolicyFragment_MembersInjector.injectPresenter_(fragment, getMyPresenter());
        ExtraPolicyFragment_MembersInjector.injectImageLoader(fragment, DaggerApplicationComponent.this.imageLoaderProvider.get());
        ExtraPolicyFragment_MembersInjector.injectAnalyticsEvents(fragment, BookingActivitySubcomponentImpl.this.getAnalyticsEvents());
        return fragment;
      }
    }

    /**
     * Builder for ExtraPolicyFragment; seeding is required before build.
     */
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

    /**
     * Stateless; builds a presenter per injection.
     */
    private final class ExtrasFragmentSubcomponentImpl
        implements ExtrasFragment_Module_ContributeInjector.ExtrasFragmentSubcomponent {
      private ExtrasFragmentSubcomponentImpl(ExtrasFragmentSubcomponentBuilder builder) {
      }

      /**
       * Same inputs as the extra-policy presenter plus the shared FRCProvider.
       */
      private com.raltafen.airportcarrental.ui.booking.extras.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.booking.extras.MyPresenter(BookingActivitySubcomponentImpl.this.newBookingHelperProvider.get(), DaggerApplicationComponent.this.getShoppingCartProvider(), DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get(), DaggerApplicationComponent.this.getNamedBooleanSharedProp(), DaggerApplicationComponent.this.fRCProvider.get());
      }

      @Override
      public void inject(ExtrasFragment fragment) {
        injectExtrasFragment(fragment);
      }

      /**
       * Gson, presenter and ImageLoader; this fragment gets no analytics wrapper here.
       */
      private ExtrasFragment injectExtrasFragment(ExtrasFragment fragment) {
        BaseMvpFragment_MembersInjector.injectGson(fragment, DaggerApplicationComponent.this.providesGsonProvider.get());
        ExtrasFragment_MembersInjector.injectPresenter_(fragment, getMyPresenter());
        ExtrasFragment_MembersInjector.injectImageLoader(fragment, DaggerApplicationComponent.this.imageLoaderProvider.get());
        return fragment;
      }
    }

    /**
     * Builder for ExtrasFragment; seeding is required before build.
     */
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

  /**
   * Builder for the booking activity subcomponent; a seeded activity is required before build.
   */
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

  /**
   * Keeps no state; each injection creates a new CancelPresenter.
   */
  private final class CancelActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeCancelActivityInjector.CancelActivitySubcomponent {
    private CancelActivitySubcomponentImpl(CancelActivitySubcomponentBuilder builder) {
    }

    /**
     * New presenter from a new BookingProvider and the shared UI transformer.
     */
    private CancelPresenter getCancelPresenter() {
      return new CancelPresenter(DaggerApplicationComponent.this.getBookingProvider(), DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
    }

    @Override
    public void inject(CancelActivity activity) {
      injectCancelActivity(activity);
    }

    /**
     * The cancel activity shares the application-wide EventBus and request list with the services,
     * alongside a new presenter and the shared ImageLoader.
     */
    private CancelActivity injectCancelActivity(CancelActivity activity) {
      CancelActivity_MembersInjector.injectPresenter_(activity, getCancelPresenter());
      CancelActivity_MembersInjector.injectImageLoader(activity, DaggerApplicationComponent.this.imageLoaderProvider.get());
      CancelActivity_MembersInjector.injectEventBus(activity, DaggerApplicationComponent.this.providesToolbarBusProvider.get());
      CancelActivity_MembersInjector.injectCurrentServiceRequests(activity, DaggerApplicationComponent.this.providesServiceRequestsProvider.get());
      return activity;
    }
  }

  /**
   * Builder for the cancel activity subcomponent; seeding is required before build.
   */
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

  /**
   * Keeps no state and dispatches no fragments.
   */
  private final class SummaryActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeSummaryActivityInjector.SummaryActivitySubcomponent {
    private SummaryActivitySubcomponentImpl(SummaryActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SummaryActivity activity) {
      injectSummaryActivity(activity);
    }

    /**
     * Only the shared ImageLoader and Gson are set.
     */
    private SummaryActivity injectSummaryActivity(SummaryActivity activity) {
      SummaryActivity_MembersInjector.injectImageLoader(activity, DaggerApplicationComponent.this.imageLoaderProvider.get());
      SummaryActivity_MembersInjector.injectGson(activity, DaggerApplicationComponent.this.providesGsonProvider.get());
      return activity;
    }
  }

  /**
   * Builder for the summary activity subcomponent; seeding is required before build.
   */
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

  /**
   * Keeps no state; card storage objects are built per injection.
   */
  private final class CardActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeCardActivityInjector.CardActivitySubcomponent {
    private CardActivitySubcomponentImpl(CardActivitySubcomponentBuilder builder) {
    }

    /**
     * New wrapper over the cached secrets preferences store.
     */
    private SecretShareProps getSecretShareProps() {
      return new SecretShareProps(DaggerApplicationComponent.this.providesSecretsSharedPreferencesProvider.get());
    }

    /**
     * Combines the shared encryption services, Gson and AccountCurrent with a fresh payment-card
     * DAO and a new secrets wrapper.
     */
    private LocalCards getLocalCards() {
      return new LocalCards(DaggerApplicationComponent.this.providesEncryptionServicesProvider.get(), DaggerApplicationComponent.this.providesGsonProvider.get(), DaggerApplicationComponent.this.getPaymentCardDao(), DaggerApplicationComponent.this.accountCurrentProvider.get(), getSecretShareProps());
    }

    /**
     * Uses the computation transformer, fetched from the application module on each call, rather
     * than the cached UI transformer.
     */
    private com.raltafen.airportcarrental.ui.card.MyPresenter getMyPresenter() {
      return new com.raltafen.airportcarrental.ui.card.MyPresenter(ApplicationModule_ProvidesUiSchedulersComputationTransformerFactory.proxyProvidesUiSchedulersComputationTransformer(DaggerApplicationComponent.this.applicationModule), getLocalCards());
    }

    @Override
    public void inject(CardActivity activity) {
      injectCardActivity(activity);
    }

    /**
     * Only the presenter is set on the card activity.
     */
    private CardActivity injectCardActivity(CardActivity activity) {
      CardActivity_MembersInjector.injectPresenter_(activity, getMyPresenter());
      return activity;
    }
  }

  /**
   * Builder for the card activity subcomponent; seeding is required before build.
   */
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

  /**
   * Holds builder providers for eleven fragment types and no cached objects; every fragment
   * subcomponent draws its shared objects from the application component.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeHomeActivityInjector.HomeActivitySubcomponent {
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
     * Runs initialize so all eleven builder providers are set before inject.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Raw casts: each builder provider is stored under the common injector-factory type.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Eleven entries, one per home fragment type; the expected size matches the puts.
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

    /**
     * New dispatcher per call; the home activity receives one at injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the eleven builder providers; none depends on another, so their order is free.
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
     * Sets the fragment dispatcher, the shared EventBus, FRCProvider and AccountCurrent, and a new
     * version-prompt property.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
      HomeActivity_MembersInjector.injectFrcProvider(instance, fRCProvider.get());
      HomeActivity_MembersInjector.injectAccountCurrent(instance, accountCurrentProvider.get());
      HomeActivity_MembersInjector.injectNewVersionPromptedTS(instance, getNamedLongSharedProp());
      return instance;
    }

    /**
     * Stateless; builds the search presenter and its collaborators per injection.
     */
    private final class SearchFragmentSubcomponentImpl
        implements SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {

      }

      /**
       * Built from a new last-search property, the shared Gson and AppSettings, and a dates range
       * requested from the application module on this call.
       */
      private LastSearchProvider getLastSearchProvider() {
        return new LastSearchProvider(
            DaggerApplicationComponent.this.getNamedStringSharedProp5(),
            providesGsonProvider.get(),
            ApplicationModule_ProvidesDatesRangeFactory.proxyProvidesDatesRange(applicationModule),
            appSettingsProvider.get());
      }

      /**
       * New per call over the shared API client.
       */
      private StartSearch getStartSearch() {
        return new StartSearch(providesCarsApiServiceProvider.get());
      }

      /**
       * New wrapper over freshly requested search-result and vehicle-quote DAOs.
       */
      private LocalSearchResults getLocalSearchResults() {
        return new LocalSearchResults(
            getSearchResultDao(), getVehicleQuoteDao());
      }

      /**
       * Five inputs: a new LastSearchProvider, the shared UI transformer, a new StartSearch, the
       * shared AppSettings and a new LocalSearchResults.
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

      /**
       * The dates range is requested from the module here and again inside getLastSearchProvider,
       * so whether the fragment and its presenter hold the same object depends on the module.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SearchFragment_MembersInjector.injectSearchPresenter(instance, getSearchPresenter());
        SearchFragment_MembersInjector.injectDatesRange(instance,
                ApplicationModule_ProvidesDatesRangeFactory.proxyProvidesDatesRange(applicationModule));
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
     * Builder for SettingsFragment; seeding is required before build.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; builds settings objects per injection.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements SettingsFragment_Module_ContributeInjector.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      /**
       * New per call: shared API client, disk cache and AppSettings with a freshly requested
       * TelephonyManager and locale.
       */
      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), getTelephonyManager(), getLocale());
      }

      /**
       * Uses the shared transformer and AppSettings, a new SettingsProvider and a newly built
       * countries map.
       */
      private com.raltafen.airportcarrental.ui.home.settings.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.settings.MyPresenter(providesUiSchedulersTransformerProvider.get(), appSettingsProvider.get(), getSettingsProvider(), getNamedMapOfStringAndString());
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Gson first, then the presenter.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SettingsFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Builder for ShortlistFragment; seeding is required before build.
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

    /**
     * Stateless; builds presenter and adapter per injection.
     */
    private final class ShortlistFragmentSubcomponentImpl
        implements ShortlistFragment_Module_ContributeInjector.ShortlistFragmentSubcomponent {
      private ShortlistFragmentSubcomponentImpl(ShortlistFragmentSubcomponentBuilder builder) {

      }

      /**
       * New service per call sharing the application-wide MyShortlist with every other shortlist
       * consumer.
       */
      private ShortlistService getShortlistService() {
        return new ShortlistService(providesCarsApiServiceProvider.get(), getShortlistDao(), accountCurrentProvider.get(), myShortlistProvider.get(), providesContextProvider.get());
      }

      /**
       * Combines the shared AccountSettings and UI transformer with a new ShortlistService.
       */
      private com.raltafen.airportcarrental.ui.home.shortlist.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.shortlist.MyPresenter(accountSettingsProvider.get(), getShortlistService(), providesUiSchedulersTransformerProvider.get());
      }

      /**
       * New adapter over the shared context, Picasso and ImageLoader.
       */
      private ShortlistAdapter getShortlistAdapter() {
        return new ShortlistAdapter(providesContextProvider.get(), providesPicassoProvider.get(), imageLoaderProvider.get());
      }

      @Override
      public void inject(ShortlistFragment fragment) {
        injectShortlistFragment(fragment);
      }

      /**
       * Sets presenter and adapter only.
       */
      private ShortlistFragment injectShortlistFragment(ShortlistFragment instance) {
        ShortlistFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        ShortlistFragment_MembersInjector.injectShortlistAdapter(instance, getShortlistAdapter());
        return instance;
      }
    }

    /**
     * Builder for AccountFragment; seeding is required before build.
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

    /**
     * Stateless; builds account and card objects per injection.
     */
    private final class AccountFragmentSubcomponentImpl
        implements AccountFragment_Module_ContributeInjector.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {

      }

      /**
       * New per call over the shared API client and AccountCurrent.
       */
      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      /**
       * New wrapper over the cached secrets store.
       */
      private SecretShareProps getSecretShareProps() {
        return new SecretShareProps(providesSecretsSharedPreferencesProvider.get());
      }

      /**
       * Same composition as in the card activity, so account and card screens read cards through
       * the same encryption services and database.
       */
      private LocalCards getLocalCards() {
        return new LocalCards(providesEncryptionServicesProvider.get(), providesGsonProvider.get(), getPaymentCardDao(), accountCurrentProvider.get(), getSecretShareProps());
      }

      /**
       * Four inputs: shared AccountCurrent and transformer, a new AccountProvider and new
       * LocalCards.
       */
      private com.raltafen.airportcarrental.ui.home.account.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.account.MyPresenter(accountCurrentProvider.get(), getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getLocalCards());
      }

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      /**
       * The fragment also receives the shared AccountCurrent directly, the same instance its
       * presenter holds.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        AccountFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        AccountFragment_MembersInjector.injectCountriesISO(instance, getNamedMapOfStringAndString());
        AccountFragment_MembersInjector.injectAccountCurrent(instance, accountCurrentProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the home activity's BookingDetailsFragment subcomponent; seeding is required
     * before build.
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

    /**
     * Stateless; same injection as the details activity's version of this fragment.
     */
    private final class BookingDetailsFragmentSubcomponentImpl
        implements BookingDetailsFragment_Module_ContributeInjector.BookingDetailsFragmentSubcomponent {
      private BookingDetailsFragmentSubcomponentImpl(
          BookingDetailsFragmentSubcomponentBuilder builder) {

      }

      /**
       * New presenter from a new BookingProvider and the shared UI transformer.
       */
      private com.raltafen.airportcarrental.ui.details.bookingdetails.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.details.bookingdetails.MyPresenter(getBookingProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(BookingDetailsFragment fragment) {
        injectBookingDetailsFragment(fragment);
      }

      /**
       * Presenter, then the shared Picasso, EventBus and ImageLoader.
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

    /**
     * Builder for SearchFragment; seeding is required before build.
     */
    private final class SearchFragmentSubcomponentBuilder extends SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public SearchFragment_Module_ContributeInjector.SearchFragmentSubcomponent build() {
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

    /**
     * Stateless; builds FAQ objects per injection.
     */
    private final class FaqCategoryFragmentSubcomponentImpl
        implements FaqCategoryFragment_Module_ContributeInjector.FaqCategoryFragmentSubcomponent {
      /**
       * New per call over the shared API client and disk cache.
       */
      private FaqProvider getFaqProvider() {
        return new FaqProvider(
            providesCarsApiServiceProvider.get(), providesCacheProvider.get());
      }

      /**
       * New presenter from a new FaqProvider and the shared transformer.
       */
      private com.raltafen.airportcarrental.ui.home.faqcategory.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.faqcategory.MyPresenter(
            getFaqProvider(), providesUiSchedulersTransformerProvider.get());
      }

      /**
       * New adapter over the shared context and Picasso.
       */
      private FaqQuestionsAdapter getFaqQuestionsAdapter() {
        return new FaqQuestionsAdapter(providesContextProvider.get(), providesPicassoProvider.get());
      }

      private FaqCategoryFragmentSubcomponentImpl(FaqCategoryFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FaqCategoryFragment fragment) {
        injectFaqCategoryFragment(fragment);
      }

      /**
       * Sets presenter and questions adapter.
       */
      private FaqCategoryFragment injectFaqCategoryFragment(FaqCategoryFragment instance) {
        FaqCategoryFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        FaqCategoryFragment_MembersInjector.injectQuestionsAdapter(instance, getFaqQuestionsAdapter());
        return instance;
      }
    }

    /**
     * Builder for FaqCategoryFragment; seeding is required before build.
     */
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

    /**
     * Stateless; mirrors the FAQ-category subcomponent with a categories adapter.
     */
    private final class FaqFragmentSubcomponentImpl
        implements FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent {
      /**
       * New per call over the shared API client and disk cache.
       */
      private FaqProvider getFaqProvider() {
        return new FaqProvider(
            providesCarsApiServiceProvider.get(), providesCacheProvider.get());
      }

      /**
       * New presenter from a new FaqProvider and the shared transformer.
       */
      private com.raltafen.airportcarrental.ui.home.faq.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.faq.MyPresenter(
            getFaqProvider(), providesUiSchedulersTransformerProvider.get());
      }

      /**
       * New adapter over the shared context and Picasso.
       */
      private FaqCategoriesAdapter getFaqCategoriesAdapter() {
        return new FaqCategoriesAdapter(providesContextProvider.get(), providesPicassoProvider.get());
      }

      private FaqFragmentSubcomponentImpl(FaqFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FaqFragment fragment) {
        injectFaqFragment(fragment);
      }

      /**
       * Sets presenter and categories adapter.
       */
      private FaqFragment injectFaqFragment(FaqFragment instance) {
        FaqFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        FaqFragment_MembersInjector.injectCategoriesAdapter(instance, getFaqCategoriesAdapter());
        return instance;
      }
    }

    /**
     * Builder for FaqFragment; seeding is required before build.
     */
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

    /**
     * Stateless; builds settings-backed contact objects per injection.
     */
    private final class ContactPhonesFragmentSubcomponentImpl
        implements ContactPhonesFragment_Module_ContributeInjector.ContactPhonesFragmentSubcomponent {
      /**
       * Same composition as the settings fragment's SettingsProvider, with a fresh
       * TelephonyManager and locale.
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
       * New presenter from a new SettingsProvider and the shared transformer.
       */
      private com.raltafen.airportcarrental.ui.home.contactphones.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.contactphones.MyPresenter(
            getSettingsProvider(), providesUiSchedulersTransformerProvider.get());
      }

      /**
       * New adapter over the shared context and Picasso.
       */
      private PhonesAdapter getPhonesAdapter() {
        return new PhonesAdapter(providesContextProvider.get(), providesPicassoProvider.get());
      }

      private ContactPhonesFragmentSubcomponentImpl(ContactPhonesFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ContactPhonesFragment fragment) {
        injectContactPhonesFragment(fragment);
      }

      /**
       * The fragment also receives the cached PhoneNumberUtil.
       */
      private ContactPhonesFragment injectContactPhonesFragment(ContactPhonesFragment instance) {
        ContactPhonesFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        ContactPhonesFragment_MembersInjector.injectPhonesAdapter(instance, getPhonesAdapter());
        ContactPhonesFragment_MembersInjector.injectPhoneNumberUtil(instance, providesPhoneNumberUtilProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ContactPhonesFragment; seeding is required before build.
     */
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

    /**
     * Stateless; builds settings-backed contact objects per injection.
     */
    private final class ContactFragmentSubcomponentImpl
        implements ContactFragment_Module_ContributeInjector.ContactFragmentSubcomponent {
      /**
       * Same composition as the other SettingsProvider helpers.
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
       * New presenter from a new SettingsProvider and the shared transformer.
       */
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

      /**
       * Gson first, then the presenter.
       */
      private ContactFragment injectContactFragment(ContactFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        ContactFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Builder for ContactFragment; seeding is required before build.
     */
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

    /**
     * Stateless; builds presenter and adapter per injection.
     */
    private final class BookingsFragmentSubcomponentImpl
        implements BookingsFragment_Module_ContributeInjector.BookingsFragmentSubcomponent {
      /**
       * Shared AccountSettings and transformer with a new BookingProvider.
       */
      private com.raltafen.airportcarrental.ui.home.bookings.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.home.bookings.MyPresenter(
            accountSettingsProvider.get(),
            DaggerApplicationComponent.this.getBookingProvider(),
            providesUiSchedulersTransformerProvider.get());
      }

      /**
       * Uses the bookings-list date formatter, built on this call, alongside shared context,
       * Picasso and ImageLoader.
       */
      private BookingsAdapter getBookingsAdapter() {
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

      /**
       * Presenter, adapter, then the shared EventBus.
       */
      private BookingsFragment injectBookingsFragment(BookingsFragment instance) {
        BookingsFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BookingsFragment_MembersInjector.injectBookingAdapter(instance, getBookingsAdapter());
        BookingsFragment_MembersInjector.injectEventBus(instance, providesToolbarBusProvider.get());
        return instance;
      }
    }

    /**
     * Builder for BookingsFragment; seeding is required before build.
     */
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

    /**
     * Stateless; builds presenter per injection.
     */
    private final class AboutFragmentSubcomponentImpl
        implements AboutFragment_Module_ContributeInjector.AboutFragmentSubcomponent {
      /**
       * New per call over the shared API client.
       */
      private AboutUsProvider getAboutUsProvider() {
        return new AboutUsProvider(providesCarsApiServiceProvider.get());
      }

      /**
       * New presenter from a new AboutUsProvider and the shared transformer.
       */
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

      /**
       * Sets only the presenter.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        AboutFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Builder for AboutFragment; seeding is required before build.
     */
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
   * Builder for the home activity subcomponent; seeding is required before build.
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

  /**
   * Owns one local vehicles list and one quote-details relay per quote activity; the activity
   * presenter and all four tab types reach the relay through the enclosing instance.
   */
  private final class QuoteActivitySubcomponentImpl
        implements ActivityInjectorModule_ContributeQuoteActivityInjector.QuoteActivitySubcomponent {
        /**
         * Cached per quote activity; QuotePresenter reads it.
         */
        private Provider<LocalVehiclesListProvider> localVehiclesListProvider;
        /**
         * Cached per quote activity; QuotePresenter and each of the four tabs receive this same
         * relay object.
         */
        private Provider<ResponseQuoteDetailsRelay> responseQuoteDetailsRelayProvider;
        /**
         * Builder providers for the four tab fragment types; each get yields a new builder.
         */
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

        /**
         * Runs initialize so the scoped providers and tab builder providers exist before inject.
         */
        private QuoteActivitySubcomponentImpl(QuoteActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(QuoteActivity activity) {
            injectQuoteActivity(activity);
        }

        /**
         * Presenter first, then Picasso, ImageLoader, the tab dispatcher, a new shortlist checker
         * and a new analytics wrapper.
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

        /**
         * Scoped providers are assigned before the tab builder providers, though the builders read
         * them only later, during tab injection.
         */
        private void initialize(final QuoteActivitySubcomponentBuilder builder) {
      this.localVehiclesListProvider =
          DoubleCheck.provider(
              LocalVehiclesListProvider_Factory.create(
                  DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider,
                  DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider,
                      DaggerApplicationComponent.this.providesGsonProvider));
            // Relay with no inputs, cached for this activity only.
            this.responseQuoteDetailsRelayProvider = DoubleCheck.provider(ResponseQuoteDetailsRelay_Factory.create());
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
         * New service per call over shared application objects and a fresh shortlist DAO.
         */
        private ShortlistService getShortlistService() {
            return new ShortlistService(DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
                    DaggerApplicationComponent.this.getShortlistDao(),
                    DaggerApplicationComponent.this.accountCurrentProvider.get(),
                    DaggerApplicationComponent.this.myShortlistProvider.get(),
                    DaggerApplicationComponent.this.providesContextProvider.get());
        }

        /**
         * Five inputs: the activity's local list and relay, the shared quote details provider and
         * transformer, and a new ShortlistService.
         */
        private QuotePresenter getQuotePresenter() {
            return new QuotePresenter(localVehiclesListProvider.get(),
                    responseQuoteDetailsRelayProvider.get(),
                    DaggerApplicationComponent.this.quoteDetailsProvider.get(),
                    DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get(),
                    getShortlistService());
        }

        /**
         * Four-entry map: depot, features, reviews and terms tabs.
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
         * New dispatcher per call; the activity receives one at injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<
                    Fragment>newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * New checker over the shared MyShortlist.
         */
        private MyShortlistChecker getMyShortlistChecker() {
            return new MyShortlistChecker(myShortlistProvider.get());
        }


        /**
         * New wrapper over the shared analytics instance.
         */
        private AnalyticsEvents getAnalyticsEvents() {
            return new AnalyticsEvents(providesFirebaseAnalyticsProvider.get());
        }

      /**
       * Builder for the depot tab; seeding is required before build.
       */
      private final class TabDepotSubcomponentBuilder
              extends TabDepot_Module_ContributeInjector.TabDepotSubcomponent.Builder {
          private TabDepot seedInstance;

          @Override
          public TabDepot_Module_ContributeInjector.TabDepotSubcomponent build() {
              if (seedInstance == null) {
                  throw new IllegalStateException(TabDepot.class.getCanonicalName() + " must be set");
              }
              return new TabDepotSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(TabDepot instance) {
              this.seedInstance = Preconditions.checkNotNull(instance);
          }
      }

      /**
       * Builder for the features tab; seeding is required before build.
       */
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

      /**
       * Builder for the reviews tab; seeding is required before build.
       */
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

      /**
       * Builder for the terms tab; seeding is required before build.
       */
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
       * Stateless; sets the activity's relay and the shared Picasso.
       */
      private final class TabDepotSubcomponentImpl
              implements TabDepot_Module_ContributeInjector.TabDepotSubcomponent {
          private TabDepotSubcomponentImpl(TabDepotSubcomponentBuilder builder) {}

          @Override
          public void inject(TabDepot depot) {
              injectTabDepot(depot);
          }

          /**
           * The relay is set through the common tab base injector, so all four tabs hold the same
           * per-activity relay.
           */
          private TabDepot injectTabDepot(TabDepot instance) {
              TabBase_MembersInjector.injectResponseQuoteDetailsRelay(
                      instance, responseQuoteDetailsRelayProvider.get());
              TabDepot_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
              return instance;
          }
      }

      /**
       * Stateless; sets only the activity's relay.
       */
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

      /**
       * Stateless; sets only the activity's relay.
       */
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

      /**
       * Stateless; sets only the activity's relay.
       */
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
   * Builder for the quote activity subcomponent; seeding is required before build.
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
          return new QuoteActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuoteActivity instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
      }
  }

  /**
   * Owns one VehiclesListProvider and one local vehicles list per vehicles activity, plus builder
   * providers for its list and filter fragments.
   */
  private final class VehiclesActivitySubcomponentImpl
              implements ActivityInjectorModule_ContributeVehiclesActivityInjector.VehiclesActivitySubcomponent {
      /**
       * Cached per vehicles activity; VehiclesPresenter reads it.
       */
      private Provider<LocalVehiclesListProvider> localVehiclesListProvider;
      /**
       * Builder providers for the results list and filter fragments, keyed below by fully
       * qualified classes because other fragments share these simple names.
       */
      private Provider<VehiclesListSubcomponent.Builder>
              vehiclesListSubcomponentBuilderProvider;
      private Provider<FilterSubcomponent.Builder>
              filterSubcomponentBuilderProvider;
      /**
       * Cached per vehicles activity; the activity presenter, the list presenter and the filter
       * fragment all receive this same instance.
       */
      private Provider<VehiclesListProvider> vehiclesListProvider;

      private VehiclesActivitySubcomponentImpl(VehiclesActivitySubcomponentBuilder builder) {
          initialize(builder);
      }

      /**
       * Scoped providers first, then the two fragment builder providers.
       */
      private void initialize(final VehiclesActivitySubcomponentBuilder builder) {
          // No inputs; one instance per vehicles activity.
          this.vehiclesListProvider = DoubleCheck.provider(VehiclesListProvider_Factory.create());
          this.localVehiclesListProvider =
              DoubleCheck.provider(
                  LocalVehiclesListProvider_Factory.create(
                          DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider,
                          DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider,
                          DaggerApplicationComponent.this.providesGsonProvider));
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

        /**
         * Presenter first, then the fragment dispatcher.
         */
        private VehiclesActivity injectVehiclesActivity(VehiclesActivity instance) {
          VehiclesActivity_MembersInjector.injectPresenter_(
                            instance, getVehiclesPresenter());
            VehiclesActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * New presenter from the activity's VehiclesListProvider and local list plus the shared
         * transformer.
         */
        private VehiclesPresenter getVehiclesPresenter() {
            return new VehiclesPresenter(vehiclesListProvider.get(),
                    localVehiclesListProvider.get(),
                    DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
        }

        /**
         * Two entries; the fully qualified names select the results-vehicles list and filter
         * fragments, not the same-named classes of the websocket results screen.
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

        /**
         * New dispatcher per call; the activity receives one at injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.<
                Fragment>newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

      /**
       * Builder for the results filter fragment; seeding is required before build.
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

      /**
       * Stateless; builds presenter, adapter and collaborators per injection.
       */
      private final class VehiclesListSubcomponentImpl
                  implements VehiclesListSubcomponent {
          private VehiclesListSubcomponentImpl(VehiclesListSubcomponentBuilder builder) {}

          /**
           * New service per call over shared application objects and a fresh shortlist DAO.
           */
          private ShortlistService getShortlistService() {
              return new ShortlistService(DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
                      DaggerApplicationComponent.this.getShortlistDao(),
                      DaggerApplicationComponent.this.accountCurrentProvider.get(),
                      DaggerApplicationComponent.this.myShortlistProvider.get(),
                      DaggerApplicationComponent.this.providesContextProvider.get());
          }

            @Override
            public void inject(com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment fragment) {
                injectVehiclesListFragment(fragment);
            }

            /**
             * Gson first, then presenter and adapter, all targeting the results-vehicles list
             * fragment.
             */
            private com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment injectVehiclesListFragment(
                    com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment instance) {
                BaseMvpFragment_MembersInjector.injectGson(
                        instance, DaggerApplicationComponent.this.providesGsonProvider.get());
                com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment_MembersInjector.injectPresenter_(
                        instance, getVehiclesListPresenter());
                com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesListFragment_MembersInjector.injectVehiclesAdapter(
                        instance, getVehiclesAdapter());
                return instance;
            }

            /**
             * A new presenter per injection. The shortlist service comes from this subcomponent.
             */
            private VehiclesListPresenter getVehiclesListPresenter() {
                return new VehiclesListPresenter(
                        vehiclesListProvider.get(),
                        DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider
                                .get(),
                        getShortlistService());
            }

            /**
             * New adapter with a new shortlist checker plus shared context, Picasso and
             * ImageLoader.
             */
            private VehiclesAdapter getVehiclesAdapter() {
                return new VehiclesAdapter(
                        DaggerApplicationComponent.this.providesContextProvider.get(),
                        DaggerApplicationComponent.this.providesPicassoProvider.get(),
                        getMyShortlistChecker(),
                        DaggerApplicationComponent.this.imageLoaderProvider.get());
            }

            /**
             * New checker over the shared MyShortlist.
             */
            private MyShortlistChecker getMyShortlistChecker() {
                return new MyShortlistChecker(DaggerApplicationComponent.this.myShortlistProvider.get());
            }
      }

      /**
       * Stateless; sets only the activity's VehiclesListProvider.
       */
      private final class FilterSubcomponentImpl
                  implements FilterSubcomponent {
          private FilterSubcomponentImpl(FilterSubcomponentBuilder builder) {}

          @Override
          public void inject(com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment fragment) {
              injectFilterFragment(fragment);
          }

          /**
           * The filter fragment receives the same VehiclesListProvider as the list presenter and
           * activity presenter.
           */
          private com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment injectFilterFragment(
                  com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment instance) {
              com.raltafen.airportcarrental.ui.results2vehicles.filter.FilterFragment_MembersInjector.injectVehiclesListProvider(
                      instance, vehiclesListProvider.get());
              return instance;
          }
      }

        /**
         * Builder for the results list fragment; seeding is required before build.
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
     * Owns one local vehicles list and one search-location relay per categories activity; the
     * fields are declared after the constructor, which is fine because initialize assigns them
     * during construction.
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
         * Scoped providers first, then the single fragment builder provider.
         */
        private void initialize(final CategoriesActivitySubcomponentBuilder builder) {
            this.localVehiclesListProvider =
                    DoubleCheck.provider(
                            LocalVehiclesListProvider_Factory.create(
                                    DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider,
                                    DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider,
                                    DaggerApplicationComponent.this.providesGsonProvider));
            // Relay with no inputs, cached for this activity; the activity presenter and the
            // categories fragment presenter share it.
            this.responseSearchLocationRelayProvider =
                    DoubleCheck.provider(ResponseSearchLocationRelay_Factory.create());
            this.categoriesSubcomponentBuilderProvider =
                    new Provider<CategoriesSubcomponent.Builder>() {
                        @Override
                        public CategoriesSubcomponent.Builder get() {
                            return new CategoriesSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Presenter, fragment dispatcher, then a new analytics wrapper.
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
         * Five inputs: a new LocalSearchResults, the activity's local list and relay, the shared
         * search provider and the shared transformer.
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
         * New wrapper over freshly requested DAOs.
         */
        private LocalSearchResults getLocalSearchResults() {
            return new LocalSearchResults(
                    DaggerApplicationComponent.this.getSearchResultDao(),
                    DaggerApplicationComponent.this.getVehicleQuoteDao());
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Single-entry immutable map; CategoriesFragment is the only fragment type dispatched
         * here.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(CategoriesFragment.class, (Provider) categoriesSubcomponentBuilderProvider);
        }

        /**
         * New wrapper over the shared analytics instance.
         */
        private AnalyticsEvents getAnalyticsEvents() {
            return new AnalyticsEvents(
                    DaggerApplicationComponent.this.providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Stateless; builds presenter and two adapters per injection.
         */
        private final class CategoriesSubcomponentImpl
                implements CategoriesSubcomponent {
            private CategoriesSubcomponentImpl(
                    CategoriesSubcomponentBuilder builder) {
            }

      /**
       * Reads the activity's relay, so it sees the same relay object the categories presenter
       * uses.
       */
      private com.raltafen.airportcarrental.ui.results1categories.categories.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.results1categories.categories.MyPresenter(responseSearchLocationRelayProvider.get(), providesUiSchedulersTransformerProvider.get());
      }

      /**
       * Logos adapter from the categories package, not the map screen's LogosAdapter imported at
       * the top.
       */
      private com.raltafen.airportcarrental.ui.results1categories.categories.LogosAdapter getLogosAdapter() {
        return new com.raltafen.airportcarrental.ui.results1categories.categories.LogosAdapter(providesContextProvider.get(), providesPicassoProvider.get(), imageLoaderProvider.get());
      }

      /**
       * New adapter over shared context, Picasso and ImageLoader.
       */
      private CategoriesAdapter getCategoriesAdapter() {
        return new CategoriesAdapter(providesContextProvider.get(), providesPicassoProvider.get(), imageLoaderProvider.get());
      }

      @Override
      public void inject(CategoriesFragment fragment) {
        injectCategoriesFragment(fragment);
      }

      /**
       * Gson, presenter, logos adapter, then categories adapter.
       */
      private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        CategoriesFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        CategoriesFragment_MembersInjector.injectLogosAdapter(instance, getLogosAdapter());
        CategoriesFragment_MembersInjector.injectCategoriesAdapter(instance, getCategoriesAdapter());
        return instance;
      }
        }

    /**
     * Builder for CategoriesFragment; seeding is required before build.
     */
    private final class CategoriesSubcomponentBuilder extends CategoriesSubcomponent.Builder {
      private CategoriesFragment seedInstance;

      @Override
      public CategoriesSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CategoriesFragment.class.getCanonicalName() + " must be set");
        }
        return new CategoriesSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CategoriesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    }

    /**
     * Owns one local vehicles list and one search-map relay per map activity, plus builder
     * providers for the map, locations and bottom-sheet fragments.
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

        /**
         * Scoped providers first, then three fragment builder providers.
         */
        private void initialize(final MapActivitySubcomponentBuilder builder) {
            this.localVehiclesListProvider =
                    DoubleCheck.provider(
                            LocalVehiclesListProvider_Factory.create(
                                    DaggerApplicationComponent.this.providesVehicleQuoteDaoProvider,
                                    DaggerApplicationComponent.this.providesVehicleQuoteToLocationDaoProvider,
                                    DaggerApplicationComponent.this.providesGsonProvider));
            // Relay cached for this activity; the map presenter and the map and locations fragment
            // presenters share it.
            this.responseSearchMapRelayProvider =
                    DoubleCheck.provider(ResponseSearchMapRelay_Factory.create());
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
         * Presenter, fragment dispatcher, then a new analytics wrapper.
         */
        private MapActivity injectMapActivity(MapActivity instance) {
            MapActivity_MembersInjector.injectPresenter_(instance, getMapPresenter());
            MapActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            MapActivity_MembersInjector.injectAnalyticsEvents(instance, getAnalyticsEvents());
            return instance;
        }

        /**
         * Same shape as the categories presenter but with the map relay.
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

        /**
         * Three entries: map fragment, locations fragment and bottom sheet.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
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

        /**
         * New wrapper over the shared analytics instance.
         */
        private AnalyticsEvents getAnalyticsEvents() {
            return new AnalyticsEvents(
                    DaggerApplicationComponent.this.providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Builder for MapFragment; seeding is required before build.
         */
        private final class MapSubcomponentBuilder extends MapSubcomponent.Builder {
            private MapFragment seedInstance;

            @Override
            public MapSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MapFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new MapSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MapFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless; builds presenter and marker factory per injection.
         */
        private final class MapSubcomponentImpl implements MapSubcomponent {
            private MapSubcomponentImpl(MapSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MapFragment fragment) {
                injectMapFragment(fragment);
            }

            /**
             * Gson, presenter, then a new marker factory.
             */
            private MapFragment injectMapFragment(MapFragment instance) {
                BaseMvpFragment_MembersInjector.injectGson(
                        instance, DaggerApplicationComponent.this.providesGsonProvider.get());
                MapFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
                MapFragment_MembersInjector.injectMarkerFactory(instance, getMarkerFactory());
                return instance;
            }

            /**
             * Reads the activity's map relay with the shared transformer.
             */
            private com.raltafen.airportcarrental.ui.results1map.map.MyPresenter
                    getMyPresenter() {
                return new com.raltafen.airportcarrental.ui.results1map.map.MyPresenter(
                        responseSearchMapRelayProvider.get(),
                        DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider
                                .get());
            }

            /**
             * New factory over the shared context.
             */
            private MarkerFactory getMarkerFactory() {
                return new MarkerFactory(
                        DaggerApplicationComponent.this.providesContextProvider.get());
            }
        }

        /**
         * Builder for LocationsFragment; seeding is required before build.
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

        /**
         * Stateless; builds presenter and adapter per injection.
         */
        private final class LocationsSubcomponentImpl implements LocationsSubcomponent {
            private LocationsSubcomponentImpl(LocationsSubcomponentBuilder builder) {
            }

            @Override
            public void inject(LocationsFragment fragment) {
                injectLocationsFragment(fragment);
            }

            /**
             * Gson, presenter, then a new adapter.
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
             * Reads the same map relay as the map fragment presenter.
             */
            private com.raltafen.airportcarrental.ui.results1map.locations.MyPresenter
                    getMyPresenter() {
                return new com.raltafen.airportcarrental.ui.results1map.locations.MyPresenter(
                        responseSearchMapRelayProvider.get(),
                        DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider
                                .get());
            }

            /**
             * New adapter over the shared context and Picasso.
             */
            private LocationsAdapter getLocationsAdapter() {
                return new LocationsAdapter(
                        DaggerApplicationComponent.this.providesContextProvider.get(),
                        DaggerApplicationComponent.this.providesPicassoProvider.get());
            }
        }

        /**
         * Builder for MapBottomSheet; seeding is required before build.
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

        /**
         * Stateless; sets only a logos adapter.
         */
        private final class MapBottomSheetSubcomponentImpl implements MapBottomSheetSubcomponent {
            private MapBottomSheetSubcomponentImpl(MapBottomSheetSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MapBottomSheet sheet) {
                injectMapBottomSheet(sheet);
            }

            /**
             * The bottom sheet receives no presenter, only the adapter.
             */
            private MapBottomSheet injectMapBottomSheet(MapBottomSheet instance) {
                MapBottomSheet_MembersInjector.injectLogosAdapter(instance, getLogosAdapter());
                return instance;
            }

            /**
             * New adapter over shared context, Picasso and ImageLoader.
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
     * Builder for the map activity subcomponent; seeding is required before build.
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

    /**
     * Builder for the vehicles activity subcomponent; seeding is required before build.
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
   * Builder for the categories activity subcomponent; seeding is required before build.
   */
  private final class CategoriesActivitySubcomponentBuilder extends ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent.Builder {
    private CategoriesActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeCategoriesActivityInjector.CategoriesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CategoriesActivity.class.getCanonicalName() + " must be set");
      }
      return new CategoriesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategoriesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Owns a cached GoogleSignInOptions and builder providers for six fragment types; its fragment
   * subcomponents are separate classes from those of the launch activity.
   */
  private final class SigninActivitySubcomponentImpl implements ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent {
    /**
     * Cached per sign-in activity; the sign-in-only and both start fragments receive this same
     * options object.
     */
    private Provider<GoogleSignInOptions> providesGoogleSignInOptionsProvider;

    private Provider<SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder> signinFragmentSubcomponentBuilderProvider;

    private Provider<SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder> signinOnlyFragmentSubcomponentBuilderProvider;

    private Provider<RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

    private Provider<RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder> recoverFragmentSubcomponentBuilderProvider;

    private Provider<StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder> startFragment1SubcomponentBuilderProvider;

    private Provider<StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder> startFragment2SubcomponentBuilderProvider;

    private SigninActivitySubcomponentImpl(SigninActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Six entries: recover, register, sign-in, sign-in-only and the two start fragments.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6).put(RecoverFragment.class, (Provider) recoverFragmentSubcomponentBuilderProvider).put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider).put(SigninFragment.class, (Provider) signinFragmentSubcomponentBuilderProvider).put(SigninOnlyFragment.class, (Provider) signinOnlyFragmentSubcomponentBuilderProvider).put(StartFragment1.class, (Provider) startFragment1SubcomponentBuilderProvider).put(StartFragment2.class, (Provider) startFragment2SubcomponentBuilderProvider).build();
    }

    /**
     * New dispatcher per call; the activity receives one at injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builder providers first, then the sign-in options from the builder's OAuthModule and the
     * shared context.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SigninActivitySubcomponentBuilder builder) {
      this.signinFragmentSubcomponentBuilderProvider = new Provider<SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder>() {
        @Override
        public SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder get() {
          return new SigninFragmentSubcomponentBuilder();
        }
      };
      this.signinOnlyFragmentSubcomponentBuilderProvider = new Provider<SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder>() {
        @Override
        public SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder get() {
          return new SigninOnlyFragmentSubcomponentBuilder();
        }
      };
      this.registerFragmentSubcomponentBuilderProvider = new Provider<RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder>() {
        @Override
        public RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder get() {
          return new RegisterFragmentSubcomponentBuilder();
        }
      };
      this.recoverFragmentSubcomponentBuilderProvider = new Provider<RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder>() {
        @Override
        public RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder get() {
          return new RecoverFragmentSubcomponentBuilder();
        }
      };
      this.startFragment1SubcomponentBuilderProvider = new Provider<StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder>() {
        @Override
        public StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder get() {
          return new StartFragment1SubcomponentBuilder();
        }
      };
      this.startFragment2SubcomponentBuilderProvider = new Provider<StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder>() {
        @Override
        public StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder get() {
          return new StartFragment2SubcomponentBuilder();
        }
      };
      // builder.oAuthModule is always set by this point because the activity builder defaults it
      // in build.
      this.providesGoogleSignInOptionsProvider =
          DoubleCheck.provider(OAuthModule_ProvidesGoogleSignInOptionsFactory.create(builder.oAuthModule,
              providesContextProvider));
    }

    @Override
    public void inject(SigninActivity activity) {
      injectSigninActivity(activity);
    }

    /**
     * Only the fragment dispatcher is set on the sign-in activity.
     */
    private SigninActivity injectSigninActivity(SigninActivity instance) {
      SigninActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Stateless; builds an account provider and presenter per injection.
     */
    private final class SigninFragmentSubcomponentImpl implements SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent {
      private SigninFragmentSubcomponentImpl(SigninFragmentSubcomponentBuilder builder) {
      }

      /**
       * New per call over the shared API client and AccountCurrent.
       */
      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      /**
       * New presenter from a new AccountProvider and the shared transformer.
       */
      private com.raltafen.airportcarrental.ui.launch.signin.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.signin.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(SigninFragment fragment) {
        injectSigninFragment(fragment);
      }

      /**
       * Gson first, then the presenter.
       */
      private SigninFragment injectSigninFragment(SigninFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SigninFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Stateless; like the sign-in fragment but also receives the sign-in options.
     */
    private final class SigninOnlyFragmentSubcomponentImpl implements SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent {
      private SigninOnlyFragmentSubcomponentImpl(SigninOnlyFragmentSubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private com.raltafen.airportcarrental.ui.launch.signin.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.signin.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(SigninOnlyFragment fragment) {
        injectSigninOnlyFragment(fragment);
      }

      /**
       * The options come from this activity's cached provider.
       */
      private SigninOnlyFragment injectSigninOnlyFragment(SigninOnlyFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        SigninOnlyFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        SigninOnlyFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SigninOnlyFragment; seeding is required before build.
     */
    private final class SigninOnlyFragmentSubcomponentBuilder extends SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder {
      private SigninOnlyFragment seedInstance;

      @Override
      public SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SigninOnlyFragment.class.getCanonicalName() + " must be set");
        }
        return new SigninOnlyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SigninOnlyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; builds start-screen collaborators per injection.
     */
    private final class StartFragment1SubcomponentImpl implements StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent {
      private StartFragment1SubcomponentImpl(StartFragment1SubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private DatabasePreloader getDatabasePreloader() {
        return new DatabasePreloader(providesRoomDatabaseProvider.get());
      }

      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), DaggerApplicationComponent.this.getTelephonyManager(), DaggerApplicationComponent.this.getLocale());
      }

      /**
       * Six inputs: a new AccountProvider, the shared transformer, a new DatabasePreloader, a new
       * SettingsProvider, a new FCMTokenProvider and the shared FRCProvider.
       */
      private com.raltafen.airportcarrental.ui.launch.start.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.start.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getDatabasePreloader(), getSettingsProvider(), DaggerApplicationComponent.this.getFCMTokenProvider(), fRCProvider.get());
      }

      @Override
      public void inject(StartFragment1 fragment) {
        injectStartFragment1(fragment);
      }

      /**
       * Members are set through the shared base start-fragment injector: Gson, presenter, sign-in
       * options and the skip-login property.
       */
      private StartFragment1 injectStartFragment1(StartFragment1 instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        BaseStartFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BaseStartFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, DaggerApplicationComponent.this.getNamedStringSharedProp4());
        return instance;
      }
    }

    /**
     * Builder for StartFragment1; seeding is required before build.
     */
    private final class StartFragment1SubcomponentBuilder extends StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder {
      private StartFragment1 seedInstance;

      @Override
      public StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StartFragment1.class.getCanonicalName() + " must be set");
        }
        return new StartFragment1SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StartFragment1 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; identical composition to StartFragment1's subcomponent.
     */
    private final class StartFragment2SubcomponentImpl implements StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent {
      private StartFragment2SubcomponentImpl(StartFragment2SubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private DatabasePreloader getDatabasePreloader() {
        return new DatabasePreloader(providesRoomDatabaseProvider.get());
      }

      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), DaggerApplicationComponent.this.getTelephonyManager(), DaggerApplicationComponent.this.getLocale());
      }

      /**
       * Same six inputs as the first start fragment's presenter.
       */
      private com.raltafen.airportcarrental.ui.launch.start.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.start.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getDatabasePreloader(), getSettingsProvider(), DaggerApplicationComponent.this.getFCMTokenProvider(), fRCProvider.get());
      }

      @Override
      public void inject(StartFragment2 fragment) {
        injectStartFragment2(fragment);
      }

      /**
       * Same members as the first start fragment, through the same base injector.
       */
      private StartFragment2 injectStartFragment2(StartFragment2 instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        BaseStartFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BaseStartFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, DaggerApplicationComponent.this.getNamedStringSharedProp4());
        return instance;
      }
    }

    /**
     * Builder for StartFragment2; seeding is required before build.
     */
    private final class StartFragment2SubcomponentBuilder extends StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder {
      private StartFragment2 seedInstance;

      @Override
      public StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StartFragment2.class.getCanonicalName() + " must be set");
        }
        return new StartFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StartFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for SigninFragment; seeding is required before build.
     */
    private final class SigninFragmentSubcomponentBuilder extends SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder {
      private SigninFragment seedInstance;

      @Override
      public SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SigninFragment.class.getCanonicalName() + " must be set");
        }
        return new SigninFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SigninFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; builds an account provider and presenter per injection.
     */
    private final class RegisterFragmentSubcomponentImpl implements RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent {
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private com.raltafen.airportcarrental.ui.launch.register.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.register.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      /**
       * Gson first, then the presenter.
       */
      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        RegisterFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Builder for RegisterFragment; seeding is required before build.
     */
    private final class RegisterFragmentSubcomponentBuilder extends RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder {
      private RegisterFragment seedInstance;

      @Override
      public RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; builds an account provider and presenter per injection.
     */
    private final class RecoverFragmentSubcomponentImpl implements RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent {
      private RecoverFragmentSubcomponentImpl(RecoverFragmentSubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private com.raltafen.airportcarrental.ui.launch.recover.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.recover.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(RecoverFragment fragment) {
        injectRecoverFragment(fragment);
      }

      private RecoverFragment injectRecoverFragment(RecoverFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        RecoverFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Builder for RecoverFragment; seeding is required before build.
     */
    private final class RecoverFragmentSubcomponentBuilder extends RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder {
      private RecoverFragment seedInstance;

      @Override
      public RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecoverFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * The OAuthModule field has no setter, so build always creates a new OAuthModule before
   * constructing the subcomponent.
   */
  private final class SigninActivitySubcomponentBuilder extends ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent.Builder {
    private OAuthModule oAuthModule;

    private SigninActivity seedInstance;

    @Override
    public ActivityInjectorModule_ContributeSigninActivityInjector.SigninActivitySubcomponent build() {
      if (oAuthModule == null) {
        this.oAuthModule = new OAuthModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SigninActivity.class.getCanonicalName() + " must be set");
      }
      return new SigninActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SigninActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Mirrors the sign-in subcomponent: a cached GoogleSignInOptions and six fragment builder
   * providers, each with its own fragment subcomponent classes.
   */
  private final class LaunchActivitySubcomponentImpl implements ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent {
    private Provider<RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder> recoverFragmentSubcomponentBuilderProvider;

    private Provider<RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

    private Provider<SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder> signinFragmentSubcomponentBuilderProvider;

    private Provider<SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder> signinOnlyFragmentSubcomponentBuilderProvider;

    private Provider<StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder> startFragment1SubcomponentBuilderProvider;

    private Provider<StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder> startFragment2SubcomponentBuilderProvider;

    /**
     * Cached per launch activity; the start fragments and the sign-in-only fragment share it.
     */
    private Provider<GoogleSignInOptions> providesGoogleSignInOptionsProvider;

    private LaunchActivitySubcomponentImpl(LaunchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Maps each launch fragment class to the builder of its subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
          .put(RecoverFragment.class, (Provider) recoverFragmentSubcomponentBuilderProvider)
          .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
          .put(SigninFragment.class, (Provider) signinFragmentSubcomponentBuilderProvider)
          .put(SigninOnlyFragment.class, (Provider) signinOnlyFragmentSubcomponentBuilderProvider)
          .put(StartFragment1.class, (Provider) startFragment1SubcomponentBuilderProvider)
          .put(StartFragment2.class, (Provider) startFragment2SubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher per call; the launch activity receives one at injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builder providers first, then the sign-in options from the builder's defaulted OAuthModule
     * and the shared context.
     */
    private void initialize(LaunchActivitySubcomponentBuilder builder) {
      this.recoverFragmentSubcomponentBuilderProvider = new Provider<RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder>() {
        @Override
        public RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder get() {
          return new RecoverFragmentSubcomponentBuilder();
        }
      };
      this.registerFragmentSubcomponentBuilderProvider = new Provider<RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder>() {
        @Override
        public RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder get() {
          return new RegisterFragmentSubcomponentBuilder();
        }
      };
      this.signinFragmentSubcomponentBuilderProvider = new Provider<SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder>() {
        @Override
        public SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder get() {
          return new SigninFragmentSubcomponentBuilder();
        }
      };
      this.signinOnlyFragmentSubcomponentBuilderProvider = new Provider<SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder>() {
        @Override
        public SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder get() {
          return new SigninOnlyFragmentSubcomponentBuilder();
        }
      };
      this.startFragment1SubcomponentBuilderProvider = new Provider<StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder>() {
        @Override
        public StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder get() {
          return new StartFragment1SubcomponentBuilder();
        }
      };
      this.startFragment2SubcomponentBuilderProvider = new Provider<StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder>() {
        @Override
        public StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder get() {
          return new StartFragment2SubcomponentBuilder();
        }
      };
      this.providesGoogleSignInOptionsProvider = DoubleCheck.provider(OAuthModule_ProvidesGoogleSignInOptionsFactory.create(builder.oAuthModule, providesContextProvider));
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    /**
     * Only the fragment dispatcher is set on the launch activity.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Stateless; same composition as the sign-in activity's second start fragment.
     */
    private final class StartFragment2SubcomponentImpl implements StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent {
      private StartFragment2SubcomponentImpl(StartFragment2SubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private DatabasePreloader getDatabasePreloader() {
        return new DatabasePreloader(providesRoomDatabaseProvider.get());
      }

      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), getTelephonyManager(), getLocale());
      }

      private com.raltafen.airportcarrental.ui.launch.start.MyPresenter getMyPresenter() {
        // New account, settings, preloader and FCM token objects per call, with the shared
        // transformer and FRCProvider.
        return new com.raltafen.airportcarrental.ui.launch.start.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getDatabasePreloader(), getSettingsProvider(), getFCMTokenProvider(), fRCProvider.get());
      }

      @Override
      public void inject(StartFragment2 fragment) {
        injectStartFragment2(fragment);
      }

      /**
       * Gson, presenter, the launch activity's sign-in options and a new skip-login property.
       */
      private StartFragment2 injectStartFragment2(StartFragment2 instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        BaseStartFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BaseStartFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, getNamedStringSharedProp4());
        return instance;
      }
    }

    /**
     * Builder for StartFragment2 inside the launch activity; seeding is required before build.
     */
    private final class StartFragment2SubcomponentBuilder extends StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent.Builder {
      private StartFragment2 seedInstance;

      @Override
      public StartFragment2_Module_ContributeInjector.StartFragment2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StartFragment2.class.getCanonicalName() + " must be set");
        }
        return new StartFragment2SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StartFragment2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; same composition as the second start fragment.
     */
    private final class StartFragment1SubcomponentImpl implements StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent {
      private StartFragment1SubcomponentImpl(StartFragment1SubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private DatabasePreloader getDatabasePreloader() {
        return new DatabasePreloader(providesRoomDatabaseProvider.get());
      }

      private SettingsProvider getSettingsProvider() {
        return new SettingsProvider(providesCarsApiServiceProvider.get(), providesCacheProvider.get(), appSettingsProvider.get(), getTelephonyManager(), getLocale());
      }

      private com.raltafen.airportcarrental.ui.launch.start.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.start.MyPresenter(getAccountProvider(), providesUiSchedulersTransformerProvider.get(), getDatabasePreloader(), getSettingsProvider(), getFCMTokenProvider(), fRCProvider.get());
      }

      @Override
      public void inject(StartFragment1 fragment) {
        injectStartFragment1(fragment);
      }

      /**
       * Same members and order as the second start fragment.
       */
      private StartFragment1 injectStartFragment1(StartFragment1 instance) {
        BaseMvpFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
        BaseStartFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        BaseStartFragment_MembersInjector.injectGso(instance, providesGoogleSignInOptionsProvider.get());
        BaseStartFragment_MembersInjector.injectSkipLoginProp(instance, getNamedStringSharedProp4());
        return instance;
      }
    }

    /**
     * Builder for StartFragment1 inside the launch activity; seeding is required before build.
     */
    private final class StartFragment1SubcomponentBuilder extends StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent.Builder {
      private StartFragment1 seedInstance;

      @Override
      public StartFragment1_Module_ContributeInjector.StartFragment1Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StartFragment1.class.getCanonicalName() + " must be set");
        }
        return new StartFragment1SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StartFragment1 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; builds presenter per injection and reads the launch activity's sign-in options.
     */
    private final class SigninOnlyFragmentSubcomponentImpl implements SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent {
      private SigninOnlyFragmentSubcomponentImpl(SigninOnlyFragmentSubcomponentBuilder builder) {
      }

      private AccountProvider getAccountProvider() {
        return new AccountProvider(providesCarsApiServiceProvider.get(), accountCurrentProvider.get());
      }

      private com.raltafen.airportcarrental.ui.launch.signin.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.signin.MyPresenter(
            getAccountProvider(),
            DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(SigninOnlyFragment fragment) {
        injectSigninOnlyFragment(fragment);
      }

      /**
       * The options are read explicitly from the enclosing launch subcomponent's cached provider.
       */
      private SigninOnlyFragment injectSigninOnlyFragment(SigninOnlyFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(
            instance, DaggerApplicationComponent.this.providesGsonProvider.get());
        SigninOnlyFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        SigninOnlyFragment_MembersInjector.injectGso(
            instance, LaunchActivitySubcomponentImpl.this.providesGoogleSignInOptionsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for RecoverFragment inside the launch activity; seedInstance must run before build.
     */
    private final class RecoverFragmentSubcomponentBuilder
        extends RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent.Builder {
      private RecoverFragment seedInstance;

      @Override
      public void seedInstance(RecoverFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RecoverFragment.class.getCanonicalName() + " must be set");
        }
        return new RecoverFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; builds an account provider and presenter per injection.
     */
    private final class RecoverFragmentSubcomponentImpl
        implements RecoverFragment_Module_ContributeInjector.RecoverFragmentSubcomponent {
      private RecoverFragmentSubcomponentImpl(RecoverFragmentSubcomponentBuilder builder) {}

      private AccountProvider getAccountProvider() {
        return new AccountProvider(
            DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
            DaggerApplicationComponent.this.accountCurrentProvider.get());
      }

      private com.raltafen.airportcarrental.ui.launch.recover.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.recover.MyPresenter(
            getAccountProvider(),
            DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(RecoverFragment fragment) {
        injectRecoverFragment(fragment);
      }

      private RecoverFragment injectRecoverFragment(RecoverFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(
            instance, DaggerApplicationComponent.this.providesGsonProvider.get());
        RecoverFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Builder for RegisterFragment inside the launch activity; seedInstance must run before build.
     */
    private final class RegisterFragmentSubcomponentBuilder
        extends RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent.Builder {
      private RegisterFragment seedInstance;

      @Override
      public void seedInstance(RegisterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
        }
        return new RegisterFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; builds an account provider and presenter per injection.
     */
    private final class RegisterFragmentSubcomponentImpl
        implements RegisterFragment_Module_ContributeInjector.RegisterFragmentSubcomponent {
      private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {}

      private AccountProvider getAccountProvider() {
        return new AccountProvider(
            DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
            DaggerApplicationComponent.this.accountCurrentProvider.get());
      }

      private com.raltafen.airportcarrental.ui.launch.register.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.register.MyPresenter(
            getAccountProvider(),
            DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }

      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(
            instance, DaggerApplicationComponent.this.providesGsonProvider.get());
        RegisterFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Builder for SigninFragment inside the launch activity; seedInstance must run before build.
     */
    private final class SigninFragmentSubcomponentBuilder
        extends SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent.Builder {
      private SigninFragment seedInstance;

      @Override
      public void seedInstance(SigninFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SigninFragment.class.getCanonicalName() + " must be set");
        }
        return new SigninFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; builds an account provider and presenter per injection.
     */
    private final class SigninFragmentSubcomponentImpl
        implements SigninFragment_Module_ContributeInjector.SigninFragmentSubcomponent {
      private SigninFragmentSubcomponentImpl(SigninFragmentSubcomponentBuilder builder) {}

      private AccountProvider getAccountProvider() {
        return new AccountProvider(
            DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
            DaggerApplicationComponent.this.accountCurrentProvider.get());
      }

      private com.raltafen.airportcarrental.ui.launch.signin.MyPresenter getMyPresenter() {
        return new com.raltafen.airportcarrental.ui.launch.signin.MyPresenter(
            getAccountProvider(),
            DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
      }

      @Override
      public void inject(SigninFragment fragment) {
        injectSigninFragment(fragment);
      }

      private SigninFragment injectSigninFragment(SigninFragment instance) {
        BaseMvpFragment_MembersInjector.injectGson(
            instance, DaggerApplicationComponent.this.providesGsonProvider.get());
        SigninFragment_MembersInjector.injectPresenter_(instance, getMyPresenter());
        return instance;
      }
    }

    /**
     * Builder for SigninOnlyFragment inside the launch activity; seedInstance must run before
     * build.
     */
    private final class SigninOnlyFragmentSubcomponentBuilder
        extends SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent.Builder {
      private SigninOnlyFragment seedInstance;

      @Override
      public void seedInstance(SigninOnlyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SigninOnlyFragment_Module_ContributeInjector.SigninOnlyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SigninOnlyFragment.class.getCanonicalName() + " must be set");
        }
        return new SigninOnlyFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * Like the sign-in builder, the OAuthModule has no setter and is always defaulted in build.
   */
  private final class LaunchActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent.Builder {
    private OAuthModule oAuthModule;

    private LaunchActivity seedInstance;

    @Override
    public void seedInstance(LaunchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectorModule_ContributeLaunchActivityInjector.LaunchActivitySubcomponent build() {
      if (oAuthModule == null) {
        this.oAuthModule = new OAuthModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LaunchActivity.class.getCanonicalName() + " must be set");
      }
      return new LaunchActivitySubcomponentImpl(this);
    }
  }

  /**
   * Builder for the date picker subcomponent; seeding is required before build.
   */
  private final class DatePickerActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent.Builder {
    private DatePickerActivity seedInstance;

    @Override
    public void seedInstance(DatePickerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DatePickerActivity.class.getCanonicalName() + " must be set");
      }
      return new DatePickerActivitySubcomponentImpl(this);
    }
  }

  /**
   * Keeps no state; the presenter is constructed directly with no inputs.
   */
  private final class DatePickerActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeDatePickerActivityInjector.DatePickerActivitySubcomponent {
    private DatePickerActivitySubcomponentImpl(DatePickerActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(DatePickerActivity activity) {
      injectDatePickerActivity(activity);
    }

    /**
     * A new presenter with no dependencies, plus a dates range requested from the application
     * module on this call.
     */
    private DatePickerActivity injectDatePickerActivity(DatePickerActivity instance) {
      DatePickerActivity_MembersInjector.injectPresenter(instance, new DatePickerPresenter());
      DatePickerActivity_MembersInjector.injectDatesRange(
          instance,
          ApplicationModule_ProvidesDatesRangeFactory.proxyProvidesDatesRange(
              DaggerApplicationComponent.this.applicationModule));
      return instance;
    }
  }

  /**
   * Builder for the locations activity subcomponent; seeding is required before build.
   */
  private final class LocationsActivitySubcomponentBuilder
      extends ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent.Builder {
    private LocationsActivity seedInstance;

    @Override
    public void seedInstance(LocationsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LocationsActivity.class.getCanonicalName() + " must be set");
      }
      return new LocationsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Keeps no state; builds three location sources and a GPS provider per injection.
   */
  private final class LocationsActivitySubcomponentImpl
      implements ActivityInjectorModule_ContributeLocationsActivityInjector.LocationsActivitySubcomponent {
    private LocationsActivitySubcomponentImpl(LocationsActivitySubcomponentBuilder builder) {}

    /**
     * New per call over the shared Gson and a new recent-locations property.
     */
    private RecentLocations getRecentLocations() {
      return new RecentLocations(
          DaggerApplicationComponent.this.providesGsonProvider.get(),
          DaggerApplicationComponent.this.getNamedStringSharedProp2());
    }

    /**
     * New per call over the shared API client and disk cache.
     */
    private NearbyLocations getNearbyLocations() {
      return new NearbyLocations(
          DaggerApplicationComponent.this.providesCarsApiServiceProvider.get(),
          DaggerApplicationComponent.this.providesCacheProvider.get());
    }

    /**
     * New per call over the shared API client.
     */
    private FindLocations getFindLocations() {
      return new FindLocations(
          DaggerApplicationComponent.this.providesCarsApiServiceProvider.get());
    }

    /**
     * Combines the three new location sources with the shared transformer.
     */
    private LocationsPresenter getLocationsPresenter() {
      return new LocationsPresenter(
          getRecentLocations(),
          getNearbyLocations(),
          getFindLocations(),
          DaggerApplicationComponent.this.providesUiSchedulersTransformerProvider.get());
    }

    /**
     * New per call over a new recent-coordinates property, the shared Gson and the shared context.
     */
    private GpsLocationProvider getGpsLocationProvider() {
      return new GpsLocationProvider(
          DaggerApplicationComponent.this.getNamedStringSharedProp3(),
          DaggerApplicationComponent.this.providesGsonProvider.get(),
          DaggerApplicationComponent.this.providesContextProvider.get());
    }

    @Override
    public void inject(LocationsActivity activity) {
      injectLocationsActivity(activity);
    }

    /**
     * Sets the presenter and the GPS provider.
     */
    private LocationsActivity injectLocationsActivity(LocationsActivity instance) {
      LocationsActivity_MembersInjector.injectLocationsPresenter(
          instance, getLocationsPresenter());
      LocationsActivity_MembersInjector.injectGpsLocationProvider(
          instance, getGpsLocationProvider());
      return instance;
    }
  }

  /**
   * Collects module instances before the component is built; every setter rejects null with a
   * NullPointerException and returns the builder for chaining.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RoomModule roomModule;

    private FirebaseModule firebaseModule;

    private NetworkModule networkModule;

    private EventBusModule eventBusModule;

    private PropertiesModule propertiesModule;

    private SecurityModule securityModule;

    private FormattersModule formattersModule;

    private Builder() {}

    /**
     * The one required module; build throws if it was never set.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder propertiesModule(PropertiesModule propertiesModule) {
      this.propertiesModule = Preconditions.checkNotNull(propertiesModule);
      return this;
    }

    public Builder securityModule(SecurityModule securityModule) {
      this.securityModule = Preconditions.checkNotNull(securityModule);
      return this;
    }

    public Builder formattersModule(FormattersModule formattersModule) {
      this.formattersModule = Preconditions.checkNotNull(formattersModule);
      return this;
    }

    /**
     * Throws IllegalStateException if no ApplicationModule was given, then default-constructs each
     * of the other seven modules left unset; a module passed through a setter is kept as given.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (propertiesModule == null) {
        this.propertiesModule = new PropertiesModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (formattersModule == null) {
        this.formattersModule = new FormattersModule();
      }
      if (securityModule == null) {
        this.securityModule = new SecurityModule();
      }
      return new DaggerApplicationComponent(this);
    }
  }
}
