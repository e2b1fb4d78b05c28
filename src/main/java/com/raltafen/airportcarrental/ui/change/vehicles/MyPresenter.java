/*
 * Loads the vehicle quotes for a search result from the local vehicles provider and forwards them
 * to the attached MyView. The subscription is added to compositeDisposable from the base
 * presenter. Every callback goes through ifViewAttached, so results that arrive with no view
 * attached are dropped.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;

import javax.inject.Inject;

import timber.log.Timber;

public class MyPresenter extends MvpRxBasePresenter<MyView> {
    private final LocalVehiclesListProvider localVehiclesListProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(LocalVehiclesListProvider localVehiclesListProvider, UiSchedulersTransformer uiSchedulersTransformer) {
        this.localVehiclesListProvider = localVehiclesListProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    /**
     * Each call adds a new subscription. Each emitted list goes to setData, completion calls
     * showContent, and an error is logged before showError.
     */
    public void loadData(SearchResult searchResult){
        compositeDisposable.add(
                localVehiclesListProvider.loadVehiclesFromDB(searchResult,  0)
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(data -> {
                            ifViewAttached(view -> view.setData(data));
                        }, error -> {
                            Timber.e(error);
                            ifViewAttached(view -> view.showError(error));
                        }, () -> ifViewAttached(view -> view.showContent()))
        );
    }
}
