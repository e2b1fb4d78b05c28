package com.raltafen.airportcarrental;
import android.content.Context;
import android.content.SharedPreferences;
import com.raltafen.airportcarrental.dagger.FormattersModule;
import com.raltafen.airportcarrental.dagger.FormattersModule_CountriesMapFactory;
import com.raltafen.airportcarrental.dagger.FormattersModule_SearchBookingsListDatesFormatterFactory;
import com.raltafen.airportcarrental.dagger.FormattersModule_SearchFormDatesFormatterFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesLastSearchPropFactory;
import com.raltafen.airportcarrental.dagger.PropertiesModule_ProvidesNewBookingPolicyOfferedPropFactory;
import com.raltafen.airportcarrental.dagger.RoomModule;
import com.raltafen.airportcarrental.dagger.RoomModule_ProvidesPaymentCardDaoFactory;
import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.database.BooleanSharedProp;
import com.raltafen.airportcarrental.database.StringSharedProp;
import com.raltafen.airportcarrental.model.db.PaymentCardDao;
import java.util.Map;

import javax.inject.Provider;
import org.joda.time.format.DateTimeFormatter;

/**
 * Every getter dereferences the module and provider fields below, so all of them must be assigned
 * before any getter runs or it throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> providesContextProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<AppDatabase> providesRoomDatabaseProvider;

  private FormattersModule formattersModule;

  private PropertiesModule propertiesModule;

  private RoomModule roomModule;

  /**
   * Nothing is cached here: the module method runs and the context provider is asked again on each
   * call.
   */
  private DateTimeFormatter getNamedDateTimeFormatter() {
    return FormattersModule_SearchBookingsListDatesFormatterFactory.proxySearchBookingsListDatesFormatter(
        formattersModule, providesContextProvider.get());
  }

  private StringSharedProp getNamedStringSharedProp5() {
    return PropertiesModule_ProvidesLastSearchPropFactory.proxyProvidesLastSearchProp(
        propertiesModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Returns the same type as getNamedDateTimeFormatter, so swapping the two still compiles but
   * uses the search-bookings list formatter in place of the search-form one.
   */
  private DateTimeFormatter getNamedDateTimeFormatter2() {
    return FormattersModule_SearchFormDatesFormatterFactory.proxySearchFormDatesFormatter(
        formattersModule, providesContextProvider.get());
  }

  private Map<String, String> getNamedMapOfStringAndString() {
    return FormattersModule_CountriesMapFactory.proxyCountriesMap(
        formattersModule, providesContextProvider.get());
  }

  /**
   * The database comes from its provider on every call, and the module derives the DAO from it.
   */
  private PaymentCardDao getPaymentCardDao() {
    return RoomModule_ProvidesPaymentCardDaoFactory.proxyProvidesPaymentCardDao(
        roomModule, providesRoomDatabaseProvider.get());
  }

  private BooleanSharedProp getNamedBooleanSharedProp() {
    return PropertiesModule_ProvidesNewBookingPolicyOfferedPropFactory
        .proxyProvidesNewBookingPolicyOfferedProp(
            propertiesModule, providesSharedPreferencesProvider.get());
  }
}
