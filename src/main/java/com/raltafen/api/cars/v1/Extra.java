package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one extra, holding an id, names and descriptions, a calc string with its calc_orig
 * counterpart, a benefits list, a max_allowed count and an optional PolicyProvider. PolicyOffer
 * reuses this type for its policy, so the same fields describe both.
 */
public class Extra {
    @SerializedName("extra_id")
    @Expose
    private Integer extra_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("calc")
    @Expose
    private String calc;
    @SerializedName("calc_orig")
    @Expose
    private String calc_orig;
    @SerializedName("full_description")
    @Expose
    private String full_description;
    @SerializedName("short_name")
    @Expose
    private String short_name;
    @SerializedName("benefits")
    @Expose
    private List<String> benefits;
    @SerializedName("max_allowed")
    @Expose
    private Integer max_allowed;
    @SerializedName("policy_provider")
    @Expose
    private PolicyProvider policy_provider;


    /**
     * Only extra_id, name, description, calc and benefits get defaults: 0, "", "", "" and an empty
     * list. calc_orig, full_description, short_name, max_allowed and policy_provider stay null
     * when the JSON omits them, so their getters need null checks.
     */
    public Extra() {
        this.extra_id = 0;
        this.name = "";
        this.description = "";
        this.calc = "";
        // The default list is mutable, so callers may add benefits to it directly; a parsed JSON
        // array replaces it.
        this.benefits = new ArrayList<>();
    }

    public Integer getExtra_id() {
        return extra_id;
    }

    public void setExtra_id(Integer extra_id) {
        this.extra_id = extra_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCalc() {
        return calc;
    }

    public void setCalc(String calc) {
        this.calc = calc;
    }

    public String getCalc_orig() {
        return calc_orig;
    }

    public void setCalc_orig(String calc_orig) {
        this.calc_orig = calc_orig;
    }

    public String getFull_description() {
        return full_description;
    }

    public void setFull_description(String full_description) {
        this.full_description = full_description;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    /**
     * Returned boxed, with no default; unboxing it into an int throws NullPointerException when
     * the key was absent.
     */
    public Integer getMax_allowed() {
        return max_allowed;
    }

    public void setMax_allowed(Integer max_allowed) {
        this.max_allowed = max_allowed;
    }

    public PolicyProvider getPolicy_provider() {
        return policy_provider;
    }

    public void setPolicy_provider(PolicyProvider policy_provider) {
        this.policy_provider = policy_provider;
    }
}
