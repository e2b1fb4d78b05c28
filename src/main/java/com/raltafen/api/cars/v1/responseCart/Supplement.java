/*
 * Pairs a Requirements object with a list of messages for a cart response; the list starts empty
 * and requirements starts null.
 */
package com.raltafen.api.cars.v1.responseCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltafen.api.cars.v1.Message;
import com.raltafen.api.cars.v1.Requirements;

import java.util.ArrayList;
import java.util.List;

public class Supplement {
    @SerializedName("requirements")
    @Expose
    private Requirements requirements;
    /**
     * Calling setMessages(null) removes the empty-list default, so any later caller of
     * getMessages() would need a null check.
     */
    @SerializedName("messages")
    @Expose
    private List<Message> messages=new ArrayList<>();

    public Requirements getRequirements() {
        return requirements;
    }

    public void setRequirements(Requirements requirements) {
        this.requirements = requirements;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }
}
