/*
 * Represents one entry of a bookings-list response, mapped field by field from JSON keys through
 * Gson's SerializedName annotations. The company and category keys hold nested Supplier and
 * Category objects. Most String fields start as "" and most Integer fields as 0. When the object
 * is built through its no-argument constructor, a key absent from the JSON therefore reads back as
 * an empty value instead of null. The fields id, company, category and access_token have no
 * starting value and stay null when absent. All accessors are plain reads and writes with no
 * parsing or checks.
 */
package com.raltafen.api.cars.v1.responseBookingsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.Supplier;

public class Booking {
    /**
     * Unlike the other numeric fields, id has no default, so an entry lacking "id" makes getId()
     * return null. Auto-unboxing that result into an int would throw NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Empty-string defaults let callers use String methods such as isEmpty() without a null check.
     * This holds only if the JSON never sends an explicit null, which Gson stores over the
     * default.
     */
    @SerializedName("ref")
    @Expose
    private String ref="";
    @SerializedName("provider_ref")
    @Expose
    private String provider_ref="";
    @SerializedName("status")
    @Expose
    private String status="";
    /**
     * Supplier comes from the parent v1 package. Category, used on the category field, is not
     * imported, so it resolves to the class of that name in this package.
     */
    @SerializedName("company")
    @Expose
    private Supplier company;
    /**
     * Both datetimes are kept as raw strings exactly as received; nothing here parses or validates
     * their format.
     */
    @SerializedName("pickup_datetime")
    @Expose
    private String pickup_datetime="";
    @SerializedName("dropoff_datetime")
    @Expose
    private String dropoff_datetime="";
    @SerializedName("pickup_location")
    @Expose
    private String pickup_location="";
    @SerializedName("dropoff_location")
    @Expose
    private String dropoff_location="";
    @SerializedName("veh_id")
    @Expose
    private Integer veh_id=0;
    @SerializedName("veh_name")
    @Expose
    private String veh_name="";
    @SerializedName("veh_similar")
    @Expose
    private String veh_similar="";
    @SerializedName("veh_image")
    @Expose
    private String veh_image="";
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("num_of_people")
    @Expose
    private Integer num_of_people=0;
    @SerializedName("doors")
    @Expose
    private String doors="";
    /**
     * Kept as a String, not a number, so no arithmetic can be done on it without parsing first.
     */
    @SerializedName("total_disp")
    @Expose
    private String total_disp="";
    /**
     * Has no default, so it stays null when the key is absent; the getter and setter pass it
     * through unchanged.
     */
    @SerializedName("access_token")
    @Expose
    private String access_token;
    /**
     * change_till, cancel_till and added are Integers that start at 0. This class gives them no
     * meaning or unit, and a 0 cannot tell an explicit zero from a missing key.
     */
    @SerializedName("change_till")
    @Expose
    private Integer change_till=0;
    @SerializedName("cancel_till")
    @Expose
    private Integer cancel_till=0;
    @SerializedName("added")
    @Expose
    private Integer added=0;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getProvider_ref() {
        return provider_ref;
    }

    public void setProvider_ref(String provider_ref) {
        this.provider_ref = provider_ref;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Supplier getCompany() {
        return company;
    }

    public void setCompany(Supplier company) {
        this.company = company;
    }

    public String getPickup_datetime() {
        return pickup_datetime;
    }

    public void setPickup_datetime(String pickup_datetime) {
        this.pickup_datetime = pickup_datetime;
    }

    public String getDropoff_datetime() {
        return dropoff_datetime;
    }

    public void setDropoff_datetime(String dropoff_datetime) {
        this.dropoff_datetime = dropoff_datetime;
    }

    public String getPickup_location() {
        return pickup_location;
    }

    public void setPickup_location(String pickup_location) {
        this.pickup_location = pickup_location;
    }

    public String getDropoff_location() {
        return dropoff_location;
    }

    public void setDropoff_location(String dropoff_location) {
        this.dropoff_location = dropoff_location;
    }

    public Integer getVeh_id() {
        return veh_id;
    }

    public void setVeh_id(Integer veh_id) {
        this.veh_id = veh_id;
    }

    public String getVeh_name() {
        return veh_name;
    }

    public void setVeh_name(String veh_name) {
        this.veh_name = veh_name;
    }

    public String getVeh_similar() {
        return veh_similar;
    }

    public void setVeh_similar(String veh_similar) {
        this.veh_similar = veh_similar;
    }

    public String getVeh_image() {
        return veh_image;
    }

    public void setVeh_image(String veh_image) {
        this.veh_image = veh_image;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Integer getNum_of_people() {
        return num_of_people;
    }

    public void setNum_of_people(Integer num_of_people) {
        this.num_of_people = num_of_people;
    }

    public String getDoors() {
        return doors;
    }

    public void setDoors(String doors) {
        this.doors = doors;
    }

    public String getTotal_disp() {
        return total_disp;
    }

    public void setTotal_disp(String total_disp) {
        this.total_disp = total_disp;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public Integer getChange_till() {
        return change_till;
    }

    public void setChange_till(Integer change_till) {
        this.change_till = change_till;
    }

    public Integer getCancel_till() {
        return cancel_till;
    }

    public void setCancel_till(Integer cancel_till) {
        this.cancel_till = cancel_till;
    }

    public Integer getAdded() {
        return added;
    }

    public void setAdded(Integer added) {
        this.added = added;
    }
}
