package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.requestCartUpdate.Customer;
import com.raltafen.api.cars.v1.requestCartUpdate.ExtraQty;
import com.raltafen.api.cars.v1.requestCartUpdate.Payment;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for a cart update, holding cart and booking references, an FCM token, a promo code,
 * the chosen extras, customer and payment objects, a flight string and a subscribe flag.
 */
public class RequestCartUpdate {

    @SerializedName("cart_ref")
    @Expose
    private String cart_ref;
    @SerializedName("booking_ref")
    @Expose
    private String booking_ref;
    @SerializedName("fcm_token")
    @Expose
    private String fcm_token;
    @SerializedName("promo")
    @Expose
    private String promo;
    @SerializedName("extras")
    @Expose
    private List<ExtraQty> extras;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("flight")
    @Expose
    private String flight;
    @SerializedName("subscribe")
    @Expose
    private Boolean subscribe;
    @SerializedName("payment")
    @Expose
    private Payment payment;

    /**
     * Only cart_ref and extras get defaults, so under Gson's default settings they are always
     * written, as "" and [] when untouched. Every other unset field is null and left out of the
     * JSON.
     */
    public RequestCartUpdate() {
        this.cart_ref = "";
        this.extras = new ArrayList<>();
    }

    public String getBooking_ref() {
        return booking_ref;
    }

    public void setBooking_ref(String booking_ref) {
        this.booking_ref = booking_ref;
    }

    public String getCart_ref() {
        return cart_ref;
    }

    public void setCart_ref(String cart_ref) {
        this.cart_ref = cart_ref;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    public String getPromo() {
        return promo;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    /**
     * Returns the live list, so callers can add ExtraQty entries to it in place instead of calling
     * setExtras.
     */
    public List<ExtraQty> getExtras() {
        return extras;
    }

    /**
     * Setting null drops extras from the serialized request under default Gson settings, whereas
     * the empty default sends an empty array.
     */
    public void setExtras(List<ExtraQty> extras) {
        this.extras = extras;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getFlight() {
        return flight;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public Boolean getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Boolean subscribe) {
        this.subscribe = subscribe;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }
}
