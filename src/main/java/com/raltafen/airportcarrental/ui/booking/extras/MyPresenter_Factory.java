/*
 * Builds the extras MyPresenter from five providers, one for each constructor argument, in
 * constructor order. get() delegates to provideInstance, so the instance path and the static path
 * build the presenter the same way. create wraps the providers in a new factory, and
 * newMyPresenter takes values that are already resolved. Nothing is cached: every get() resolves
 * every provider again and yields a new presenter.
 */
package com.raltafen.airportcarrental.ui.booking.extras;

import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<NewBookingHelper> newBookingHelperProvider;

  private final Provider<ShoppingCartProvider> shoppingCartProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  private final Provider<BooleanSharedProp> policyOfferedPropProvider;

  /**
   * Source of the de_upsell flag that the presenter zips with the cart update.
   */
  private final Provider<FRCProvider> frcProvider;

  public MyPresenter_Factory(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<BooleanSharedProp> policyOfferedPropProvider,
      Provider<FRCProvider> frcProvider) {
    this.newBookingHelperProvider = newBookingHelperProvider;
    this.shoppingCartProvider = shoppingCartProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.policyOfferedPropProvider = policyOfferedPropProvider;
    this.frcProvider = frcProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(
        newBookingHelperProvider,
        shoppingCartProvider,
        uiSchedulersTransformerProvider,
        policyOfferedPropProvider,
        frcProvider);
  }

  /**
   * Resolves the providers in constructor order. A new constructor parameter needs matching
   * changes here and in get, create and newMyPresenter.
   */
  public static MyPresenter provideInstance(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<BooleanSharedProp> policyOfferedPropProvider,
      Provider<FRCProvider> frcProvider) {
    return new MyPresenter(
        newBookingHelperProvider.get(),
        shoppingCartProvider.get(),
        uiSchedulersTransformerProvider.get(),
        policyOfferedPropProvider.get(),
        frcProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<BooleanSharedProp> policyOfferedPropProvider,
      Provider<FRCProvider> frcProvider) {
    return new MyPresenter_Factory(
        newBookingHelperProvider,
        shoppingCartProvider,
        uiSchedulersTransformerProvider,
        policyOfferedPropProvider,
        frcProvider);
  }

  /**
   * Takes values that are already resolved, so no provider is consulted on this path.
   */
  public static MyPresenter newMyPresenter(
      NewBookingHelper newBookingHelper,
      ShoppingCartProvider shoppingCartProvider,
      UiSchedulersTransformer uiSchedulersTransformer,
      BooleanSharedProp policyOfferedProp,
      FRCProvider frcProvider) {
    return new MyPresenter(
        newBookingHelper,
        shoppingCartProvider,
        uiSchedulersTransformer,
        policyOfferedProp,
        frcProvider);
  }
}
