/*
 * Wraps two Boolean flags read from the "allowmodify" and "allowcancel" keys of a booking
 * response.
 */
package com.raltafen.api.cars.v1.responseBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Permissions {
    /**
     * Both flags are boxed Booleans with no default, so a key missing from the JSON leaves null.
     * Callers that unbox them must check for null first.
     */
    @SerializedName("allowmodify")
    @Expose
    private Boolean allowmodify;
    @SerializedName("allowcancel")
    @Expose
    private Boolean allowcancel;

    public Boolean getAllowmodify() {
        return allowmodify;
    }

    public void setAllowmodify(Boolean allowmodify) {
        this.allowmodify = allowmodify;
    }

    public Boolean getAllowcancel() {
        return allowcancel;
    }

    public void setAllowcancel(Boolean allowcancel) {
        this.allowcancel = allowcancel;
    }
}
