/*
 * Collects the pricing block of a cart response: three PricedItem fee lists, a Totals object, a
 * PolicyTotals object, disclaimer messages and a coupon. The three lists hold included, excluded
 * and policy fees. Each list starts as an empty ArrayList, so a missing key yields an empty list
 * when the object is built through the no-argument constructor. Totals, policy_totals and coupon
 * stay null in that case. Nothing in the class sums the fee lists into the totals; the two are
 * stored independently.
 */
package com.raltafen.api.cars.v1.responseCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.Message;
import com.raltafen.api.cars.v1.PricedItem;

import java.util.ArrayList;
import java.util.List;

public class Price {
    /**
     * Each getter hands back the live list, so a caller that adds or removes items changes this
     * Price and not a copy.
     */
    @SerializedName("fees_included")
    @Expose
    private List<PricedItem> fees_included=new ArrayList<>();
    @SerializedName("fees_excluded")
    @Expose
    private List<PricedItem> fees_excluded=new ArrayList<>();
    @SerializedName("fees_policy")
    @Expose
    private List<PricedItem> fees_policy=new ArrayList<>();
    @SerializedName("totals")
    @Expose
    private Totals totals;
    @SerializedName("policy_totals")
    @Expose
    private PolicyTotals policy_totals;
    @SerializedName("disclaimers")
    @Expose
    private List<Message> disclaimers=new ArrayList<>();
    /**
     * Has no default and stays null when the response carries no coupon key.
     */
    @SerializedName("coupon")
    @Expose
    private Coupon coupon;

    public List<PricedItem> getFees_included() {
        return fees_included;
    }

    public void setFees_included(List<PricedItem> fees_included) {
        this.fees_included = fees_included;
    }

    public List<PricedItem> getFees_excluded() {
        return fees_excluded;
    }

    public void setFees_excluded(List<PricedItem> fees_excluded) {
        this.fees_excluded = fees_excluded;
    }

    public List<PricedItem> getFees_policy() {
        return fees_policy;
    }

    public void setFees_policy(List<PricedItem> fees_policy) {
        this.fees_policy = fees_policy;
    }

    public Totals getTotals() {
        return totals;
    }

    public void setTotals(Totals totals) {
        this.totals = totals;
    }

    public PolicyTotals getPolicy_totals() {
        return policy_totals;
    }

    public void setPolicy_totals(PolicyTotals policy_totals) {
        this.policy_totals = policy_totals;
    }

    public List<Message> getDisclaimers() {
        return disclaimers;
    }

    public void setDisclaimers(List<Message> disclaimers) {
        this.disclaimers = disclaimers;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }
}
