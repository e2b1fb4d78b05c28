/*
 * Holds the latest vehicle quote list for one activity scope and hands it out filtered and sorted.
 * setVehicleQuotes gives the list to the shared Filters, records its size and pushes it into a
 * BehaviorSubject. getQuotesList passes each pushed list through the filter function and then the
 * sort function.
 */
package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.dagger.ActivityScope;
import com.raltafen.airportcarrental.filter.Filters;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesSorter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VehiclesListProvider {

    private final Filters filters = new Filters();
    private final VehiclesSorter sorter = new VehiclesSorter();

    /**
     * Replays the last pushed list to each new subscriber. Only setVehicleQuotes pushes into it,
     * so changing filters or sort order by itself emits nothing new.
     */
    private final BehaviorSubject<List<VehicleQuoteReadOnly>> quotesListSubject = BehaviorSubject.create();
    private int quotesCount = 0;

    @Inject
    public VehiclesListProvider() {
    }

    /**
     * Sets the vehicle quotes with no preselected category.
     */
    public void setVehicleQuotes(List<VehicleQuoteReadOnly> vehicleQuotes) {
        setVehicleQuotes(vehicleQuotes, 0);
    }

    public void setVehicleQuotes(List<VehicleQuoteReadOnly> vehicleQuotes, Integer category) {
        filters.accept(vehicleQuotes);
        filters.preselectCategory(category);

        // The count is set before onNext, so subscribers reading getQuotesCount get this list's
        // size.
        this.quotesCount = vehicleQuotes.size();

        quotesListSubject.onNext(vehicleQuotes);
    }

    public Observable<List<VehicleQuoteReadOnly>> getQuotesList() {
        // The filter and sort functions are fetched once, when this method is called, and are then
        // applied to every later list.
        return quotesListSubject
                .map(filters.applyFilters())
                .map(sorter.sortVehicles());
    }

    public int getQuotesCount() {
        return quotesCount;
    }

    public Filters getFilters() {
        return filters;
    }

    public VehiclesSorter getSorter() {
        return sorter;
    }

}
