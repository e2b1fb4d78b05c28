/*
 * Gson model of one FAQ group with its questions as ContentParagraph items; title and questions
 * default to "" and an empty list, so callers can iterate without null checks.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FAQCategory {
    /**
     * Has no default, so it is null when absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title="";
    @SerializedName("questions")
    @Expose
    private List<ContentParagraph> questions=new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ContentParagraph> getQuestions() {
        return questions;
    }
}
