/*
 * Loads the FAQ response for the category screen and passes it to the attached view.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FaqProvider;

import javax.inject.Inject;

public class MyPresenter extends MvpBasePresenter<MyView> {

    private final FaqProvider faqProvider;
    private final UiSchedulersTransformer uiSchedulersTransformer;

    @Inject
    public MyPresenter(FaqProvider faqProvider,
                              UiSchedulersTransformer uiSchedulersTransformer) {
        this.faqProvider = faqProvider;
        this.uiSchedulersTransformer = uiSchedulersTransformer;
    }

    /**
     * Each call subscribes anew to the provider's observable after applying the scheduler
     * transformer. Results are dropped if no view is attached. On success the data is set before
     * showContent, so the list is filled when it becomes visible. An error is reported with
     * pullToRefresh false.
     */
    void loadData() {
        faqProvider.faqListObservable()
                .compose(uiSchedulersTransformer.apply())
                .subscribe(
                        responseFAQList -> ifViewAttached(view -> {
                            view.setData(responseFAQList);
                            view.showContent();
                        }),
                        e -> ifViewAttached(view -> {
                            view.showError(e, false);
                        }));
    }
}
