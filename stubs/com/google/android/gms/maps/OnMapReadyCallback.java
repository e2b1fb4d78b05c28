// Stand-in for Google Maps (play-services-maps: needs Google's servers and Play services, which no
// machine here has): told when the map of a MapView can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
