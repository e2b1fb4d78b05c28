// Stand-in for Google Maps (play-services-maps: needs Google's servers and Play services, which no
// machine here has): a marker on a map, kept (not drawn) until removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final MarkerOptions options;
    private final List<Marker> markersOfMap;

    /** Made by GoogleMap.addMarker, with the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> markersOfMap) {
        this.options = options;
        this.markersOfMap = markersOfMap;
    }

    public void remove() {
        markersOfMap.remove(this);
    }
}
