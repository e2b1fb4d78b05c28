/*
 * Fills the four injected fields of a BookingDetailsFragment from Dagger providers. The
 * constructor, or create, stores the providers, and injectMembers asks each provider for a value
 * and hands it to the matching static inject method. Each inject method writes the fragment's
 * field directly. Those static methods can also set a single field without any provider.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import com.raltafen.airportcarrental.utils.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BookingDetailsFragment_MembersInjector implements MembersInjector<BookingDetailsFragment> {
    private final Provider<MyPresenter> presenter_Provider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Keeps the providers rather than their values, so each injectMembers call takes whatever the
     * providers supply at that moment.
     */
    public BookingDetailsFragment_MembersInjector(Provider<MyPresenter> presenter_Provider,
            Provider<Picasso> picassoProvider, Provider<EventBus> eventBusProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.presenter_Provider = presenter_Provider;
        this.picassoProvider = picassoProvider;
        this.eventBusProvider = eventBusProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<BookingDetailsFragment> create(
            Provider<MyPresenter> presenter_Provider, Provider<Picasso> picassoProvider,
            Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new BookingDetailsFragment_MembersInjector(presenter_Provider, picassoProvider, eventBusProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(BookingDetailsFragment instance) {
        // Runs in the order presenter, Picasso, EventBus, ImageLoader; if a provider throws, the
        // fields after it stay unset.
        injectPresenter_(instance, presenter_Provider.get());
        injectPicasso(instance, picassoProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectPresenter_(BookingDetailsFragment instance, MyPresenter presenter_) {
        // A plain field write, so presenter must be visible from this package in
        // BookingDetailsFragment.
        instance.presenter = presenter_;
    }

    public static void injectPicasso(BookingDetailsFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectEventBus(BookingDetailsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectImageLoader(BookingDetailsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
