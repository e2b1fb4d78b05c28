/*
 * Dagger factory for the FAQ category adapter. get builds a new adapter from the current Context
 * and Picasso provider values on each call. create wraps the two providers, and
 * newFaqCategoriesAdapter builds directly from given instances.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqCategoriesAdapter_Factory implements Factory<FaqCategoriesAdapter> {
    private final Provider<Context> contextProvider;

    private final Provider<Picasso> picassoProvider;

    public FaqCategoriesAdapter_Factory(Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
        this.contextProvider = contextProvider;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public FaqCategoriesAdapter get() {
        return provideInstance(contextProvider, picassoProvider);
    }

    public static FaqCategoriesAdapter provideInstance(Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
        // Each call returns a fresh adapter and so a fresh click subject, so the fragment and
        // anything that subscribes to the clicks must share the same instance.
        return new FaqCategoriesAdapter(contextProvider.get(), picassoProvider.get());
    }

    public static FaqCategoriesAdapter_Factory create(Provider<Context> contextProvider,
                                                      Provider<Picasso> picassoProvider) {
        return new FaqCategoriesAdapter_Factory(contextProvider, picassoProvider);
    }

    public static FaqCategoriesAdapter newFaqCategoriesAdapter(Context context, Picasso picasso) {
        return new FaqCategoriesAdapter(context, picasso);
    }
}
