package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Shortlist request body: ref for add, shortlist_quote_ids for remove and link. The id list
 * starts empty so callers can add to it; ref stays null and is left out when unset.
 */
public class RequestShortlist {
    @SerializedName("ref")
    @Expose
    private String ref;
    @SerializedName("shortlist_quote_ids")
    @Expose
    private List<Integer> shortlist_quote_ids=new ArrayList<>();

    public void setRef(String ref) {
        this.ref = ref;
    }

    public List<Integer> getShortlist_quote_ids() {
        return shortlist_quote_ids;
    }

    public void setShortlist_quote_ids(List<Integer> shortlist_quote_ids) {
        this.shortlist_quote_ids = shortlist_quote_ids;
    }
}
