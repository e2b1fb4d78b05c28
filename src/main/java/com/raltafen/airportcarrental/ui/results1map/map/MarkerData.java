/*
 * Holds one map location with its coordinates, its airport flag and a mutable selected flag used
 * when drawing its marker. Equality uses the selected flag and the location id, and the hash also
 * mixes in the coordinates. Changing selected therefore changes both, so an instance changed while
 * stored in a hash-based collection may no longer be found there.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import com.google.android.gms.maps.model.LatLng;
import com.raltafen.api.cars.v1.responseSearchMap.Location;

public class MarkerData {
    private boolean selected = false;
    private final Location location;
    private final LatLng latLng;
    private final String title;
    private final boolean airport;

    public MarkerData(Location l, boolean airport) {
        this.location = l;
        // The coordinates are read once here; later changes on the location object do not reach
        // latLng.
        this.latLng = new LatLng(l.getLat(), l.getLng());
        this.airport = airport;
        // The title is always the empty string.
        this.title = "";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getTitle() {
        return title;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isAirport() {
        return airport;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MarkerData that = (MarkerData) o;

        // Two entries for the same location differ while only one is selected; for example, id 5
        // selected and id 5 unselected are unequal.
        if (selected != that.selected) return false;

        return location.getId().equals(that.location.getId());
    }

    @Override
    public int hashCode() {
        int result = latLng.hashCode();

        result = 31 * result + location.getId().hashCode();
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }
}
