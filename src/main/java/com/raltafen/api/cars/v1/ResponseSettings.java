/*
 * Gson model of app settings: lists of Currency, Language and Phone entries, the Detected values,
 * and the contact Email, which has its own nested model. Lists default to empty and strings to "".
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.settings.Currency;
import com.raltafen.api.cars.v1.settings.Detected;
import com.raltafen.api.cars.v1.settings.Language;
import com.raltafen.api.cars.v1.settings.Phone;

import java.util.ArrayList;
import java.util.List;

public class ResponseSettings {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";
    @SerializedName("currencies")
    @Expose
    private List<Currency> currencies=new ArrayList<>();
    @SerializedName("languages")
    @Expose
    private List<Language> languages=new ArrayList<>();
    /**
     * detected and email have no defaults and are null when the key is absent, unlike the lists.
     */
    @SerializedName("detected")
    @Expose
    private Detected detected;
    @SerializedName("email")
    @Expose
    private Email email;
    @SerializedName("phones")
    @Expose
    private List<Phone> phones=new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Getters return the object's own lists, so a change made by one caller is seen by every later
     * caller of the same instance.
     */
    public List<Currency> getCurrencies() {
        return currencies;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public Detected getDetected() {
        return detected;
    }

    public Email getEmail() {
        return email;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    /**
     * Contact e-mail address and the subject line to prefill.
     */
    public static class Email {
        /**
         * Both fields default to "", so a missing address yields an empty string rather than null.
         */
        @SerializedName("address")
        @Expose
        private String address="";
        @SerializedName("subject")
        @Expose
        private String subject="";

        public String getAddress() {
            return address;
        }

        public String getSubject() {
            return subject;
        }
    }
}
