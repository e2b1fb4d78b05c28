/*
 * Supplies a device location as an RxJava Observable. It prefers a cached fix younger than 24
 * hours, stored as JSON in a shared string property. When that cache is empty or stale, it returns
 * a shared observable that first tries the last known GPS and then network location, and otherwise
 * registers a listener on the network or GPS provider. The listener writes each fix back to the
 * property so later calls can skip the LocationManager, then emits and completes, and disposing
 * the subscription unregisters it. Permission failures arrive as onError instead of being thrown.
 */
package com.raltafen.airportcarrental.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.database.StringSharedProp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class GpsLocationProvider {

    private static final String TAG = "GpsLocationProvider";
    /**
     * Zero time and zero distance ask the provider to report updates as soon as any arrive; the
     * listener completes after emitting anyway.
     */
    private static final long LOCATION_MIN_TIME_BETWEEN_UPDATES = 0;
    private static final float LOCATION_MIN_DISTANCE_BETWEEN_UPDATES = 0;

    private final LocationManager locationManager;
    private final Observable<Location> locationManagerObservable;
    private final StringSharedProp recentCoords;
    private final Gson gson;

    @Inject
    public GpsLocationProvider(@Named("recent_coords")StringSharedProp recentCoords, Gson gson, Context context) {
        this.recentCoords = recentCoords;
        this.gson = gson;
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // publish().refCount() lets concurrent subscribers share one underlying subscription, so
        // one listener serves them all while any subscriber remains. Once all of them dispose, the
        // next subscriber starts a fresh lookup.
        this.locationManagerObservable = new LocationManagerObservable(locationManager, recentCoords,gson).publish().refCount();
    }

    public Observable<Location> getLocation() {
        try {
            if (!recentCoords.isEmpty()) {

                // The stored JSON is what Listener.onLocationChanged wrote, so it carries the
                // timestamp that isOld checks.
                LocationCoords locationCoords = gson.fromJson(recentCoords.getValue(), LocationCoords.class);

                if (!locationCoords.isOld()) {
                    Timber.d(TAG + ": locationCoords from sharedprop");
                    // The rebuilt Location carries only latitude and longitude under the passive
                    // provider name; no other field is set.
                    Location location = new Location(LocationManager.PASSIVE_PROVIDER);
                    location.setLatitude(locationCoords.getLat());
                    location.setLongitude(locationCoords.getLon());
                    return Observable.just(location);
                }
            }

            Timber.d(TAG + ": locationManagerObservable");
            return locationManagerObservable;

        } catch (SecurityException e) {
            // user did not allow one or both location providers
            Timber.d(TAG + ": SecurityException");
            return Observable.error(e);
        }

    }


    /**
     * Cold observable that performs the actual lookup once per subscription, which the refCount
     * wrapper turns into once per connection.
     */
    static final class LocationManagerObservable extends Observable<Location> {

        private final LocationManager locationManager;
        private final StringSharedProp recentCoords;
        private final Gson gson;

        public LocationManagerObservable(LocationManager locationManager, StringSharedProp recentCoords, Gson gson) {
            this.locationManager = locationManager;
            this.recentCoords = recentCoords;
            this.gson = gson;
        }

        @Override
        protected void subscribeActual(Observer<? super Location> observer) {
            Listener listener = new Listener(locationManager, observer, recentCoords,gson);

            try {
                // The last GPS fix is tried first and the network fix second; either one ends the
                // stream at once with a single onNext followed by onComplete.
                Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (lastKnownLocation == null) {
                    lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }

                if (lastKnownLocation != null) {
                    Timber.d(TAG + " LastKnownLocation using " + lastKnownLocation.getProvider() + " provider");
                    observer.onNext(lastKnownLocation);
                    observer.onComplete();
                } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Timber.d(TAG + " using NETWORK provider");
                    // The Listener is handed to onSubscribe before updates are requested, so a
                    // downstream dispose reaches onDispose and unregisters it.
                    observer.onSubscribe(listener);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_MIN_TIME_BETWEEN_UPDATES, LOCATION_MIN_DISTANCE_BETWEEN_UPDATES, listener);
                } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Timber.d(TAG + " using GPS provider");
                    observer.onSubscribe(listener);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_MIN_TIME_BETWEEN_UPDATES, LOCATION_MIN_DISTANCE_BETWEEN_UPDATES, listener);
                } else {
                    Timber.d(TAG + " GPS/NETWORK providers NOT available");
                    // With neither provider enabled, the stream completes empty: subscribers get
                    // neither a location nor an error.
                    observer.onComplete();
                }

            } catch (SecurityException e) {
                // user did not allow one or both location providers
                observer.onError(e);
            }
        }

    }

    /**
     * Bridges LocationManager callbacks to a single observer. MainThreadDisposable runs onDispose
     * on the main thread, which is where removeUpdates is called.
     */
    static final class Listener extends MainThreadDisposable implements LocationListener {

        private final LocationManager locationManager;
        private final Observer<? super Location> observer;
        private final Gson gson;
        private final StringSharedProp recentCoords;

        public Listener(LocationManager locationManager, Observer<? super Location> observer, StringSharedProp recentCoords, Gson gson) {
            this.locationManager = locationManager;
            this.observer = observer;
            this.recentCoords = recentCoords;
            this.gson = gson;
        }

        @Override
        public void onLocationChanged(Location location) {
            try {
                // The LocationCoords constructor stamps each fix with the current time, which
                // restarts the 24-hour freshness window.
                String coords = gson.toJson(new LocationCoords(location.getLatitude(),location.getLongitude()));
                recentCoords.setValue(coords);
            }catch (Throwable err){
                // caching the coordinates is best effort only
            }

            // Emits the fix and completes right away, making each subscription a single-value
            // request; the isDisposed check keeps a late callback from emitting after the
            // subscriber has gone.
            if (!isDisposed()) {
                observer.onNext(location);
                observer.onComplete();
            }
        }

        /**
         * Status and provider on/off callbacks are ignored; they neither emit nor end the stream.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        protected void onDispose() {
            Timber.d(TAG + " onDispose, remove listener");
            locationManager.removeUpdates(this);
        }

    }


    /**
     * JSON shape stored in the recent-coords property. When Gson reads it back, the fields come
     * from the JSON, so ts keeps the time of the original fix.
     */
    public static class LocationCoords {
        private double lat;
        private double lon;
        private long ts;

        public LocationCoords(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
            ts = System.currentTimeMillis();
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public long getTs() {
            return ts;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public boolean isOld() {
            // Counts as stale once more than 86,400,000 ms (24 hours) have passed since ts. For
            // example, a fix stored at 10:00 is still used at 09:59 the next day but not at 10:01.
            // A ts in the future never counts as old.
            return System.currentTimeMillis() - ts > 24 * 60 * 60 * 1000;
        }
    }
}
