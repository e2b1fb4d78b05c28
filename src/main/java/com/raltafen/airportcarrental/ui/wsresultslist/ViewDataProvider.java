/*
 * Holds the latest loading state and quote list for the results screen and republishes them to
 * observers. setViewData takes the presenter's snapshots off the main thread, republishes a quote
 * list only when it has grown since the last loading marker, and turns a completed snapshot into a
 * summary with the quote count and errors. Observers of the quote stream get each list after the
 * shared filters and sorter are applied.
 */
package com.raltafen.airportcarrental.ui.wsresultslist;

import android.os.Looper;

import com.raltafen.airportcarrental.dagger.ActivityScope;
import com.raltafen.airportcarrental.filter.Filters;
import com.raltafen.airportcarrental.model.db.virtual.VehicleQuoteReadOnly;
import com.raltafen.airportcarrental.ui.results2vehicles.vehicles.VehiclesSorter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ViewDataProvider {

    /**
     * Replays the latest state to each new subscriber, so a screen that subscribes late still sees
     * loading, quotes or completion.
     */
    private final BehaviorSubject<ViewData> dataObservable = BehaviorSubject.create();
    /**
     * Raw, unfiltered quote list; filtering and sorting happen per subscriber in
     * getQuotesListObservable.
     */
    private final BehaviorSubject<List<VehicleQuoteReadOnly>> quotesListObservable = BehaviorSubject.create();
    private final Filters filters;
    private final VehiclesSorter sorter;
    /**
     * Size of the last published list; reset to 0 by each loading marker.
     */
    private int foundQuotes;

    @Inject
    public ViewDataProvider() {
        filters = new Filters();
        sorter = new VehiclesSorter();
        foundQuotes = 0;
    }

    public Observable<ViewData> getDataObservable() {
        return dataObservable;
    }

    public Observable<List<VehicleQuoteReadOnly>> getQuotesListObservable() {
        // Filters run before sorting, once for each list emitted.
        return quotesListObservable.map(filters.applyFilters()).map(sorter.sortVehicles());
    }

    public Filters getFilters() {
        return filters;
    }

    public VehiclesSorter getSorter() {
        return sorter;
    }

    public void setViewData(ViewData viewData) {

        // Throws when called on the Android main thread, so callers must deliver snapshots from a
        // background thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException("ViewDataProvider::setViewData should not be called in Main thread");
        }

        if (viewData instanceof ViewDataLoading) {
            foundQuotes = 0;
        }

        if (viewData instanceof ViewDataVehicles) {
            ViewDataVehicles viewDataVehicles = (ViewDataVehicles) viewData;
            List<VehicleQuoteReadOnly> vehicleQuoteReadOnlyList = viewDataVehicles.getVehicleQuoteReadOnlyList();
            // вызов метода setViewData может придти с фактически таким же набором, thus БЕЗ новых элементов
            // Этот дополнительный вызов все равно нужен для поддержки isCompleted
            // проверяем вот так вот
            if (vehicleQuoteReadOnlyList.size() > foundQuotes) {
                foundQuotes = vehicleQuoteReadOnlyList.size();
                filters.accept(vehicleQuoteReadOnlyList);
                quotesListObservable.onNext(vehicleQuoteReadOnlyList);
                dataObservable.onNext(viewData);
            }
            // Completion is reported even when nothing new arrived, using the count kept so far.
            if (viewDataVehicles.isCompleted) {
                dataObservable.onNext(new ViewDataCompleted(foundQuotes, viewDataVehicles.getErrors()));
            }
        } else {
            // Loading and any other state passes straight through.
            dataObservable.onNext(viewData);
        }

    }

    public interface ViewData {
    }

    public static class ViewDataLoading implements ViewData {
    }

    public static class ViewDataError implements ViewData {
    }

    public static class ViewDataVehicles implements ViewData {
        private final List<VehicleQuoteReadOnly> vehicleQuoteReadOnlyList;
        private final boolean isCompleted;
        private final String errors;

        ViewDataVehicles(List<VehicleQuoteReadOnly> vehicleQuoteReadOnlyList, boolean isCompleted) {
            this.vehicleQuoteReadOnlyList = vehicleQuoteReadOnlyList;
            this.isCompleted = isCompleted;
            this.errors = null;
        }

        ViewDataVehicles(List<VehicleQuoteReadOnly> vehicleQuoteReadOnlyList, boolean isCompleted, String errors) {
            this.vehicleQuoteReadOnlyList = vehicleQuoteReadOnlyList;
            this.isCompleted = isCompleted;
            this.errors = errors;
        }

        List<VehicleQuoteReadOnly> getVehicleQuoteReadOnlyList() {
            return vehicleQuoteReadOnlyList;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public String getErrors() {
            return errors;
        }
    }

    public static class ViewDataCompleted implements ViewData {
        private final int foundQuotes;
        private final String errors;

        ViewDataCompleted(int foundQuotes, String errors) {
            this.foundQuotes = foundQuotes;
            this.errors = errors;
        }

        public int getFoundQuotes() {
            return foundQuotes;
        }

        public String getErrors() {
            return errors;
        }
    }

}
