/*
 * Builds MyPresenter for dependency injection from three Providers, one per constructor argument.
 * get() resolves each provider at call time, so every call makes a new presenter. create only
 * wraps the providers, and newMyPresenter builds from instances that are already resolved.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.vehicles;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;
import com.raltafen.airportcarrental.ui.wsresultslist.ViewDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {

    private final Provider<ViewDataProvider> viewDataProvider;

    private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

    private final Provider<ShortlistService> shortlistServiceProvider;

    public MyPresenter_Factory(Provider<ViewDataProvider> viewDataProvider, Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider, Provider<ShortlistService> shortlistServiceProvider) {

        this.viewDataProvider = viewDataProvider;
        this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
        this.shortlistServiceProvider = shortlistServiceProvider;
    }

    @Override
    public MyPresenter get() {
        // Delegates to provideInstance, which calls each Provider.get() in constructor argument
        // order.
        return provideInstance(viewDataProvider, uiSchedulersTransformerProvider, shortlistServiceProvider);
    }

    public static MyPresenter provideInstance(Provider<ViewDataProvider> viewDataProvider, Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider, Provider<ShortlistService> shortlistServiceProvider) {

        return new MyPresenter(viewDataProvider.get(), uiSchedulersTransformerProvider.get(), shortlistServiceProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static MyPresenter_Factory create(Provider<ViewDataProvider> viewDataProvider, Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider, Provider<ShortlistService> shortlistServiceProvider) {

        return new MyPresenter_Factory(viewDataProvider, uiSchedulersTransformerProvider, shortlistServiceProvider);
    }

    public static MyPresenter newMyPresenter(ViewDataProvider viewDataProvider, UiSchedulersTransformer uiSchedulersTransformer, ShortlistService shortlistService) {

        return new MyPresenter(viewDataProvider, uiSchedulersTransformer, shortlistService);
    }
}
