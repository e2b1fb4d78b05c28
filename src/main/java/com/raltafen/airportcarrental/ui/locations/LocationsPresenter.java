/*
 * Loads the location lists for LocationsView and reports them only while a view is attached:
 * suggestions pair the nearby and recent sources, and searches go through FindLocations. Results
 * are switched onto UI schedulers by uiSchedulersTransformer, and on completion the presenter
 * tells the view to show the lists and step its loading count down. The last recent list is cached
 * so that a selected location can be put at its front.
 */
package com.raltafen.airportcarrental.ui.locations;

import android.util.Pair;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.Location;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationsPresenter extends MvpRxBasePresenter<LocationsView> {

    private static final String TAG = "LocationsPresenter";
    private final NearbyLocations nearbyLocationsProvider;
    private final FindLocations findLocationsProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final RecentLocations recentLocationsProvider;
    private ArrayList<Location> lastNearBy;
    private ArrayList<Location> lastRecent;

    @Inject
    public LocationsPresenter(RecentLocations recentLocationsProvider, NearbyLocations nearbyLocationsProvider, FindLocations findLocationsProvider, UiSchedulersTransformer uiSchedulersTransformer) {
        this.recentLocationsProvider = recentLocationsProvider;
        this.nearbyLocationsProvider = nearbyLocationsProvider;
        this.findLocationsProvider = findLocationsProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;   }

    public void loadSuggestedLocations(android.location.Location lastLocation) {

        Observable<ArrayList<Location>> recent = recentLocationsProvider.getRecentLocations();
        Observable<ArrayList<Location>> nearby = nearbyLocationsProvider.getNearbyLocations(lastLocation);

        // zip pairs the n-th nearby list with the n-th recent list and completes when either
        // source does; the pair holds nearby first, so the two are swapped when handed to the
        // view.
        compositeDisposable.add(nearby.zipWith(recent, (a, b) -> Pair.create(a, b))
                .doOnNext(p -> {
                    Timber.d("Locations: " + p.first.size() + ", " + p.second.size());
                    lastNearBy = p.first;
                    lastRecent = p.second;
                })
                .compose(uiSchedulersTransformer.apply())
                .subscribe(p ->
                                ifViewAttached(view ->
                                        view.setRecentAndNearbyLocations(p.second, p.first))
                        ,
                        e -> ifViewAttached(view -> view.showError(e)),
                        () -> ifViewAttached(view -> {
                            view.showRecentAndNearbyLocations();
                            view.showLoading(false);
                        }))
        );
    }

    public void loadLocationByText(String s) {
        Observable<List<Location>> locations = findLocationsProvider.getLocationsByName(s);
        compositeDisposable.add(locations.compose(uiSchedulersTransformer.apply())
                .subscribe(locations1 -> ifViewAttached(view -> view.setFoundLocations(locations1)),
                        e -> ifViewAttached(view -> view.showError(e)),
                        () -> ifViewAttached(view -> {
                            view.showFoundLocations();
                            view.showLoading(false);
                        }))
        );
    }

    public Consumer<Location> selectedLocationConsumer() {
        return location -> {
            // The cache changes only when addRecentLocation returns true; the location goes to the
            // front and the list is cut to four, so [A, B, C, D] plus E becomes [E, A, B, C],
            // while a list of two simply grows to three.
            if (recentLocationsProvider.addRecentLocation(location)) {

                // lastRecent stays null until a suggestions pair has been emitted.
                if (lastRecent != null) {
                    lastRecent.add(0, location);
                    if (lastRecent.size() > 4) {
                        lastRecent.remove(lastRecent.size()-1);
                    }
                }
            }
        };
    }
}
