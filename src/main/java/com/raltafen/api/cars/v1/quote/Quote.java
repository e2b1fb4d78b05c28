/*
 * Describes one rental quote as a Gson data object and defines the Diff enum used by its diff
 * field. Gson fills the fields from snake_case JSON keys. Fields with initializers start at empty
 * strings, 0, false or an empty list, while the others, including every nested object, stay null
 * when their key is absent. shortlist_search nests a full RequestSearch, so that class's own
 * defaults apply inside the quote too. Gson reads Diff through the @SerializedName annotations on
 * its constants, while code handling raw strings goes through Diff.fromValue, which rejects
 * anything outside the three known values.
 */
package com.raltafen.api.cars.v1.quote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.Price;
import com.raltafen.api.cars.v1.RequestSearch;
import com.raltafen.api.cars.v1.Supplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Quote {


    @SerializedName("ref")
    @Expose
    private String ref = "";

    /**
     * shortlist_quote_id and the nested shortlist_search have no defaults, so they are null for a
     * quote whose JSON omits them.
     */
    @SerializedName("shortlist_quote_id")
    @Expose
    private Integer shortlist_quote_id;

    @SerializedName("shortlist_search")
    @Expose
    private RequestSearch shortlist_search;

    /**
     * instant defaults to false, so an absent key reads as false. diff_original has no default and
     * can be null, so the two Booleans need different handling.
     */
    @SerializedName("instant")
    @Expose
    private Boolean instant = false;

    @SerializedName("company")
    @Expose
    private Supplier company;

    /**
     * Branch and vehicle ids default to 0 rather than null, so callers cannot tell an explicit 0
     * from an absent key.
     */
    @SerializedName("frombranch_id")
    @Expose
    private Integer frombranch_id = 0;

    @SerializedName("tobranch_id")
    @Expose
    private Integer tobranch_id = 0;

    @SerializedName("veh_id")
    @Expose
    private Integer veh_id = 0;

    @SerializedName("veh_name")
    @Expose
    private String veh_name = "";

    @SerializedName("veh_similar")
    @Expose
    private String veh_similar = "";

    @SerializedName("category")
    @Expose
    private Category category;

    @SerializedName("num_of_people")
    @Expose
    private Integer num_of_people = 0;

    /**
     * doors is a string rather than a number, so the quote keeps whatever text the JSON sends.
     */
    @SerializedName("doors")
    @Expose
    private String doors = "";

    @SerializedName("badge")
    @Expose
    private String badge = "";

    @SerializedName("late_model")
    @Expose
    private String late_model = "";

    @SerializedName("transmission")
    @Expose
    private String transmission = "";

    @SerializedName("loc_type")
    @Expose
    private String loc_type;

    @SerializedName("cancellation")
    @Expose
    private String cancellation;

    @SerializedName("address")
    @Expose
    private String address = "";

    @SerializedName("image")
    @Expose
    private String image = "";

    /**
     * total is com.raltafen.api.cars.v1.Price, not the responseCart.Price used by the price fields
     * of the cart and booking responses, so values of the two types cannot be assigned to each
     * other.
     */
    @SerializedName("total")
    @Expose
    private Price total;

    @SerializedName("total_disp")
    @Expose
    private String total_disp = "";

    @SerializedName("diff_original")
    @Expose
    private Boolean diff_original;

    @SerializedName("diff_disp")
    @Expose
    private String diff_disp;

    /**
     * diff holds a Diff constant; when reading JSON, Gson maps "less", "same" and "more" to it
     * through the annotations on the constants.
     */
    @SerializedName("diff")
    @Expose
    private Diff diff;

    /**
     * categories starts as an empty list and the getter returns it directly, so a caller that adds
     * to it changes this quote.
     */
    @SerializedName("categories")
    @Expose
    private List<Integer> categories = new ArrayList<>();


    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public Integer getShortlist_quote_id() {
        return shortlist_quote_id;
    }

    public void setShortlist_quote_id(Integer shortlist_quote_id) {
        this.shortlist_quote_id = shortlist_quote_id;
    }

    public RequestSearch getShortlist_search() {
        return shortlist_search;
    }

    public void setShortlist_search(RequestSearch shortlist_search) {
        this.shortlist_search = shortlist_search;
    }

    public Boolean getInstant() {
        return instant;
    }

    public void setInstant(Boolean instant) {
        this.instant = instant;
    }

    public Supplier getCompany() {
        return company;
    }

    public void setCompany(Supplier company) {
        this.company = company;
    }

    public Integer getFrombranch_id() {
        return frombranch_id;
    }

    public void setFrombranch_id(Integer frombranch_id) {
        this.frombranch_id = frombranch_id;
    }

    public Integer getTobranch_id() {
        return tobranch_id;
    }

    public void setTobranch_id(Integer tobranch_id) {
        this.tobranch_id = tobranch_id;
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

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getLate_model() {
        return late_model;
    }

    public void setLate_model(String late_model) {
        this.late_model = late_model;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getLoc_type() {
        return loc_type;
    }

    public void setLoc_type(String loc_type) {
        this.loc_type = loc_type;
    }

    public String getCancellation() {
        return cancellation;
    }

    public void setCancellation(String cancellation) {
        this.cancellation = cancellation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Price getTotal() {
        return total;
    }

    public void setTotal(Price total) {
        this.total = total;
    }

    public String getTotal_disp() {
        return total_disp;
    }

    public void setTotal_disp(String total_disp) {
        this.total_disp = total_disp;
    }

    public Boolean getDiff_original() {
        return diff_original;
    }

    public void setDiff_original(Boolean diff_original) {
        this.diff_original = diff_original;
    }

    public String getDiff_disp() {
        return diff_disp;
    }

    public void setDiff_disp(String diff_disp) {
        this.diff_disp = diff_disp;
    }

    public Diff getDiff() {
        return diff;
    }

    public void setDiff(Diff diff) {
        this.diff = diff;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }


    /**
     * Each constant keeps its lowercase wire string, which both toString and value return, so text
     * output matches the JSON form.
     */
    public enum Diff {

        @SerializedName("less")
        LESS("less"),
        @SerializedName("same")
        SAME("same"),
        @SerializedName("more")
        MORE("more");
        private final String value;
        /**
         * The lookup map is filled in the static block, which runs after all constants exist, so
         * every constant is registered under its value.
         */
        private final static Map<String, Diff> CONSTANTS = new HashMap<String, Diff>();

        static {
            for (Diff c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Diff(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Looks the string up in CONSTANTS with exact, case-sensitive matching. fromValue("same")
         * returns SAME, but "SAME" or null has no entry in the map, so it throws
         * IllegalArgumentException carrying the input as its message.
         */
        public static Diff fromValue(String value) {
            Diff constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


}
