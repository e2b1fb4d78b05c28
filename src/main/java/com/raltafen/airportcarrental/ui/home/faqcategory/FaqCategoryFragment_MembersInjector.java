/*
 * Fills the two injected fields of FaqCategoryFragment. injectMembers takes one value from each
 * provider per call, presenter first, then adapter, and assigns them through the static helpers.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqCategoryFragment_MembersInjector implements MembersInjector<FaqCategoryFragment> {
  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<FaqQuestionsAdapter> questionsAdapterProvider;

  public FaqCategoryFragment_MembersInjector(Provider<MyPresenter> presenter_Provider,
      Provider<FaqQuestionsAdapter> questionsAdapterProvider) {
    this.presenter_Provider = presenter_Provider;
    this.questionsAdapterProvider = questionsAdapterProvider;
  }

  public static MembersInjector<FaqCategoryFragment> create(
      Provider<MyPresenter> presenter_Provider,
      Provider<FaqQuestionsAdapter> questionsAdapterProvider) {
    return new FaqCategoryFragment_MembersInjector(presenter_Provider, questionsAdapterProvider);
  }

  @Override
  public void injectMembers(FaqCategoryFragment instance) {
    // Each get call may return a new object, depending on how the provider is bound.
    injectPresenter_(instance, presenter_Provider.get());
    injectQuestionsAdapter(instance, questionsAdapterProvider.get());
  }

  /**
   * Writes the field directly. This works because the fragment's injected fields have package
   * access and this class is in the same package.
   */
  public static void injectPresenter_(FaqCategoryFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectQuestionsAdapter(FaqCategoryFragment instance,
      FaqQuestionsAdapter questionsAdapter) {
    instance.questionsAdapter = questionsAdapter;
  }
}
