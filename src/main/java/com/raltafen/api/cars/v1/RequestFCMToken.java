package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying a new FCM token and the previous one it replaces. With no constructor both
 * start null, and Gson by default leaves an unset one out of the JSON.
 */
public class RequestFCMToken {
    @SerializedName("fcm_token")
    @Expose
    private String fcm_token;
    @SerializedName("old_fcm_token")
    @Expose
    private String old_fcm_token;

    public String getOld_fcm_token() {
        return old_fcm_token;
    }

    public void setOld_fcm_token(String old_fcm_token) {
        this.old_fcm_token = old_fcm_token;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }
}
