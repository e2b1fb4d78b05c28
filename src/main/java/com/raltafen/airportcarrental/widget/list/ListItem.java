/*
 * Holds a fixed pair of a drawable resource id and a label, the data ListAdapter binds into each
 * row; toString prints both under the name Feature for debugging.
 */
package com.raltafen.airportcarrental.widget.list;

public class ListItem {
    private final int resourceIconId;
    private final String feature;

    public ListItem(int resourceIconId, String feature) {
        this.resourceIconId = resourceIconId;
        this.feature = feature;
    }

    public int getResourceIconId() {
        return resourceIconId;
    }

    public String getFeature() {
        return feature;
    }

    @Override
    public String toString() {
        return "Feature{" +
                "resourceIconId=" + resourceIconId +
                ", feature='" + feature + '\'' +
                '}';
    }
}
