package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body with a booking reference, a cancellation-fee acceptance flag, and a reason type and
 * message.
 */
public class RequestCancel {
    /**
     * With no constructor every field starts null, and Gson by default leaves null fields out of
     * the JSON, so any field not set is absent from the request. The boxed Boolean therefore has
     * three states: true, false or omitted.
     */
    @SerializedName("booking_ref")
    @Expose
    private String booking_ref;
    @SerializedName("cancellation_fee_accepted")
    @Expose
    private Boolean cancellation_fee_accepted;
    @SerializedName("reason_type")
    @Expose
    private String reason_type;
    @SerializedName("reason_message")
    @Expose
    private String reason_message;

    public String getBooking_ref() {
        return booking_ref;
    }

    public void setBooking_ref(String booking_ref) {
        this.booking_ref = booking_ref;
    }

    public Boolean getCancellation_fee_accepted() {
        return cancellation_fee_accepted;
    }

    public void setCancellation_fee_accepted(Boolean cancellation_fee_accepted) {
        this.cancellation_fee_accepted = cancellation_fee_accepted;
    }

    public String getReason_type() {
        return reason_type;
    }

    public void setReason_type(String reason_type) {
        this.reason_type = reason_type;
    }

    public String getReason_message() {
        return reason_message;
    }

    public void setReason_message(String reason_message) {
        this.reason_message = reason_message;
    }
}
