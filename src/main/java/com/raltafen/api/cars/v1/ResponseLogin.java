/*
 * Gson model returned by the login endpoints: status and message, an access token and its type,
 * the AccountDetails, and registration and recovery texts.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseLogin {
    @SerializedName("status")
    @Expose
    private String status="";
    @SerializedName("message")
    @Expose
    private String message="";
    /**
     * access_token, access_type and account_details have no defaults, so they are null when the
     * response leaves them out. The String fields with "" defaults are never null for a missing
     * key.
     */
    @SerializedName("access_token")
    @Expose
    private String access_token;
    @SerializedName("access_type")
    @Expose
    private String access_type;
    @SerializedName("account_details")
    @Expose
    private AccountDetails account_details;
    @SerializedName("registration_message")
    @Expose
    private String registration_message="";
    @SerializedName("recover_message")
    @Expose
    private String recover_message="";

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAccess_type() {
        return access_type;
    }

    public AccountDetails getAccount_details() {
        return account_details;
    }

    public String getRegistration_message() {
        return registration_message;
    }

    public String getRecover_message() {
        return recover_message;
    }
}
