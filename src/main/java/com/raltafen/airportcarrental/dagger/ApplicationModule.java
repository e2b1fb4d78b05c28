/*
 * Supplies the app-wide objects that Dagger injects: the Application as Context, two private
 * SharedPreferences files, JSON and disk caching, image loading, Rx scheduler helpers, and screen,
 * locale and system-service lookups. Methods marked @Singleton build their object once per
 * component, and the others build a fresh one on every injection, so the date range and locale are
 * read again each time. Context feeds most providers, and Gson plus Context build the DiskCache
 * that JsonViewState wraps. Providing the default UiSchedulersTransformer also changes the global
 * main-thread scheduler as a side effect.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.jakewharton.disklrucache.DiskLruCache;
import com.raltafen.airportcarrental.IntentStarter;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.viewstate.JsonViewState;
import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.database.DiskCacheLRUBased;
import com.raltafen.airportcarrental.database.DiskCacheNull;
import com.raltafen.airportcarrental.rx.ProductionUiSchedulersTransformer;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.utils.ScreenMetrics;
import com.raltafen.airportcarrental.widget.picasso.CompanyLogoBorderTransformation;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import timber.log.Timber;

@Module
public class ApplicationModule {
    /**
     * The Application doubles as the only Context in the graph, so injected contexts live as long
     * as the process.
     */
    private final Application app;
    public ApplicationModule(Application app) {
        this.app = app;
        // Asks Google Play services to update the security provider before anything is injected;
        // both failure kinds are only printed, so construction always continues and later network
        // code runs with whatever provider the device already has.
        try {
            ProviderInstaller.installIfNeeded(app);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

    }

    @Provides
    @Singleton
    Context providesContext() {
        return app;
    }

    @Provides
    @Singleton
    LocalBroadcastManager providesLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    /**
     * Preferences live in their own named file rather than the default preferences file;
     * MODE_PRIVATE limits access to this app's user id.
     */
    @Provides
    @Singleton
    @Named("default_preferences")
    SharedPreferences providesSharedPreferences() {
        Timber.d("INSTANCE: default_preferences: instance created");
        return app.getSharedPreferences(
                "com.raltafen.airportcarrental.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named("secrets_preferences")
    SharedPreferences providesSecretsSharedPreferences() {
        Timber.d("INSTANCE: secrets_preferences: instance created");
        return app.getSharedPreferences(
                "com.raltafen.airportcarrental.SECRETS_FILE_KEY", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    Gson providesGson() {
        Timber.d("INSTANCE: Gson: instance created");
        return new Gson();
    }

    @Provides
    @Singleton
    PhoneNumberUtil providesPhoneNumberUtil() {
        return PhoneNumberUtil.getInstance();
    }

    @Provides
    @Singleton
    IntentStarter providesIntentStarter() {
        return new IntentStarter();
    }

    /**
     * Entries go into a "cache" subfolder of the app cache directory, capped at 10 * 1024 * 1024 =
     * 10,485,760 bytes, with least recently used entries evicted past that.
     */
    @Provides
    @Singleton
    DiskCache providesCache(Gson gson, Context context) {
        File cacheDirectory = new File(context.getCacheDir(), "cache");
        // DiskLruCache discards any existing cache whose journal records a different app version,
        // so changing this number empties the cache on the next open.
        int appVersion = 30129;
        long size = 10 * 1024 * 1024; //10mb
        // Each cache entry holds two separate values under one key.
        int valueCount = 2;
        try {
            DiskLruCache diskLruCache = DiskLruCache.open(cacheDirectory, appVersion, valueCount,
                    size);
            return new DiskCacheLRUBased(diskLruCache, gson);
        } catch (IOException e) {
            // When the cache cannot be opened, a DiskCacheNull stands in so every consumer still
            // receives a non-null DiskCache.
            return new DiskCacheNull();
        }
    }

    @Provides
    @Singleton
    Picasso providesPicasso(Context applicationContext) {
        // A single shared Picasso whose listener logs the URI of any failed load under the
        // "Picasso" tag.
        Picasso picasso = new Picasso.Builder(applicationContext)
                .listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                        Log.e("Picasso", "Failed to load image:" + uri);
                    }
                })
                .build();
        return picasso;
    }

    /**
     * getDimension returns pixels as a float, and the cast truncates, so 4.75 px becomes a 4 px
     * radius; the second argument is a margin of zero.
     */
    @Provides
    RoundedCornersTransformation providesRoundedCornersTransformation(Context context) {
        return new RoundedCornersTransformation(
                (int) context.getResources().getDimension(R.dimen.company_logo_corners), 0);
    }

    @Provides
    CompanyLogoBorderTransformation providesCompanyLogoBorderTransformation(Context context) {
        // Corner radius and border width come from dimension resources, both truncated to whole
        // pixels, with the border drawn in the light_grey color.
        return new CompanyLogoBorderTransformation((int) context.getResources().getDimension(R
                .dimen.company_logo_corners), ContextCompat.getColor(context, R.color.light_grey),
                (int) context.getResources().getDimension(R.dimen.company_logo_border));
    }

    /**
     * Unscoped, so each injection gets its own JsonViewState, though all of them share the
     * singleton DiskCache.
     */
    @Provides
    JsonViewState providesJsonViewState(DiskCache diskCache) {
        return new JsonViewState(diskCache);
    }

    @Provides
    @Singleton
    UiSchedulersTransformer providesUiSchedulersTransformer() {
        // Because this provider is a singleton, the handler is installed only once, when the
        // default transformer is first injected; AndroidSchedulers.mainThread() calls made before
        // that point still return the default scheduler.
        Scheduler uiScheduler =
                AndroidSchedulers.from(Looper.getMainLooper(), true);

        // Replace the default main-thread scheduler with an async one
        RxAndroidPlugins.setMainThreadSchedulerHandler(defaultScheduler -> uiScheduler);
        return ProductionUiSchedulersTransformer.createWithIOScheduler();
    }

    /**
     * Unscoped variant selected by the "computation" name; unlike the default transformer it
     * leaves the global main-thread scheduler alone.
     */
    @Provides
    @Named("computation")
    UiSchedulersTransformer providesUiSchedulersComputationTransformer() {
        return ProductionUiSchedulersTransformer.createWithComputeScheduler();
    }

    /**
     * Unscoped variant under the "background" name; it does not touch the global main-thread
     * scheduler either.
     */
    @Provides
    @Named("background")
    UiSchedulersTransformer providesUiSchedulersBackgoundTransformer() {
        return ProductionUiSchedulersTransformer.createWithIOSchedulerOnly();
    }

    @Provides
    @Named("dates_range")
    Pair<Date, Date> providesDatesRange() {
        // From is now minus one day; the same calendar is then moved forward one day, one year and
        // three months, so for day D the range is D−1 to D plus one year and three months, keeping
        // the current time of day. Adding months clamps the day to the target month's length, so a
        // 31st can become a 30th.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        Date fromDate = c.getTime();
        c.add(Calendar.DATE, 1);
        c.add(Calendar.YEAR, 1);
        c.add(Calendar.MONTH, 3);
        return Pair.create(fromDate, c.getTime());
    }

    @Provides
    @Singleton
    @Named("service_requests")
    List<String> providesServiceRequests() {
        // One shared, synchronized list for the whole component; single calls are synchronized,
        // but iterating it still needs a synchronized block on the list itself.
        return Collections.synchronizedList(new ArrayList<>());
    }

    @Provides
    @Singleton
    ScreenMetrics providesScreenMetrics(Context context) {
        ScreenMetrics screenMetrics = new ScreenMetrics();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Pixels divided by density give dp, for example 1080 px at density 2.625 gives about
        // 411.4 dp; as a singleton, the values reflect the display when it is first injected.
        screenMetrics.dpHeight = displayMetrics.heightPixels / displayMetrics.density;
        screenMetrics.dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        return screenMetrics;
    }

    @Provides
    NotificationManager providesNotificationManager(Context context) {
        // Context.getSystemService(Class) exists only from API 23, so older devices use the
        // string-keyed lookup and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getSystemService(NotificationManager.class);
        }
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    TelephonyManager providesTelephonyManager(Context context) {
        // Same API 23 split as the notification manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getSystemService(TelephonyManager.class);
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Provides
    Locale providesCurrentLocale(Context context) {
        // Takes the first entry of the configuration's locale list, which is the user's
        // top-preference locale.
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }
}
