/*
 * Builds the extrapolicy MyPresenter from four injected providers. get() delegates to the static
 * provideInstance, so the instance path and the static path build the presenter the same way.
 * create wraps the providers in a new factory, and newMyPresenter builds straight from values that
 * are already resolved. Nothing is cached: each get() asks every provider for a value again and
 * calls the constructor once more.
 */
package com.raltafen.airportcarrental.ui.booking.extrapolicy;

import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * Held unresolved, so the booking helper is fetched at each construction rather than once when
   * the factory is created.
   */
  private final Provider<NewBookingHelper> newBookingHelperProvider;

  private final Provider<ShoppingCartProvider> shoppingCartProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  /**
   * Supplies the BooleanSharedProp that goes in as the presenter's fourth constructor argument.
   */
  private final Provider<BooleanSharedProp> policyOfferedPropProvider;

  public MyPresenter_Factory(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<BooleanSharedProp> policyOfferedPropProvider) {
    this.newBookingHelperProvider = newBookingHelperProvider;
    this.shoppingCartProvider = shoppingCartProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.policyOfferedPropProvider = policyOfferedPropProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(
        newBookingHelperProvider,
        shoppingCartProvider,
        uiSchedulersTransformerProvider,
        policyOfferedPropProvider);
  }

  /**
   * Resolves the providers in the constructor's parameter order. Any change to that constructor's
   * parameters needs matching changes here and in get, create and newMyPresenter.
   */
  public static MyPresenter provideInstance(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<BooleanSharedProp> policyOfferedPropProvider) {
    return new MyPresenter(
        newBookingHelperProvider.get(),
        shoppingCartProvider.get(),
        uiSchedulersTransformerProvider.get(),
        policyOfferedPropProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<BooleanSharedProp> policyOfferedPropProvider) {
    return new MyPresenter_Factory(
        newBookingHelperProvider,
        shoppingCartProvider,
        uiSchedulersTransformerProvider,
        policyOfferedPropProvider);
  }

  /**
   * Takes values that are already resolved, so no provider's get() is called on this path.
   */
  public static MyPresenter newMyPresenter(
      NewBookingHelper newBookingHelper,
      ShoppingCartProvider shoppingCartProvider,
      UiSchedulersTransformer uiSchedulersTransformer,
      BooleanSharedProp policyOfferedProp) {
    return new MyPresenter(
        newBookingHelper, shoppingCartProvider, uiSchedulersTransformer, policyOfferedProp);
  }
}
