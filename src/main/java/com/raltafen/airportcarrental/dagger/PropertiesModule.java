/*
 * Binds named preference wrappers that all sit on the @Named("default_preferences")
 * SharedPreferences. Each provider pairs that one preferences instance with a fixed key string and
 * returns a string, boolean or long wrapper. The providers are unscoped and package-private, so
 * the generated factories in this package call them directly, and each injection receives a fresh
 * wrapper.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.SharedPreferences;

import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.database.LongSharedProp;
import com.raltafen.airportcarrental.database.StringSharedProp;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PropertiesModule {
    /**
     * These strings are passed as keys into the default preferences. Changing one points its
     * wrapper at a different entry, so values already stored under the old key would no longer be
     * reached through it.
     */
    private static final String LAST_SEARCH_KEY = "LAST_SEARCH_KEY";
    private static final String RECENT_LOCATIONS = "RECENT_LOCATIONS";
    private static final String RECENT_COORDS = "RECENT_COORDS";
    private static final String LOGGED_ACCOUNT = "LOGGED_ACCOUNT";
    private static final String SKIP_LOGIN = "SKIP_LOGIN";
    private static final String APP_SETTINGS_NATIONALITY = "APP_SETTINGS_NATIONALITY";
    private static final String APP_SETTINGS_LANG = "APP_SETTINGS_LANG";
    private static final String APP_SETTINGS_CURRENCY = "APP_SETTINGS_CURRENCY";
    private static final String APP_SETTINGS_LOCATION = "APP_SETTINGS_LOCATION";
    private static final String NEWBOOKING_POLICY_OFFERED = "NEWBOOKING_POLICY_OFFERED";
    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String API_ENDPOINT = "API_ENDPOINT";
    private static final String NEW_VERSION_PROMPT = "NEW_VERSION_PROMPT";

    /**
     * Every injection gets a new wrapper, but they all read the same default preferences instance
     * under this key.
     */
    @Provides
    @Named("last_search_prop")
    StringSharedProp providesLastSearchProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, LAST_SEARCH_KEY);
    }

    @Provides
    @Named("recent_locations")
    StringSharedProp providesRecentLocationsProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, RECENT_LOCATIONS);
    }

    @Provides
    @Named("recent_coords")
    StringSharedProp providesRecentCoordsProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, RECENT_COORDS);
    }

    /**
     * Injection sites must use the exact qualifier string logged_account; a mismatch is reported
     * by Dagger as a missing binding at compile time.
     */
    @Provides
    @Named("logged_account")
    StringSharedProp providesAccessTokenProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, LOGGED_ACCOUNT);
    }

    @Provides
    @Named("skip_login")
    StringSharedProp providesSkipLoginProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, SKIP_LOGIN);
    }

    @Provides
    @Named("app_nationality")
    StringSharedProp providesAppNationalityProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, APP_SETTINGS_NATIONALITY);
    }

    @Provides
    @Named("app_language")
    StringSharedProp providesAppLanguageProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, APP_SETTINGS_LANG);
    }

    @Provides
    @Named("app_currency")
    StringSharedProp providesAppCurrencyProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, APP_SETTINGS_CURRENCY);
    }

    /**
     * This provider and newbooking_policy_offered are the two BooleanSharedProp bindings; the rest
     * here are string-valued, apart from new_version_prompt.
     */
    @Provides
    @Named("app_location")
    BooleanSharedProp providesAppLocationServiceProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new BooleanSharedProp(defaultPreferences, APP_SETTINGS_LOCATION);
    }

    @Provides
    @Named("newbooking_policy_offered")
    BooleanSharedProp providesNewBookingPolicyOfferedProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new BooleanSharedProp(defaultPreferences, NEWBOOKING_POLICY_OFFERED);
    }

    @Provides
    @Named("fcm_token")
    StringSharedProp providesFcmTokenProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, FCM_TOKEN);
    }

    /**
     * This qualifier name is also used by NetworkModule for a String. The two bindings stay
     * distinct because Dagger matches type and qualifier together.
     */
    @Provides
    @Named("api_endpoint")
    StringSharedProp providesAPIEndpointProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new StringSharedProp(defaultPreferences, API_ENDPOINT);
    }

    /**
     * The only LongSharedProp in this module; it stores its value under the NEW_VERSION_PROMPT
     * key.
     */
    @Provides
    @Named("new_version_prompt")
    LongSharedProp providesLastNewVersionPromtedProp(@Named("default_preferences") SharedPreferences defaultPreferences){
        return new LongSharedProp(defaultPreferences, NEW_VERSION_PROMPT);
    }
}
