/*
 * Holds the user's nationality, language, currency and location-service flag in stored properties,
 * each with an in-memory copy, plus an API endpoint read straight from its property. Getters load
 * a property once and keep it in a field, and setters write both the field and the property so the
 * two stay in step. validateCurrentSettings reconciles these values with a ResponseSettings from
 * the server: it picks a currency from the detected country, fills an empty nationality and falls
 * back to English. Being a Singleton, one instance and its cached fields are shared by everything
 * that injects it.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.ResponseSettings;
import com.raltafen.api.cars.v1.settings.Currency;
import com.raltafen.api.cars.v1.settings.Language;
import com.raltafen.utils.Lists;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class AppSettings {

    private final StringSharedProp nationalityProp;
    private final StringSharedProp languageProp;
    private final StringSharedProp currencyProp;
    private final StringSharedProp apiEndpointProp;
    /**
     * Cached values; null means "not read yet", so a property whose stored value is itself null is
     * read again on every getter call.
     */
    private String nationality;
    private String language;
    private String currency;
    /**
     * Boxed so that null can mean "not loaded", which is distinct from a loaded false.
     */
    private Boolean locationService;
    private final BooleanSharedProp locationServiceProp;

    @Inject
    public AppSettings(
            @Named("app_nationality") StringSharedProp nationalityProp,
            @Named("app_language") StringSharedProp languageProp,
            @Named("app_currency") StringSharedProp currencyProp,
            @Named("app_location") BooleanSharedProp locationServiceProp,
            @Named("api_endpoint") StringSharedProp apiEndpointProp
    ) {
        this.nationalityProp = nationalityProp;
        this.languageProp = languageProp;
        this.currencyProp = currencyProp;
        this.locationServiceProp = locationServiceProp;
        this.apiEndpointProp = apiEndpointProp;
    }

    /**
     * Reads nationalityProp only on the first call, or while the cache is still null; later calls
     * return the field.
     */
    public String getDefaultNationality() {
        if (nationality == null) {
            nationality = nationalityProp.getValue();
        }
        return nationality;
    }

    public String getLanguage() {
        if (language == null) {
            language = languageProp.getValue();
        }
        return language;
    }

    public String getCurrency() {
        if (currency == null) {
            currency = currencyProp.getValue();
        }
        return currency;
    }

    public boolean isLocationServiceEnabled() {
        if (locationService == null) {
            locationService = locationServiceProp.isTrue();
        }
        return locationService;
    }

    /**
     * Sets the cache first, then persists, so the getter agrees with storage at once; a null
     * argument resets the cache and the next getter reads the property again.
     */
    public void setDefaultNationality(String nationality) {
        this.nationality = nationality;
        nationalityProp.setValue(nationality);
    }

    public void setLanguage(String language) {
        this.language = language;
        languageProp.setValue(language);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        currencyProp.setValue(currency);
    }

    public void setLocationService(Boolean value) {
        this.locationService = value;
        locationServiceProp.setValue(value);
    }

    /**
     * Stores only values that are non-empty and start with "http", which also accepts "https"
     * URLs; any other value is ignored and the previous endpoint stays in place.
     */
    public void setAPIEndpoint(String value) {
        if (!TextUtils.isEmpty(value) && value.startsWith("http")) {
            apiEndpointProp.setValue(value);
        }
    }

    public void removeAPIEndpoint() {
        apiEndpointProp.clear();
    }

    /**
     * With nothing stored, the built-in default URL is returned, so removeAPIEndpoint in effect
     * resets to that default.
     */
    public String getAPIEndpoint() {
        if (apiEndpointProp.isEmpty()) {
            return "https://api.service.carrental.example/mobile-app-api/prod-android/";
        } else {
            return apiEndpointProp.getValue();
        }
    }

    /**
     * True if any one of the three string properties is empty; for example, nationality and
     * language set but currency empty gives true. The location flag and the endpoint are not
     * checked.
     */
    public boolean isEmpty() {
        return nationalityProp.isEmpty()
                || languageProp.isEmpty()
                || currencyProp.isEmpty();
    }

    /**
     * Goes through the getters, so building this string also loads and caches any value not read
     * yet.
     */
    @Override
    public String toString() {
        return "AppSettings{" +
                "nationality='" + getDefaultNationality() + '\'' +
                ", language='" + getLanguage() + '\'' +
                ", currency='" + getCurrency() + '\'' +
                ", apiURL='" + getAPIEndpoint() + '\'' +
                ", locationService=" + (isLocationServiceEnabled() ? "true" : "false") +
                '}';
    }

    /**
     * Runs three independent checks in order: currency, then nationality, then language. Every
     * correction goes through a setter and is therefore persisted immediately.
     */
    public void validateCurrentSettings(ResponseSettings settings) {
        List<Currency> currencies = settings.getCurrencies();

        /** Validate we have the right currency code for the selected country */
        Currency currency = Lists.find(currencies, c -> c.getCode().equals(getCurrency()));
        final String country = settings.getDetected().getCountry();
        // Replaces the currency only when the current one is not among the server's codes. For
        // example, stored "JPY" absent, detected country "DE" and "EUR" listed gives "EUR";
        // country "JP" reaches the final else. Each branch needs both the country match and that
        // code in the server list.
        if (currency == null) {
            if ("AU".equals(country) && Lists.find(currencies, c -> c.getCode().equals("AUD")) != null) {
                setCurrency("AUD");
            } else if ("NZ".equals(country) && Lists.find(currencies, c -> c.getCode().equals("NZD")) != null) {
                setCurrency("NZD");
            } else if ("CA".equals(country) && Lists.find(currencies, c -> c.getCode().equals("CAD")) != null) {
                setCurrency("CAD");
            } else if ("US".equals(country) && Lists.find(currencies, c -> c.getCode().equals("USD")) != null) {
                setCurrency("USD");
            } else if ("GB".equals(country) && Lists.find(currencies, c -> c.getCode().equals("GBP")) != null) {
                setCurrency("GBP");
            } else if (
                    ("FR".equals(country) || "DE".equals(country) || "AT".equals(country) || "BE".equals(country))
                    && Lists.find(currencies, c -> c.getCode().equals("EUR")) != null
            ) {
                setCurrency("EUR");
            } else {
                setCurrency("");
            }
        }

        /** Validate we have the right nationality code for the selected country */
        if (TextUtils.isEmpty(getDefaultNationality())) {
            setDefaultNationality(country);
        }

        /** Validate we have the right language code for the selected language */
        List<Language> languages = settings.getLanguages();
        // Any stored language whose code is not in the server's list, including none stored,
        // becomes "en", whether or not "en" is itself listed.
        Language language = Lists.find(languages, l -> l.getCode().equals(getLanguage()));
        if (language == null) {
            setLanguage("en");
        }
    }
}
