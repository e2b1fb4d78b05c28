/*
 * Gson model of a titled block of text, used for About sections and for FAQ questions; title and
 * content default to "", so a missing key reads as empty.
 */
package com.raltafen.api.cars.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentParagraph {
    @SerializedName("title")
    @Expose
    private String title="";
    @SerializedName("content")
    @Expose
    private String content="";

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
