/*
 * Declares the singleton-scoped Dagger component that builds the application's object graph from
 * the listed modules. It exposes member injection for the application, the API services, the
 * messaging and job services and a testing activity, plus one provision method for the disk cache.
 * Each inject method fills the @Inject members of an object the caller has already created; the
 * component does not construct those objects itself.
 */
package com.raltafen.airportcarrental;

import com.raltafen.airportcarrental.api.TokenService;
import com.raltafen.airportcarrental.api.services.CancelBookingService;
import com.raltafen.airportcarrental.api.services.MakeBookingService;
import com.raltafen.airportcarrental.api.services.ProxyApiService;
import com.raltafen.airportcarrental.api.services.RemoteShortlistService;
import com.raltafen.airportcarrental.dagger.ActivityInjectorModule;
import com.raltafen.airportcarrental.dagger.ApplicationModule;
import com.raltafen.airportcarrental.dagger.EventBusModule;
import com.raltafen.airportcarrental.dagger.FirebaseModule;
import com.raltafen.airportcarrental.dagger.FormattersModule;
import com.raltafen.airportcarrental.dagger.NetworkModule;
import com.raltafen.airportcarrental.dagger.PropertiesModule;
import com.raltafen.airportcarrental.dagger.RoomModule;
import com.raltafen.airportcarrental.dagger.SecurityModule;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.fcm.ARFirebaseMessagingService;
import com.raltafen.airportcarrental.jobs.BookingJobService;
import com.raltafen.airportcarrental.jobs.FCMTokenJobService;
import com.raltafen.airportcarrental.testing.TestingActivity;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * All bindings come from these modules together, so a type bound in two of them is a duplicate
 * binding that Dagger rejects at build time, while the order of the list does not matter.
 * AndroidInjectionModule supplies the maps behind DispatchingAndroidInjector.
 */
@Component(
    modules = {
        ApplicationModule.class,
        RoomModule.class,
        FirebaseModule.class,
        NetworkModule.class,
        EventBusModule.class,
        PropertiesModule.class,
        SecurityModule.class,
        AndroidInjectionModule.class,
        ActivityInjectorModule.class,
        FormattersModule.class}
)
@Singleton
public interface ApplicationComponent {

    // For the application this writes dispatchingActivityInjector through
    // AirportRentalsApplication_MembersInjector.
    void inject(AirportRentalsApplication mainApplication);

    void inject(TokenService tokenService);

    void inject(CancelBookingService cancelBookingService);

    void inject(MakeBookingService makeBookingService);

    void inject(ProxyApiService proxyApiService);

    void inject(RemoteShortlistService remoteShortlistService);

    void inject(ARFirebaseMessagingService arFirebaseMessagingService);

    void inject(BookingJobService bookingJobService);

    void inject(FCMTokenJobService fcmTokenJobService);

    void inject(TestingActivity testingActivity);

    /** The one DiskCache, for JsonViewState's parcel creator, which has no injection of its own. */
    DiskCache diskCache();
}
