/*
 * Supplies the backend settings response and derives the app's user settings from it.
 * settingsObservable uses a cached response younger than ten days, and otherwise fetches from the
 * network, which rewrites the cached response and its timestamp. If the fetch fails, it falls back
 * to any cached response whatever its age, and re-raises the network error when there is none.
 * appSettingsObservable maps each response onto the single injected AppSettings object, which it
 * mutates and emits every time.
 */
package com.raltafen.airportcarrental.service;

import android.telephony.TelephonyManager;

import com.raltafen.airportcarrental.api.ApiProxyError;
import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.rx.RxUtils;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.ResponseSettings;
import com.raltafen.api.cars.v1.settings.Detected;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Locale;

import javax.inject.Inject;

public class SettingsProvider {

    /**
     * The response and its fetch time, in epoch seconds, are stored under separate keys, so
     * freshness can be checked without reading the response.
     */
    private static final String CACHE_SETTINGS = "cache_settings";
    private static final String CACHE_SETTINGS_TS = "cache_settings_ts";

    // ten days, in seconds
    private static final long SETTINGS_TTL = 864000L;

    private final CarsApiClient carsApiClient;
    private final DiskCache diskCache;
    private final AppSettings appSettings;
    private final TelephonyManager telephonyManager;
    private final Locale currentLocale;

    @Inject
    public SettingsProvider(CarsApiClient carsApiClient, DiskCache diskCache, AppSettings appSettings,
                            TelephonyManager telephonyManager, Locale currentLocale) {
        this.carsApiClient = carsApiClient;
        this.diskCache = diskCache;
        this.appSettings = appSettings;
        this.telephonyManager = telephonyManager;
        this.currentLocale = currentLocale;
    }

    public Observable<AppSettings> appSettingsObservable() {
        return settingsObservable().map(settings -> {
            String countryCode;

            // Set the app settings to the nationality obtained from the persisted settings
            // response given by the backend

            if (this.telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
                countryCode = this.telephonyManager.getNetworkCountryIso();
            } else {
                countryCode = "";
            }

            // Only an empty AppSettings takes the backend-detected country and currency and the
            // device language; values that are already set are kept.
            if (this.appSettings.isEmpty()) {
                Detected detected = settings.getDetected();

                this.appSettings.setDefaultNationality(detected.getCountry());
                this.appSettings.setCurrency(detected.getCurrency());
                this.appSettings.setLanguage(this.currentLocale.getLanguage());
                this.appSettings.setLocationService(true);
            }

            if (!TextUtils.isEmpty(countryCode)) {
                // The network code is upper-cased before it is compared. For example, "gb" with a
                // stored "AU" sets nationality GB and currency GBP, while "au" with a stored "AU"
                // changes nothing.
                if (!countryCode.toUpperCase().equals(this.appSettings.getDefaultNationality())) {

                    countryCode = countryCode.toUpperCase();
                    this.appSettings.setDefaultNationality(countryCode);
                    if ("AU".equals(countryCode)) {
                        this.appSettings.setCurrency("AUD");
                    } else if ("NZ".equals(countryCode)) {
                        this.appSettings.setCurrency("NZD");
                    } else if ("CA".equals(countryCode)) {
                        this.appSettings.setCurrency("CAD");
                    } else if ("US".equals(countryCode)) {
                        this.appSettings.setCurrency("USD");
                    } else if ("GB".equals(countryCode)) {
                        this.appSettings.setCurrency("GBP");
                    } else if ("FR".equals(countryCode) || "DE".equals(countryCode) ||
                            "AT".equals(countryCode) || "BE".equals(countryCode)) {
                        this.appSettings.setCurrency("EUR");
                    } else {
                        // Any country not listed clears the currency to the empty string rather
                        // than keeping the previous one.
                        this.appSettings.setCurrency("");
                    }
                }
            }

            // Validate the current settings against the persisted Settings response

            this.appSettings.validateCurrentSettings(settings);

            // Subscribers receive the same instance that this lambda mutated.
            return this.appSettings;
        });
    }

    public Observable<ResponseSettings> settingsObservable() {
        // false selects the age-checked read. After a network failure, the true read ignores age
        // and passes on the original error when nothing is cached.
        return getResponseSettingsLocally(false, null).switchIfEmpty(
                getResponseSettingsFromNetwork().onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ResponseSettings>>() {
                    @Override
                    public ObservableSource<? extends ResponseSettings> apply(Throwable e) throws Exception {
                        return getResponseSettingsLocally(true, (Exception) e);
                    }
                }));
    }

    private Observable<ResponseSettings> getResponseSettingsLocally(boolean isLatestEntry, Exception networkError) {

        // In the fallback path there is no timestamp check, so any stored response is emitted
        // however old it is.
        if (isLatestEntry) {
            return Observable.defer(() -> {
                ResponseSettings settings = diskCache.getEntry(CACHE_SETTINGS, ResponseSettings.class);

                if (settings != null) {
                    return Observable.just(settings);
                } else {
                    throw networkError;
                }
            });
        }

        return Observable.defer(() -> {
            Long timestamp = diskCache.getEntry(CACHE_SETTINGS_TS, Long.class);
            // A missing timestamp, or an age above SETTINGS_TTL, yields empty, which triggers the
            // network fetch. For example, stored 1000000 and now 1900000 give an age of 900000,
            // which exceeds 864000, so the cache is skipped.
            if (timestamp == null ||
                    System.currentTimeMillis() / 1000L - timestamp > SETTINGS_TTL) {
                return Observable.empty();
            }

            return RxUtils.fromNullable(diskCache.getEntry(CACHE_SETTINGS, ResponseSettings.class));
        });
    }

    private Observable<ResponseSettings> getResponseSettingsFromNetwork() {
        return carsApiClient.settings().doOnNext(response -> {
            // The status is checked before the writes, so a non-OK reply errors the stream,
            // leading to the stale-cache fallback, and leaves the cached response untouched.
            if (!"OK".equalsIgnoreCase(response.getStatus()))
                throw new ApiProxyError(response.getMessage());

            // The timestamp written next is what getResponseSettingsLocally compares with
            // SETTINGS_TTL. The lifetime passed to putEntry here is a separate limit.
            diskCache.putEntry(CACHE_SETTINGS, response, 31536000L);
            diskCache.putEntry(CACHE_SETTINGS_TS, System.currentTimeMillis() / 1000L,
                    31536000L);
        });
    }
}
