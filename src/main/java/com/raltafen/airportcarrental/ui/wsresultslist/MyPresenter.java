/*
 * Loads the vehicle quotes for one search result and pushes them to the shared ViewDataProvider as
 * they grow. loadData first reads stored quotes from the local database and, unless loading
 * already finished before, then pulls the remote response, saves it through the local provider and
 * maps it to quotes. Every batch is merged into one list kept for the whole call, and a snapshot
 * wrapping that list is published only when new quotes arrive. Completion publishes a completed
 * snapshot with any server error text and tells the view loading finished; a failure goes to the
 * view's showError.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.filter.Filters;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.db.ShortlistKeyGenerator;
import com.raltafen.airportcarrental.ui.wsresultslist.ViewDataProvider.ViewData;
import com.raltafen.airportcarrental.ui.wsresultslist.ViewDataProvider.ViewDataLoading;
import com.raltafen.airportcarrental.ui.wsresultslist.ViewDataProvider.ViewDataVehicles;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MyPresenter extends MvpRxBasePresenter<MyView> {

    private final LocalVehiclesListProvider localVehiclesListProvider;
    private ResponseSearchLocation lastResponseSearchLocation;
    private final VehiclesSearchProvider vehiclesSearchProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final ViewDataProvider viewDataProvider;
    /**
     * Newline-joined error messages from the last remote response that carried any; stays null
     * when none did and is read once, on completion.
     */
    private String errors;

    @Inject
    public MyPresenter(ViewDataProvider viewDataProvider,
                       LocalVehiclesListProvider localVehiclesListProvider,
                       VehiclesSearchProvider vehiclesSearchProvider,
                       @Named("background") UiSchedulersTransformer uiSchedulersTransformer) {
        this.viewDataProvider = viewDataProvider;
        this.localVehiclesListProvider = localVehiclesListProvider;
        this.vehiclesSearchProvider = vehiclesSearchProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void loadData(SearchResult searchResult, boolean isLoadingFinished, Search search) {
        // Cleared on every call, so a retry from the error snackbar does not reuse the previous
        // network response or its errors.
        lastResponseSearchLocation = null;
        errors = null;
        localVehiclesListProvider.reset();
        final int reserveSize = 150;
        // Owned by this call only: every snapshot sent to the provider wraps this same list, so
        // later additions show through earlier snapshots and the provider detects news by
        // comparing its size.
        final List<VehicleQuoteReadOnly> vehicleQuoteReadOnlyList = new ArrayList<>(reserveSize);
        final ShortlistKeyGenerator shortlistKeyGenerator = new ShortlistKeyGenerator(search);
        final Integer tempMinRate = 0;
        // Built once and re-emitted after each change; the second argument marks it as not yet
        // completed.
        ViewData viewData = new ViewDataVehicles(vehicleQuoteReadOnlyList, false);
        ViewData viewDataLoading = new ViewDataLoading();

        Observable<ResponseSearchLocation> pullSearchLocationReferenceObservable
                = vehiclesSearchProvider.pullResponseSearchLocation(searchResult.getReference());
        Function<ResponseSearchLocation, List<VehicleQuoteReadOnly>> responseToListOfVehicles
                = localVehiclesListProvider.saveVehiclesToDBFromResponseSearchLocationMapper(searchResult);

        Observable<List<VehicleQuoteReadOnly>> preliminaryVehiclesObservable
                = localVehiclesListProvider.loadVehiclesFromDB(searchResult, tempMinRate)
                .doOnNext(list -> Timber.d("Loaded from DB: " + list.size()));

        // once loading has finished, only the local DB is read; otherwise the network results follow
        Observable<List<VehicleQuoteReadOnly>> vehiclesObservable = isLoadingFinished
                ? preliminaryVehiclesObservable
                : preliminaryVehiclesObservable.concatWith(
                pullSearchLocationReferenceObservable
                        .doOnNext(this::setLastNetworkResponse)
                        .map(responseToListOfVehicles).doOnNext
                        (list -> Timber.d("Loaded from network: " + list.size())));


        // Appends only quotes not already in the list, compared with equals, and stamps each with
        // its shortlist key on the way in. For example, 10 quotes from the database followed by a
        // network batch of 12 that repeats those 10 adds 2 and returns true; a batch that adds
        // nothing returns false and is dropped by the filter below.
        Function<List<VehicleQuoteReadOnly>, Boolean> andAddToViewDataVehicles = newQuotesList -> {
            boolean isChanged = false;
            for (VehicleQuoteReadOnly vehicleQuoteReadOnly : newQuotesList) {
                if (!vehicleQuoteReadOnlyList.contains(vehicleQuoteReadOnly)) {
                    vehicleQuoteReadOnly.shortlistQuoteKey = shortlistKeyGenerator.generate(vehicleQuoteReadOnly.quote);
                    vehicleQuoteReadOnlyList.add(vehicleQuoteReadOnly);
                    isChanged = true;
                }
            }
            return isChanged;
        };

        // The loading marker is emitted first, so the provider resets its quote count before any
        // list arrives; callbacks run on the thread chosen by the injected transformer, and the
        // provider rejects the main thread.
        Disposable disposable = vehiclesObservable
                .map(andAddToViewDataVehicles)
                .filter(isChanged -> isChanged)
                .map(o -> viewData)
                .startWith(viewDataLoading)
                .compose(uiSchedulersTransformer.apply())
                .subscribe(obj -> viewDataProvider.setViewData(obj)
                        , e -> ifViewAttached(view -> view.showError(e))
                        , () -> {
                            // Passing the same list again does not republish the quotes, since its
                            // size has not grown; the completed flag makes the provider emit the
                            // final count and the collected errors.
                            ViewDataVehicles viewDataVehicles = new ViewDataVehicles(vehicleQuoteReadOnlyList, true, errors);
                            viewDataProvider.setViewData(viewDataVehicles);
                            ifViewAttached(MyView::setLoadingFinished);
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * Keeps the response and, when it lists errors, joins them with newlines; trim drops the
     * trailing one, so ["A", "B"] becomes "A\nB". A response without errors leaves any earlier
     * value untouched.
     */
    private void setLastNetworkResponse(ResponseSearchLocation lastNetworkResponse) {
        this.lastResponseSearchLocation = lastNetworkResponse;
        if (lastResponseSearchLocation.getErrors() != null && !lastResponseSearchLocation.getErrors().isEmpty()) {
            StringBuilder sb = new StringBuilder(200);
            for (String s : lastResponseSearchLocation.getErrors()) {
                sb.append(s);
                sb.append("\n");
            }
            errors = sb.toString().trim();
        }
    }

    /**
     * Exposes the provider's filter set so the activity can save and restore it.
     */
    public Filters getFilters() {
        return viewDataProvider.getFilters();
    }

}
