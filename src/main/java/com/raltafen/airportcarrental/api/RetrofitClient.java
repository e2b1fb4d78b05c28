package com.raltafen.airportcarrental.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.service.AppSettings;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A CarsApiClient for code that has no injector. It points at the same API endpoint as
 * NetworkModule's: AppSettings.getAPIEndpoint() over the API_ENDPOINT preference, read once
 * when the instance is made.
 */
public class RetrofitClient {

    private static RetrofitClient instance;

    private final CarsApiClient myApi;

    private RetrofitClient(String baseUrl) {
        myApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CarsApiClient.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            SharedPreferences preferences = applicationContext().getSharedPreferences(
                    "com.raltafen.airportcarrental.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
            // Only the endpoint prop is read, so the other settings are not needed here.
            AppSettings appSettings = new AppSettings(null, null, null, null,
                    new StringSharedProp(preferences, "API_ENDPOINT"));
            instance = new RetrofitClient(appSettings.getAPIEndpoint());
        }
        return instance;
    }

    public CarsApiClient getMyApi() {
        return myApi;
    }

    /**
     * The running application, from the framework's ActivityThread (there is no injector here).
     */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}
