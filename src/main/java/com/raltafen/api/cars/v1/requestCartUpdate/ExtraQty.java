/*
 * Carries one extra's id and quantity under the "extra_id" and "qty" JSON keys of a cart-update
 * request body.
 */
package com.raltafen.api.cars.v1.requestCartUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraQty {
    /**
     * Both fields start at 0. An instance that is never set is still written with id 0 and
     * quantity 0 rather than leaving the keys out.
     */
    @SerializedName("extra_id")
    @Expose
    private Integer extra_id=0;
    @SerializedName("qty")
    @Expose
    private Integer qty=0;

    public Integer getExtra_id() {
        return extra_id;
    }

    public void setExtra_id(Integer extra_id) {
        this.extra_id = extra_id;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
