/*
 * Shows search-result locations as markers on a Google Map and opens a MapBottomSheet when one is
 * tapped. Two BehaviorSubjects join the asynchronously delivered map with the data from setData.
 * Once the map arrives, each marker list redraws all markers, fits the camera to them and stores
 * the marker pairs in markersOnMap. Marker taps and sheet dismissals replace a marker with one
 * redrawn in its new selected state, and a location tap in the sheet starts VehiclesActivity. The
 * fragment's lifecycle callbacks forward each event to the MapView.
 */
package com.raltafen.airportcarrental.ui.results1map.map;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.model.db.Location;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.ui.MapBottomSheetBean;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;
import com.raltafen.utils.Lists;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MapFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView,
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener, MapBottomSheet.OnBottomSheetClickListener {

    private String TAG = "MapFragment";
    @Inject
    MyPresenter presenter_;

    // Listens for Model changes
    private CompositeDisposable subscribe;

    private MapView gMapView;
    private GoogleMap gMap;

    /**
     * Pairs each drawn Marker with its data. Map taps are matched through the Marker, sheet
     * dismissals through the location id, and each full redraw replaces the whole list.
     */
    private final List<Pair<MarkerData, Marker>> markersOnMap = new ArrayList<>();

    @Inject
    MarkerFactory markerFactory;

    /**
     * Holds the latest map, so each later subscriber gets it at once; it stays empty until
     * onMapReady.
     */
    private final BehaviorSubject<GoogleMap> googleMapSubject = BehaviorSubject.create();

    /**
     * Keeps the last marker list, so a list set before the map is ready is still drawn once the
     * map arrives and switchMap subscribes to this subject.
     */
    private final BehaviorSubject<List<MarkerData>> markerListSubject = BehaviorSubject.create();
    private SearchResult searchResult;
    private Search searchParams;
    private String searchReference;

    /**
     * searchParams is needed by locationClicked and by the empty-list log. The no-argument
     * constructor leaves it null until the saved state restores it.
     */
    public MapFragment(Search searchParams, String searchReference) {
        this.searchParams = searchParams;
        this.searchReference = searchReference;
    }

    /**
     * Used when the system recreates the fragment; onCreate then restores searchParams from the
     * saved state.
     */
    public MapFragment() {}

    @Override
    protected int getLayoutRes() {
        return R.layout.tab_results_map;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Timber.d(TAG + ": onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        gMapView = view.findViewById(R.id.mapView);
        // Always call onCreate before getMapAsync
        gMapView.onCreate(savedInstanceState);
        // Set up map
        gMapView.getMapAsync(this);
    }

    @Override
    public MyPresenter createPresenter() {
        // Returns the injected field, so this is null if injectDependencies has not yet run.
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void setData(Pair<SearchResult, List<MarkerData>> r) {
        // Stores the result that locationClicked needs; the marker list goes through the subject,
        // so drawing waits for the map.
        searchResult = r.first;
        markerListSubject.onNext(r.second);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        Timber.d(TAG + ": onMapReady");

        // post map ready event
        googleMapSubject.onNext(map);

        // Marker taps go to onMarkerClick, which returns false, so the map also runs its default
        // marker handling after the sheet opens.
        map.setOnMarkerClickListener(this);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Timber.d("Marker clicked");

        // Matches by Marker equality; a null result means the marker is not tracked, and the tap
        // opens nothing.
        Pair<MarkerData, Marker> p = Lists.find(markersOnMap, candidate -> marker.equals(candidate.second));

        if (null != p) {
            MarkerData md = p.first;
            md.setSelected(true);
            // gMap is null until the map has passed through onCreate's subscription; until then
            // the data is only flagged, not redrawn.
            if (gMap != null) {
                // The selected look comes from rebuilding: the old marker is removed,
                // markerFactory adds a new one from the updated data, and the new pair is
                // appended, so list order changes.
                p.second.remove();
                markersOnMap.remove(p);
                markersOnMap.add(Pair.create(md, markerFactory.addMarker(gMap, md)));
            }

            // Its dismissal calls unselectMarker with this same location's id.
            MapBottomSheet dialog = new MapBottomSheet(MapBottomSheetBean.create(md.getLocation(), md.isAirport()));
            dialog.setListener(this);

            // onCreate looks up this tag to reattach the listener after recreation.
            dialog.show(getFragmentManager(), "bottomSheet");
        }

        return false;
    }

    @Override
    public void unselectMarker(Integer locId) {
        // Matched by location id, since the Marker object was replaced when it was selected; locId
        // must not be null, or equals throws.
        Pair<MarkerData, Marker> p = Lists.find(markersOnMap, candidate -> locId.equals(candidate.first.getLocation().getId()));

        if (null != p) {
            MarkerData md = p.first;
            md.setSelected(false);
            if (gMap != null) {
                p.second.remove();
                markersOnMap.remove(p);
                markersOnMap.add(Pair.create(md, markerFactory.addMarker(gMap, md)));
            }
        }
    }

    @Override
    public void locationClicked(Integer locId, String locationName, boolean isAirport) {
        // Taps are ignored until setData has supplied a search result, and while searchParams is null.
        if (searchResult != null && searchParams != null) {
            Search s = searchParams.copy();
            // The clicked location becomes both pickup and drop-off, built from the id and name
            // with an empty string as the third argument.
            Location l = new Location(locId, locationName, "");

            s.setPickupLocation(l);
            s.setDropoffLocation(l);

            // This changes the stored result object itself: addresses are shown only for
            // non-airport locations.
            searchResult.setShowAddress(!isAirport);

            VehiclesActivity.start(getActivity(), s, searchResult, 0, locId);
        }
    }


    /**
     * Redraws every marker on the current map. combineLatest of a single list with take(1) of the
     * map emits once and then completes, so each call draws exactly once.
     */
    protected void onMarkersChanged(List<MarkerData> markers) {
        // subscribe is created in onCreate, which must have run before this. Each redraw adds one
        // disposable here, and all of them are disposed in onDestroy.
        subscribe.add(
                Observable.combineLatest(Observable.just(markers), googleMapSubject.take(1), (ml, m) -> {

                    // Update map's markers
                    m.clear();
                    // The new pairs are collected here and swapped into markersOnMap only in the
                    // subscriber, after every marker is on the map.
                    List<Pair<MarkerData, Marker>> m2 = new ArrayList<>();

                    // An empty list leaves the cleared map with no markers and the camera
                    // unchanged; only the search parameters and a note go to the crash log.
                    if (markers.isEmpty()) {
                        FirebaseCrashlytics.getInstance().log(String.valueOf(searchParams));
                        FirebaseCrashlytics.getInstance().log("List if markers is empty");
                    } else {
                        // add markers to map as pairs of {MarkerData, Marker}

                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        // The bounds grow to include every marker; for example, markers at (10,20)
                        // and (12,25) give a box from (10,20) to (12,25).
                        for (MarkerData d : markers) {
                            LatLng latLng = d.getLatLng();
                            builder.include(latLng);
                            m2.add(Pair.create(d, markerFactory.addMarker(m, d)));
                        }


                        // Padding 0 lets the outermost markers sit on the view edge. With one
                        // marker, the bounds are a single point.
                        m.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
                    }
                    return m2;
                }).subscribe(x -> {
                    // Replacing the whole list drops the pairs whose markers the map clear just
                    // removed.
                    markersOnMap.clear();
                    markersOnMap.addAll(x);
                })
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the constructor supplied no searchParams, which is the case after the
        // system rebuilt the fragment.
        if (searchParams == null && savedInstanceState != null) {
            searchParams = savedInstanceState.getParcelable("SEARCH_PARAMS");
        }
        // A bottom sheet the system restored with the activity gets this fragment as its
        // listener again.
        MapBottomSheet sheet = (MapBottomSheet) getFragmentManager().findFragmentByTag("bottomSheet");
        if (sheet != null) {
            sheet.setListener(this);
        }
        // gMapView is set in onViewCreated, which runs after onCreate, so this is skipped on first
        // creation; onViewCreated calls onCreate on the view itself.
        if (gMapView != null) {
            Timber.d(TAG + ": onCreate");
            gMapView.onCreate(savedInstanceState);
        }
        // Each map emission sets gMap and then switches to the marker subject, which replays its
        // last list. switchMap drops the previous inner subscription, so only the latest map
        // drives redraws.
        subscribe = new CompositeDisposable();
        // Listen to list of markers POIs changed
        subscribe.add(
                googleMapSubject
                        .doOnNext(x -> gMap = x)
                        .switchMap(x -> markerListSubject)
                        .subscribe(this::onMarkersChanged));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (gMapView != null) {
            Timber.d(TAG + ": onStart");
            gMapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gMapView != null) {
            Timber.d(TAG + ": onResume");
            gMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gMapView != null) {
            Timber.d(TAG + ": onPause");
            gMapView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (gMapView != null) {
            Timber.d(TAG + ": onStop");
            gMapView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gMapView != null) {
            Timber.d(TAG + ": onDestroy");
            gMapView.onDestroy();
        }
        // Disposes the map-and-marker subscription together with every redraw subscription added
        // in onMarkersChanged.
        subscribe.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; onCreate reads it back only when the constructor left searchParams
        // null.
        outState.putParcelable("SEARCH_PARAMS", searchParams);
        if (gMapView != null) {
            Timber.d(TAG + ": onSaveInstanceState");
            gMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (gMapView != null) {
            Timber.d(TAG + ": onLowMemory");
            gMapView.onLowMemory();
        }
    }

}
