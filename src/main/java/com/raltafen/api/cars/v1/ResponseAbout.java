/*
 * Gson model of the About content: an intro string and an ordered list of ContentParagraph
 * sections, defaulting to "" and an empty list when keys are absent.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseAbout {
    @SerializedName("intro")
    @Expose
    private String intro="";
    @SerializedName("content")
    @Expose
    private List<ContentParagraph> content=new ArrayList<>();

    public String getIntro() {
        return intro;
    }

    public List<ContentParagraph> getContent() {
        return content;
    }
}
