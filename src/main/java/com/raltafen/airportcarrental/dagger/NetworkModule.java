/*
 * Builds the networking objects. The AppSettings endpoint string becomes the Retrofit base URL for
 * CarsApiClient, which runs on a cached OkHttpClient carrying the language interceptor.
 * TokenService gets its own bare client, with a base URL read from the default preferences. The
 * @Singleton providers are built once per singleton component, so all CarsApiClient calls share
 * one HTTP cache and one interceptor chain. Methods without a modifier are package-private, which
 * works because the generated factories calling them sit in the same package.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.api.TokenService;
import com.raltafen.airportcarrental.network.CustomTimeoutsInterceptor;
import com.raltafen.airportcarrental.network.LanguageInterceptor;
import com.raltafen.airportcarrental.network.NetworkChecker;
import com.raltafen.airportcarrental.service.AppSettings;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@dagger.Module
public class NetworkModule {

    /**
     * This provider is unscoped, so it asks AppSettings again each time a consumer is built. The
     * singleton CarsApiClient keeps whatever value it received when it was first created.
     */
    @Provides
    @Named("api_endpoint")
    public String providesApiEndpoint(AppSettings appSettings){
        return appSettings.getAPIEndpoint();
    }

    @Provides
    @Singleton
    public OkHttpClient providesOkHttpClient(Context context, LanguageInterceptor languageInterceptor) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // Set cache size and location
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        // 10 * 1024 * 1024 gives 10,485,760 bytes, stored in a networkcache folder under the app's
        // cache directory.
        Cache cache = new Cache(new File(context.getCacheDir(), "networkcache"), cacheSize);
        // Set the client timeouts and cache
        okHttpClient
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .cache(cache);
        // Application interceptors run in the order they are added, so the language interceptor
        // sees each request before CustomTimeoutsInterceptor does.
        okHttpClient.addInterceptor(languageInterceptor);
        okHttpClient.addInterceptor(new CustomTimeoutsInterceptor());
        return okHttpClient.build();
    }

    @Provides
    @Singleton
    public CarsApiClient providesCarsApiService(OkHttpClient okHttpClient, @Named("api_endpoint") String url){
        Timber.d("API endpoint: " + url);
        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the endpoint is not a
        // valid HTTP URL or its path doesn't end in a slash. A bad AppSettings value therefore
        // fails here, when the client is first injected.
        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient).build().create(CarsApiClient.class);
    }

    @Provides
    @Singleton
    public NetworkChecker providesNetworkChecker(Context context) {
        return new NetworkChecker(context);
    }


    @Provides
    @Singleton
    TokenService tokenizeRetrofit(@Named("default_preferences") SharedPreferences preferences) {
        // This client is built separately from the singleton one, so token calls get neither the
        // disk cache, the language interceptor nor the custom timeouts interceptor. They run on
        // OkHttp's default timeouts.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Payment data must not reach the logs, so bodies are not logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // No call adapter factory is added, so TokenService methods must return plain Retrofit
        // Call types, not RxJava ones.
        return new Retrofit.Builder()
                // TokenService posts to this base; the TOKENIZE_ENDPOINT setting can replace it.
                .baseUrl(preferences.getString("TOKENIZE_ENDPOINT", "https://securepay.example/"))
                .client(client)
                // The payment presenter updates its view from the callback: Retrofit picks the
                // main thread only when it detects Dalvik, so it is named here for any host.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenService.class);
    }
}
