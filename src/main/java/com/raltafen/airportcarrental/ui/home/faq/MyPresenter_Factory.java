/*
 * Dagger factory for the FAQ presenter. get builds a new presenter from the current FaqProvider
 * and UiSchedulersTransformer provider values on each call. create wraps the providers, and
 * newMyPresenter builds from given instances.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FaqProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
    /**
     * Despite its name this holds a provider, and get() is called on it for each presenter.
     */
    private final Provider<FaqProvider> faqProvider;

    private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

    public MyPresenter_Factory(Provider<FaqProvider> faqProvider,
                               Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
        this.faqProvider = faqProvider;
        this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    }

    @Override
    public MyPresenter get() {
        return provideInstance(faqProvider, uiSchedulersTransformerProvider);
    }

    public static MyPresenter provideInstance(Provider<FaqProvider> faqProvider,
                                              Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
        // Each presenter starts with requestId at 0, so request numbering belongs to one presenter
        // and is not shared between screens.
        return new MyPresenter(faqProvider.get(), uiSchedulersTransformerProvider.get());
    }

    public static MyPresenter_Factory create(Provider<FaqProvider> faqProvider,
                                             Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider) {
        return new MyPresenter_Factory(faqProvider, uiSchedulersTransformerProvider);
    }

    public static MyPresenter newMyPresenter(FaqProvider faqProvider,
                                             UiSchedulersTransformer uiSchedulersTransformer) {
        return new MyPresenter(faqProvider, uiSchedulersTransformer);
    }
}
