/*
 * Drives the vehicles activity. loadVehicles reads stored vehicles for a search result and
 * location, hands them to the shared vehicle list provider together with the category, and then
 * tells the view to show its content.
 */
package com.raltafen.airportcarrental.ui.results2vehicles;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.VehiclesListProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import javax.inject.Inject;

public class VehiclesPresenter extends MvpRxBasePresenter<VehiclesView>
{
    private final LocalVehiclesListProvider localVehiclesListProvider;
    private final VehiclesListProvider vehiclesListProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public VehiclesPresenter(VehiclesListProvider vehiclesListProvider, LocalVehiclesListProvider localVehiclesListProvider, UiSchedulersTransformer uiSchedulersTransformer)
    {
        this.vehiclesListProvider = vehiclesListProvider;
        this.localVehiclesListProvider = localVehiclesListProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void loadVehicles(SearchResult searchResult, Integer locationId, Integer categoryId)
    {
        // The subscription is kept in the inherited compositeDisposable. doOnNext runs before the
        // subscriber, so the quotes are stored in vehiclesListProvider before showContent is
        // called. The category id is passed along with each list that is loaded.
        compositeDisposable.add(localVehiclesListProvider.loadVehiclesFromDB(searchResult, locationId).compose(uiSchedulersTransformer.apply()).doOnNext(v -> vehiclesListProvider.setVehicleQuotes(v, categoryId)).subscribe((vehicles) -> ifViewAttached(VehiclesView::showContent), (e) -> {}));

    }
}
