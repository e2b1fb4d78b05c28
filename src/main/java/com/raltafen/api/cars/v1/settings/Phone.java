/*
 * A labelled, typed group of phone numbers from settings; numbers starts as an empty list, so a
 * group sent without any can still be looped over, and the getter returns that live list.
 */
package com.raltafen.api.cars.v1.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Phone {
    @SerializedName("label")
    @Expose
    private String label="";
    @SerializedName("type")
    @Expose
    private String type="";
    @SerializedName("numbers")
    @Expose
    private List<String> numbers=new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public List<String> getNumbers() {
        return numbers;
    }
}
