/*
 * Presenter for the FAQ screen that loads the full FAQ list or a search result through FaqProvider
 * on the UI schedulers and delivers it to an attached view. Each request takes a new number from
 * requestId. Only the response or error of the newest request reaches the view, so late replies
 * during fast typing cannot overwrite newer results.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FaqProvider;

import javax.inject.Inject;

public class MyPresenter extends MvpBasePresenter<MyView> {
    private final FaqProvider faqProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;
    private int requestId;

    @Inject
    public MyPresenter(FaqProvider faqProvider,
                       UiSchedulersTransformer uiSchedulersTransformer) {
        this.faqProvider = faqProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    void loadData() {
        // Example: loadData takes id 1 and a search then takes id 2; if the list reply arrives
        // last, 1 != 2 and it is dropped.
        final int id = ++requestId;
        faqProvider.faqListObservable()
                .compose(uiSchedulersTransformer.apply())
                .subscribe(faqResponse -> ifViewAttached(view -> {
                    if (id != requestId) return;
                    view.setData(faqResponse);
                    view.showContent();
                }), throwable -> {
                    ifViewAttached(view -> {
                        // Errors from superseded requests are ignored as well; false marks this as
                        // not a pull-to-refresh error.
                        if (id == requestId) view.showError(throwable, false);
                    });
                });
    }

    public void searchFaq(CharSequence charSequence) {
        // An empty text shows the whole list again.
        if (charSequence.length() == 0) {
            loadData();
            return;
        }
        final int id = ++requestId;
        faqProvider.faqSearchObservable(charSequence.toString())
                .compose(uiSchedulersTransformer.apply())
                .subscribe(faqResponse -> ifViewAttached(view -> {
                    if (id != requestId) return;
                    view.setData(faqResponse);
                    view.showContent();
                }), throwable -> ifViewAttached(view -> {
                    if (id == requestId) view.showError(throwable, false);
                }));
    }
}
