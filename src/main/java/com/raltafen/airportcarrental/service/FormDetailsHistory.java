/*
 * Keeps one FormDetails object for the app-wide singleton and moves it between three places. These
 * are the in-memory field, the DiskCache entry under the FORM_DETAILS key through load and save,
 * and an Android Bundle through saveInstanceState and restoreInstanceState. Until load or restore
 * succeeds, callers see the empty FormDetails created in the constructor.
 */
package com.raltafen.airportcarrental.service;

import android.os.Bundle;

import com.raltafen.airportcarrental.database.DiskCache;
import com.raltafen.airportcarrental.model.data.FormDetails;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FormDetailsHistory {

    private static final String FORM_DETAILS = "FORM_DETAILS";

    private final DiskCache diskCache;
    private FormDetails formDetails;

    @Inject
    public FormDetailsHistory(final DiskCache diskCache) {
        this.diskCache = diskCache;
        this.formDetails = new FormDetails();
    }

    public void load(){
        // A missing cache entry leaves the current details untouched.
        FormDetails cached = diskCache.getEntry(FORM_DETAILS, FormDetails.class);
        if (cached != null) {
            formDetails = cached;
        }
    }

    public void save(){
        diskCache.putEntry(FORM_DETAILS, formDetails);
    }

    public FormDetails getFormDetails() {
        return formDetails;
    }

    public void saveInstanceState(final Bundle outState){
        outState.putParcelable(FORM_DETAILS, formDetails);
    }

    /**
     * Returns true only when the bundle exists and holds a FormDetails under the key that
     * saveInstanceState writes; otherwise the current details stay in place.
     */
    public boolean restoreInstanceState(final Bundle savedInstanceState){
        if (savedInstanceState == null) {
            return false;
        }

        FormDetails formDetails = savedInstanceState.getParcelable(FORM_DETAILS);
        if (formDetails == null) {
            return false;
        }

        this.formDetails = formDetails;
        return true;
    }
}
