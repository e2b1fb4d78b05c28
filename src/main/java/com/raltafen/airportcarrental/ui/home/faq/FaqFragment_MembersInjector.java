/*
 * Dagger members injector for FaqFragment. It writes a presenter and a category adapter into the
 * fragment's package-private fields, pulling each from its provider on every injectMembers call.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
    private final Provider<MyPresenter> presenter_Provider;

    private final Provider<FaqCategoriesAdapter> categoriesAdapterProvider;

    public FaqFragment_MembersInjector(Provider<MyPresenter> presenter_Provider,
                                       Provider<FaqCategoriesAdapter> categoriesAdapterProvider) {
        this.presenter_Provider = presenter_Provider;
        this.categoriesAdapterProvider = categoriesAdapterProvider;
    }

    public static MembersInjector<FaqFragment> create(Provider<MyPresenter> presenter_Provider,
                                                      Provider<FaqCategoriesAdapter> categoriesAdapterProvider) {
        return new FaqFragment_MembersInjector(presenter_Provider, categoriesAdapterProvider);
    }

    @Override
    public void injectMembers(FaqFragment instance) {
        // Both fields are set before injectMembers returns, so createPresenter and onViewCreated
        // can use them once injection has run.
        injectPresenter_(instance, presenter_Provider.get());
        injectCategoriesAdapter(instance, categoriesAdapterProvider.get());
    }

    /**
     * Static setters let other injection code assign a single field without going through a
     * provider.
     */
    public static void injectPresenter_(FaqFragment instance, MyPresenter presenter_) {
        instance.presenter_ = presenter_;
    }

    public static void injectCategoriesAdapter(FaqFragment instance, FaqCategoriesAdapter categoriesAdapter) {
        instance.categoriesAdapter = categoriesAdapter;
    }
}
