/*
 * Creates FaqQuestionsAdapter instances for Dagger. get reads the context and Picasso providers on
 * every call and builds a new adapter each time, so the factory holds no instance. create wraps
 * the providers, and newFaqQuestionsAdapter builds directly from ready values.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqQuestionsAdapter_Factory implements Factory<FaqQuestionsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  public FaqQuestionsAdapter_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public FaqQuestionsAdapter get() {
    return provideInstance(contextProvider, picassoProvider);
  }

  /**
   * Shared by get. It takes values from the providers at call time, not when the factory was
   * created.
   */
  public static FaqQuestionsAdapter provideInstance(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new FaqQuestionsAdapter(contextProvider.get(), picassoProvider.get());
  }

  public static FaqQuestionsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new FaqQuestionsAdapter_Factory(contextProvider, picassoProvider);
  }

  public static FaqQuestionsAdapter newFaqQuestionsAdapter(Context context, Picasso picasso) {
    return new FaqQuestionsAdapter(context, picasso);
  }
}
