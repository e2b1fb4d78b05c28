/*
 * Loads search results for one reference as a stream of partial responses, folds them into one
 * growing response, and pairs each with the stored SearchResult for that reference. loadData
 * builds a fresh merger per call, drops the responses the merger marks as skipped, and saves
 * vehicles to the database along the way. On the UI scheduler it hands the SearchResult to the
 * view and publishes the pair on a relay. The merger keeps mutable state across emissions, so it
 * belongs to the single subscription that created it.
 */
package com.raltafen.airportcarrental.ui.results1categories;

import android.util.Pair;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.ResponseSearchLocationRelay;
import com.raltafen.airportcarrental.service.VehiclesSearchProvider;
import com.raltafen.airportcarrental.service.db.LocalSearchResults;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.responseSearchLocation.Category;
import com.raltafen.api.cars.v1.responseSearchLocation.Company;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;
import com.raltafen.utils.Lists;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class CategoriesPresenter extends MvpRxBasePresenter<CategoriesView> {

    private final LocalSearchResults localSearchResults;
    private final LocalVehiclesListProvider localVehiclesListProvider;
    private final ResponseSearchLocationRelay responseSearchLocationRelay;
    private final VehiclesSearchProvider vehiclesSearchProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public CategoriesPresenter(LocalSearchResults localSearchResults, LocalVehiclesListProvider localVehiclesListProvider,
                               ResponseSearchLocationRelay relay, VehiclesSearchProvider vehiclesSearchProvider,
                               UiSchedulersTransformer uiSchedulersTransformer) {
        this.localSearchResults = localSearchResults;
        this.localVehiclesListProvider = localVehiclesListProvider;
        this.responseSearchLocationRelay = relay;
        this.vehiclesSearchProvider = vehiclesSearchProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    public void loadData(String reference) {
        ResponseSearchLocationMerger responseSearchLocationMerger = new ResponseSearchLocationMerger();

        // Order matters: merging happens before the SKIP filter, so skipped responses never reach
        // withLatestFrom, the save step or the view, and any error ends the subscription after a
        // single showError.
        compositeDisposable.add(vehiclesSearchProvider.pullResponseSearchLocation(reference)
                                        .map(responseSearchLocationMerger)
                                        .filter(resp -> !"SKIP".equalsIgnoreCase(resp.getStatus()))
                                        .withLatestFrom(
                                                localSearchResults.searchResultObservable(reference),
                                                (resp, searchResult) -> {
                                                    // The found count is replaced with the merged quote
                                                    // count, so 5 quotes in the first response and 7 new
                                                    // ones in the next give 5 and then 12.
                                                    searchResult.setFound(resp.getQuotes().size());
                                                    return Pair.create(searchResult, resp);
                                                })
                                        .doOnNext(localVehiclesListProvider.saveVehiclesToDBFromResponseSearchLocation(0))
                                        .compose(uiSchedulersTransformer.apply())
                                        .subscribe(pair -> {
                                            // When no view is attached the view call is skipped,
                                            // but the relay still receives the pair.
                                            ifViewAttached(view -> view.setSearchResult(pair.first));
                                            responseSearchLocationRelay.accept(pair);
                                        }, error -> ifViewAttached(view -> view.showError(error)), () -> {})
        );
    }

    /**
     * Stateful mapper: response starts with status START and accumulates every merged OK response,
     * while skipResponse is a fixed marker that the filter in loadData removes.
     */
    private static class ResponseSearchLocationMerger implements Function<ResponseSearchLocation, ResponseSearchLocation> {

        final ResponseSearchLocation response;
        final ResponseSearchLocation skipResponse;

        public ResponseSearchLocationMerger() {
            response = new ResponseSearchLocation();
            skipResponse = new ResponseSearchLocation();

            response.setStatus("START");
            skipResponse.setStatus("SKIP");
        }

        private boolean gotGoodResponse() {
            return "OK".equals(response.getStatus());
        }

        /**
         * This becomes true after the first merge, because merge only ever runs for OK responses
         * and copies that status over START.
         */
        private boolean gotAnyResponse() {
            return !"START".equals(response.getStatus());
        }

        /**
         * Four outcomes are possible. A completed OK response is merged even if it has no quotes.
         * An incomplete OK response with, say, 3 quotes is merged, and one with none returns the
         * skip marker. A non-OK response either completes the accumulated result, if an OK one
         * came before, or passes through unchanged.
         */
        @Override
        public ResponseSearchLocation apply(ResponseSearchLocation next) throws Exception {
            if ("OK".equals(next.getStatus())) {
                if (next.getCompleted()) {
                    merge(next);
                    return response;
                }

                // an incomplete response without quotes is skipped
                if (next.getQuotes().isEmpty()) {
                    return skipResponse;
                } else {
                    merge(next);
                    return response;
                }
            }

            // a non-OK response after a good one completes the merged result
            if (gotGoodResponse()) {
                // The failure's status and message are dropped; downstream receives the same
                // accumulated object again, now flagged completed.
                response.setCompleted(true);
                return response;
            }

            // Before any OK response, a non-OK response reaches downstream as is, and response
            // stays at START.
            return next;
        }

        /**
         * The first call adopts next's contents wholesale; later calls fold next into the existing
         * lists by key: categories by id, companies by name, quotes by ref.
         */
        private void merge(ResponseSearchLocation next) {
            if (gotAnyResponse()) {
                response.setStatus(next.getStatus());
                response.setCompleted(next.getCompleted());
                response.setMessage(next.getMessage());

                // update existing entries and add new ones
                for (Category nextCategory : next.getCategories()) {
                    Category foundCategory = Lists.find(response.getCategories(), category -> category.getId().equals(nextCategory.getId()));
                    if (foundCategory == null) {
                        response.getCategories().add(nextCategory);
                    } else {
                        // The higher found count wins, so 4 then 2 stays 4 and 4 then 6 becomes 6,
                        // while image, min price and name always take the newer values.
                        if (foundCategory.getFound() < nextCategory.getFound()) {
                            foundCategory.setFound(nextCategory.getFound());
                        }
                        foundCategory.setImage(nextCategory.getImage());
                        foundCategory.setMin_price(nextCategory.getMin_price());
                        foundCategory.setName(nextCategory.getName());
                    }
                }
                for (Company nextCompany : next.getCompanies()) {
                    Company foundCompany = Lists.find(response.getCompanies(), company -> company.getName().equals(nextCompany.getName()));
                    if (foundCompany == null) {
                        response.getCompanies().add(nextCompany);
                    } else {
                        if (foundCompany.getFound() < nextCompany.getFound()) {
                            foundCompany.setFound(nextCompany.getFound());
                        }
                    }
                }
                // Quotes whose ref is already present are left alone and only new refs are
                // appended, so after the first merge the quote count never shrinks.
                for (Quote nextQuote : next.getQuotes()) {
                    Quote found = Lists.find(response.getQuotes(), quote -> quote.getRef().equals(nextQuote.getRef()));
                    if (found == null) {
                        response.getQuotes().add(nextQuote);
                    }
                }
            } else {
                // Reference and type are taken only here, from the first OK response; later merges
                // never change them.
                response.setStatus(next.getStatus());
                response.setCompleted(next.getCompleted());
                response.setMessage(next.getMessage());
                response.setReference(next.getReference());
                response.setType(next.getType());
                response.setCategories(next.getCategories());
                response.setCompanies(next.getCompanies());
                response.setQuotes(next.getQuotes());
            }
        }
    }
}
