/*
 * Fills a ChangeDatesFragment's injected fields from three providers: the Gson field inherited
 * from the base fragment, the presenter and the date formatter. get() is called on each provider
 * on every injection, so what the fragment receives depends on how each provider is scoped.
 */
package com.raltafen.airportcarrental.ui.change.dates;

import com.google.gson.Gson;
import com.raltafen.airportcarrental.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class ChangeDatesFragment_MembersInjector implements MembersInjector<ChangeDatesFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MyPresenter> presenter_Provider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public ChangeDatesFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.gsonProvider = gsonProvider;
    this.presenter_Provider = presenter_Provider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<ChangeDatesFragment> create(Provider<Gson> gsonProvider,
      Provider<MyPresenter> presenter_Provider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new ChangeDatesFragment_MembersInjector(gsonProvider, presenter_Provider, dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(ChangeDatesFragment instance) {
    // Gson is set first through the base fragment's injector, then this fragment's own fields.
    BaseMvpFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter_(instance, presenter_Provider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  /**
   * Static setters let the fields be assigned without an injector instance; they require the
   * fields not to be private.
   */
  public static void injectPresenter_(ChangeDatesFragment instance, MyPresenter presenter_) {
    instance.presenter_ = presenter_;
  }

  public static void injectDateTimeFormatter(ChangeDatesFragment instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
