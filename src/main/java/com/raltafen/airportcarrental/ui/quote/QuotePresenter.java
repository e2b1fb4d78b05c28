/*
 * Drives the quote screen: it loads a quote's details either from a stored quote id or from a
 * saved shortlist entry, and it adds the quote to or removes it from the shortlist. Each path is
 * an Rx chain over the shortlist service, the local database and the details provider. The chain
 * is composed with the UI schedulers transformer, and its subscription is added to
 * compositeDisposable. Loaded details go into the shared response relay before the view receives
 * them, and the view is reached only through ifViewAttached.
 */
package com.raltafen.airportcarrental.ui.quote;

import com.raltafen.airportcarrental.base.presenter.MvpRxBasePresenter;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.QuoteDetailsProvider;
import com.raltafen.airportcarrental.service.ResponseQuoteDetailsRelay;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.api.cars.v1.quote.Quote;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Load Quote data into model, by retrieving the required API call and handles any response
 */
public class QuotePresenter extends MvpRxBasePresenter<QuoteView> {

    private final LocalVehiclesListProvider localVehiclesListProvider;
    private final ResponseQuoteDetailsRelay responseQuoteDetailsRelay;
    private final QuoteDetailsProvider quoteDetailsProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private final ShortlistService shortlistService;

    @Inject
    public QuotePresenter(LocalVehiclesListProvider localVehiclesListProvider, ResponseQuoteDetailsRelay responseQuoteDetailsRelay,
                          QuoteDetailsProvider quoteDetailsProvider, UiSchedulersTransformer uiSchedulersTransformer,
                          ShortlistService shortlistService) {
        this.localVehiclesListProvider = localVehiclesListProvider;
        this.responseQuoteDetailsRelay = responseQuoteDetailsRelay;
        this.quoteDetailsProvider = quoteDetailsProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
        this.shortlistService = shortlistService;
    }

    /**
     * The saved flag picks the branch: TRUE adds the quote to the shortlist for these search
     * params, and otherwise it is removed, including when saved is null. On success the view is
     * told the new saved state; a failure is only logged, so the view is not told anything.
     */
    public void updateShortlist(Search params, Quote quote, Boolean saved) {
        if (saved == Boolean.TRUE) {
            compositeDisposable.add(shortlistService.add(params, quote)
                            .compose(uiSchedulersTransformer.apply())
                            .subscribe(r -> ifViewAttached(vw -> vw.showShorlistAction(Boolean.TRUE)),
                                    e -> Timber.e(e))
            );
        } else {
            compositeDisposable.add(shortlistService.remove(params, quote)
                    .compose(uiSchedulersTransformer.apply())
                    .subscribe(r -> ifViewAttached(vw -> vw.showShorlistAction(Boolean.FALSE)),
                            e -> Timber.e(e))
            );
        }
    }

    /**
     * Zip pairs each shortlist-keys emission with the stored quote and keeps only the quote, so
     * the details request waits until both sources have emitted and runs once per pair; the keys
     * themselves are discarded here.
     */
    public void loadData(Search params, long quoteId) {

        compositeDisposable.add(
                Observable.zip(shortlistService.getShortlistKeys(), localVehiclesListProvider.loadQouteFromDB(quoteId), (k, e) -> e)
                        .flatMap(entity -> quoteDetailsProvider.getResponseQuoteDetails(params, entity))
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(details -> {
                                    responseQuoteDetailsRelay.accept(details);
                                    ifViewAttached(vw -> vw.setData(details));
                                },
                                e -> ifViewAttached(vw -> vw.showError(e)),
                                () -> ifViewAttached(vw -> vw.showContent()))
        );
    }

    /**
     * Same flow as the id-based load, except that both the search params and the quote come from
     * the stored shortlist entry named by shortlistKey.
     */
    public void loadData(String shortlistKey) {
        compositeDisposable.add(
                Observable.zip(shortlistService.getShortlistKeys(), shortlistService.loadShortlistFromDB(shortlistKey), (k, e) -> e)
                        .flatMap(entity -> quoteDetailsProvider.getResponseQuoteDetails(entity.getSearchParams(), entity.getQuoteData())
                            .doOnNext(
                                r -> {
                                    // Only a status of "OK", in any letter case, writes the fresh
                                    // quote back into the shortlist entry; other statuses still
                                    // reach the relay and the view but leave the stored entry
                                    // unchanged. This write runs inside flatMap, ahead of the UI
                                    // schedulers compose.
                                    if ("OK".equalsIgnoreCase(r.getStatus())) {
                                        // update the quote data in shortlist
                                        shortlistService.updateShortlist(entity, r.getQuote());
                                    }
                                }
                            )
                        )
                        .compose(uiSchedulersTransformer.apply())
                        .subscribe(details -> {
                                    responseQuoteDetailsRelay.accept(details);
                                    ifViewAttached(vw -> vw.setData(details));
                                },
                                e -> ifViewAttached(vw -> vw.showError(e)),
                                () -> ifViewAttached(vw -> vw.showContent()))
        );
    }

}
