/*
 * Groups three priced amounts from a cart response under the keys pre_discount, post_discount and
 * policy_total. Price holds one instance of it in its policy_totals field.
 */
package com.raltafen.api.cars.v1.responseCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.PricedItem;

public class PolicyTotals {
    /**
     * All three start null and are set only from the JSON or through the setters. The class
     * computes none of them from another and keeps no rule linking them.
     */
    @SerializedName("pre_discount")
    @Expose
    private PricedItem pre_discount;
    @SerializedName("post_discount")
    @Expose
    private PricedItem post_discount;
    @SerializedName("policy_total")
    @Expose
    private PricedItem policy_total;

    public PricedItem getPre_discount() {
        return pre_discount;
    }

    public void setPre_discount(PricedItem pre_discount) {
        this.pre_discount = pre_discount;
    }

    public PricedItem getPost_discount() {
        return post_discount;
    }

    public void setPost_discount(PricedItem post_discount) {
        this.post_discount = post_discount;
    }

    public PricedItem getPolicy_total() {
        return policy_total;
    }

    public void setPolicy_total(PricedItem policy_total) {
        this.policy_total = policy_total;
    }
}
