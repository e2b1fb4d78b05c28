/*
 * Models a booking response as a Gson data object: two status strings plus nested objects drawn
 * from several packages, each bound to a JSON key and reached through plain getters and setters.
 * Only status and message start non-null. Every nested object is null until the JSON supplies it
 * or a setter assigns it, so callers must check each one before reading into it.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.requestCartUpdate.Customer;
import com.raltafen.api.cars.v1.responseBooking.BookingChanged;
import com.raltafen.api.cars.v1.responseBooking.Driver;
import com.raltafen.api.cars.v1.responseBooking.Permissions;
import com.raltafen.api.cars.v1.responseBookingsList.Booking;

public class ResponseBooking {


    /**
     * status and message default to empty strings, so a response that lacks either key gives an
     * empty string instead of null.
     */
    @SerializedName("status")
    @Expose
    private String status = "";

    @SerializedName("message")
    @Expose
    private String message = "";

    @SerializedName("booking_changed")
    @Expose
    private BookingChanged booking_changed;

    /**
     * Booking is imported from the responseBookingsList package, so this response uses the same
     * booking type as the bookings list.
     */
    @SerializedName("booking")
    @Expose
    private Booking booking;

    @SerializedName("permissions")
    @Expose
    private Permissions permissions;

    /**
     * Customer is imported from the requestCartUpdate package, so one class describes the customer
     * both in that request package and in this response.
     */
    @SerializedName("customer")
    @Expose
    private Customer customer;

    @SerializedName("driver")
    @Expose
    private Driver driver;

    /**
     * policy reuses the Extra type that ResponseCart uses for its extras list and its own policy
     * field, while policy_offer has a separate PolicyOffer type.
     */
    @SerializedName("policy")
    @Expose
    private Extra policy;

    @SerializedName("policy_offer")
    @Expose
    private PolicyOffer policy_offer;

    /**
     * Fully qualified because the simple name Price in this package resolves to
     * com.raltafen.api.cars.v1.Price, a different type used by Quote.total.
     */
    @SerializedName("price")
    @Expose
    private com.raltafen.api.cars.v1.responseCart.Price price;

    @SerializedName("terms")
    @Expose
    private Terms terms;

    /**
     * pickup_instructions and contact_details share the ContentParagraph type but map to different
     * JSON keys.
     */
    @SerializedName("pickup_instructions")
    @Expose
    private ContentParagraph pickup_instructions;

    @SerializedName("contact_details")
    @Expose
    private ContentParagraph contact_details;



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BookingChanged getBooking_changed() {
        return booking_changed;
    }

    public void setBooking_changed(BookingChanged booking_changed) {
        this.booking_changed = booking_changed;
    }

    public Booking getBooking() {
        return booking;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Extra getPolicy() {
        return policy;
    }

    public void setPolicy(Extra policy) {
        this.policy = policy;
    }

    public PolicyOffer getPolicy_offer() {
        return policy_offer;
    }

    public void setPolicy_offer(PolicyOffer policy_offer) {
        this.policy_offer = policy_offer;
    }

    /**
     * The accessors repeat the fully qualified responseCart.Price type; switching them to the
     * short name would refer to a different class and no longer match the field.
     */
    public com.raltafen.api.cars.v1.responseCart.Price getPrice() {
        return price;
    }

    public void setPrice(com.raltafen.api.cars.v1.responseCart.Price price) {
        this.price = price;
    }

    public Terms getTerms() {
        return terms;
    }

    public void setTerms(Terms terms) {
        this.terms = terms;
    }

    public ContentParagraph getPickup_instructions() {
        return pickup_instructions;
    }

    public void setPickup_instructions(ContentParagraph pickup_instructions) {
        this.pickup_instructions = pickup_instructions;
    }

    public ContentParagraph getContact_details() {
        return contact_details;
    }

    public void setContact_details(ContentParagraph contact_details) {
        this.contact_details = contact_details;
    }
}
