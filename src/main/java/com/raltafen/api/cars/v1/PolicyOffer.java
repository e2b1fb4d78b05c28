package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.responseCart.PolicyTotals;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a policy offer, holding its requirements, an expire_seconds count, a discount, the
 * policy itself as an Extra, its fee lines as PricedItem values, the policy totals and a link.
 */
public class PolicyOffer {
    @SerializedName("requirements")
    @Expose
    private Requirements requirements;
    @SerializedName("expire_seconds")
    @Expose
    private Integer expire_seconds;
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("policy")
    @Expose
    private Extra policy;
    @SerializedName("fees_policy")
    @Expose
    private List<PricedItem> fees_policy;
    @SerializedName("policy_totals")
    @Expose
    private PolicyTotals policy_totals;
    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Only fees_policy gets a default, an empty list, so iterating the fees works when the JSON
     * omits them. Every other field stays null in that case.
     */
    public PolicyOffer() {
        this.fees_policy = new ArrayList<>();
    }

    public Requirements getRequirements() {
        return requirements;
    }

    public void setRequirements(Requirements requirements) {
        this.requirements = requirements;
    }

    /**
     * Like discount, this is a boxed value that is null when the key is absent, so unboxing it
     * needs a null check first.
     */
    public Integer getExpire_seconds() {
        return expire_seconds;
    }

    public void setExpire_seconds(Integer expire_seconds) {
        this.expire_seconds = expire_seconds;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    /**
     * The policy reuses Extra, so Extra's constructor defaults apply when the object is present.
     * The whole field is null when the key is absent.
     */
    public Extra getPolicy() {
        return policy;
    }

    public void setPolicy(Extra policy) {
        this.policy = policy;
    }

    public List<PricedItem> getFees_policy() {
        return fees_policy;
    }

    public void setFees_policy(List<PricedItem> fees_policy) {
        this.fees_policy = fees_policy;
    }

    public PolicyTotals getPolicy_totals() {
        return policy_totals;
    }

    public void setPolicy_totals(PolicyTotals policy_totals) {
        this.policy_totals = policy_totals;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
