/*
 * Builds BookingsAdapter instances for Dagger from four providers. The factory only stores the
 * providers, and each get() goes through provideInstance, which takes one value from every
 * provider and passes them to the constructor in the order context, Picasso, formatter, image
 * loader. create wraps a set of providers in a new factory, and newBookingsAdapter builds an
 * adapter straight from ready values.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import android.content.Context;

import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class BookingsAdapter_Factory implements Factory<BookingsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BookingsAdapter_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BookingsAdapter get() {
    // get keeps no instance of its own, so each call builds a new adapter from the providers'
    // current values.
    return provideInstance(contextProvider, picassoProvider, dateTimeFormatterProvider, imageLoaderProvider);
  }

  public static BookingsAdapter provideInstance(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The argument order must match the BookingsAdapter constructor; the formatter provider is the
    // one bound under the booking_list_date_formatter name.
    return new BookingsAdapter(contextProvider.get(), picassoProvider.get(), dateTimeFormatterProvider.get(), imageLoaderProvider.get());
  }

  public static BookingsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BookingsAdapter_Factory(contextProvider, picassoProvider, dateTimeFormatterProvider, imageLoaderProvider);
  }

  public static BookingsAdapter newBookingsAdapter(Context context, Picasso picasso,
      DateTimeFormatter dateTimeFormatter, ImageLoader imageLoader) {
    return new BookingsAdapter(context, picasso, dateTimeFormatter, imageLoader);
  }
}
