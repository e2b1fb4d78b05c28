/*
 * Fills the injected fields of a CategoriesFragment from four providers: Gson through the base
 * fragment's injector, then the presenter, the logos adapter and the categories adapter.
 * injectMembers takes one value from each provider per call, in that order. The static inject
 * methods assign the fields directly, which works only because those fields are package-private
 * and in the same package.
 */
package com.raltafen.airportcarrental.ui.results1categories.categories;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<LogosAdapter> logosAdapterProvider;

  private final Provider<CategoriesAdapter> categoriesAdapterProvider;

  public CategoriesFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<LogosAdapter> logosAdapterProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.logosAdapterProvider = logosAdapterProvider;
    this.categoriesAdapterProvider = categoriesAdapterProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<LogosAdapter> logosAdapterProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider) {
    return new CategoriesFragment_MembersInjector(gsonProvider, presenter_Provider, logosAdapterProvider, categoriesAdapterProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectLogosAdapter(instance, logosAdapterProvider.get());
    injectCategoriesAdapter(instance, categoriesAdapterProvider.get());
  }

  /**
   * Assigns the field directly, without going through a setter.
   */
  public static void injectPresenter_(CategoriesFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectLogosAdapter(CategoriesFragment instance, LogosAdapter logosAdapter) {
    instance.logosAdapter = logosAdapter;
  }

  public static void injectCategoriesAdapter(CategoriesFragment instance,
      CategoriesAdapter categoriesAdapter) {
    instance.categoriesAdapter = categoriesAdapter;
  }
}
