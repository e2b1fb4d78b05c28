/*
 * Builds BookingPresenter instances from nine providers, one per constructor parameter. create
 * wraps the providers without resolving them. Each get() then resolves every provider through
 * provideInstance and constructs a new presenter, so no presenter is shared between calls.
 * newBookingPresenter builds one from dependencies the caller has already resolved.
 */
package com.raltafen.airportcarrental.ui.booking;

import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.rx.UiSchedulersTransformer;
import com.raltafen.airportcarrental.service.BookingProvider;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.FormDetailsHistory;
import com.raltafen.airportcarrental.service.NewBookingHelper;
import com.raltafen.airportcarrental.service.ShoppingCartProvider;
import com.raltafen.airportcarrental.service.db.LocalVehiclesListProvider;
import com.raltafen.airportcarrental.service.shortlist.ShortlistService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingPresenter_Factory implements Factory<BookingPresenter> {
  /**
   * Providers are stored instead of their values, so dependencies are only fetched when a
   * presenter is actually built.
   */
  private final Provider<NewBookingHelper> newBookingHelperProvider;

  private final Provider<LocalVehiclesListProvider> localVehiclesListProvider;

  private final Provider<ShoppingCartProvider> shoppingCartProvider;

  private final Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider;

  /**
   * Carries no qualifier here, so which BooleanSharedProp arrives depends on the provider passed
   * in. The presenter's constructor expects the one named newbooking_policy_offered.
   */
  private final Provider<BooleanSharedProp> policyOfferedPropProvider;

  private final Provider<BookingProvider> bookingProvider;

  private final Provider<ShortlistService> shortlistServiceProvider;

  private final Provider<FRCProvider> frcProvider;

  private final Provider<FormDetailsHistory> formDetailsHistoryProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public BookingPresenter_Factory(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<BooleanSharedProp> policyOfferedPropProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<ShortlistService> shortlistServiceProvider,
      Provider<FRCProvider> frcProvider,
      Provider<FormDetailsHistory> formDetailsHistoryProvider) {
    this.newBookingHelperProvider = newBookingHelperProvider;
    this.localVehiclesListProvider = localVehiclesListProvider;
    this.shoppingCartProvider = shoppingCartProvider;
    this.uiSchedulersTransformerProvider = uiSchedulersTransformerProvider;
    this.policyOfferedPropProvider = policyOfferedPropProvider;
    this.bookingProvider = bookingProvider;
    this.shortlistServiceProvider = shortlistServiceProvider;
    this.frcProvider = frcProvider;
    this.formDetailsHistoryProvider = formDetailsHistoryProvider;
  }

  /**
   * Delegates to provideInstance, so a new BookingPresenter is created on every call.
   */
  @Override
  public BookingPresenter get() {
    return provideInstance(
        newBookingHelperProvider,
        localVehiclesListProvider,
        shoppingCartProvider,
        uiSchedulersTransformerProvider,
        policyOfferedPropProvider,
        bookingProvider,
        shortlistServiceProvider,
        frcProvider,
        formDetailsHistoryProvider);
  }

  /**
   * Calls get() on each provider in constructor order and passes the results straight to the
   * constructor. Whether a provider returns a shared or a fresh object is up to that provider, not
   * this factory.
   */
  public static BookingPresenter provideInstance(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<BooleanSharedProp> policyOfferedPropProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<ShortlistService> shortlistServiceProvider,
      Provider<FRCProvider> frcProvider,
      Provider<FormDetailsHistory> formDetailsHistoryProvider) {
    return new BookingPresenter(
        newBookingHelperProvider.get(),
        localVehiclesListProvider.get(),
        shoppingCartProvider.get(),
        uiSchedulersTransformerProvider.get(),
        policyOfferedPropProvider.get(),
        bookingProvider.get(),
        shortlistServiceProvider.get(),
        frcProvider.get(),
        formDetailsHistoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It stores the providers and resolves none
   * of them.
   */
  public static BookingPresenter_Factory create(
      Provider<NewBookingHelper> newBookingHelperProvider,
      Provider<LocalVehiclesListProvider> localVehiclesListProvider,
      Provider<ShoppingCartProvider> shoppingCartProvider,
      Provider<UiSchedulersTransformer> uiSchedulersTransformerProvider,
      Provider<BooleanSharedProp> policyOfferedPropProvider,
      Provider<BookingProvider> bookingProvider,
      Provider<ShortlistService> shortlistServiceProvider,
      Provider<FRCProvider> frcProvider,
      Provider<FormDetailsHistory> formDetailsHistoryProvider) {
    return new BookingPresenter_Factory(
        newBookingHelperProvider,
        localVehiclesListProvider,
        shoppingCartProvider,
        uiSchedulersTransformerProvider,
        policyOfferedPropProvider,
        bookingProvider,
        shortlistServiceProvider,
        frcProvider,
        formDetailsHistoryProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold all nine dependencies.
   */
  public static BookingPresenter newBookingPresenter(
      NewBookingHelper newBookingHelper,
      LocalVehiclesListProvider localVehiclesListProvider,
      ShoppingCartProvider shoppingCartProvider,
      UiSchedulersTransformer uiSchedulersTransformer,
      BooleanSharedProp policyOfferedProp,
      BookingProvider bookingProvider,
      ShortlistService shortlistService,
      FRCProvider frcProvider,
      FormDetailsHistory formDetailsHistory) {
    return new BookingPresenter(
        newBookingHelper,
        localVehiclesListProvider,
        shoppingCartProvider,
        uiSchedulersTransformer,
        policyOfferedProp,
        bookingProvider,
        shortlistService,
        frcProvider,
        formDetailsHistory);
  }
}
