/*
 * Declares how the Room-backed AppDatabase and its DAOs are supplied for injection. The database
 * is built from a Context and scoped with @Singleton. Each DAO provider takes that AppDatabase as
 * its argument, so the database is always created before any DAO is handed out. The DAO providers
 * carry no scope, so every injection calls the matching accessor on the shared database again.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;

import com.raltafen.airportcarrental.database.AppDatabase;
import com.raltafen.airportcarrental.model.db.AccountDao;
import com.raltafen.airportcarrental.model.db.BookingDao;
import com.raltafen.airportcarrental.model.db.PaymentCardDao;
import com.raltafen.airportcarrental.model.db.SearchDao;
import com.raltafen.airportcarrental.model.db.SearchResultDao;
import com.raltafen.airportcarrental.model.db.ShoppingCartToBookingDao;
import com.raltafen.airportcarrental.model.db.ShortlistDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteDao;
import com.raltafen.airportcarrental.model.db.VehicleQuoteToLocationDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RoomModule {

    @Provides
    @Singleton
    AppDatabase providesRoomDatabase(Context context) {
        // The result of build() is cast to AppDatabase, so a builder producing any other runtime
        // type would throw ClassCastException here.
        return (AppDatabase) AppDatabase.getBuilder(context).build();
    }

    /**
     * Unscoped, so each request for SearchDao calls searchDao() again instead of reusing an
     * earlier reference; the other DAO providers below follow the same pattern.
     */
    @Provides
    SearchDao providesSearchDao(AppDatabase database) {
        return database.searchDao();
    }

    @Provides
    SearchResultDao providesSearchResultDao(AppDatabase database) {
        return database.searchResultDao();
    }

    @Provides
    VehicleQuoteDao providesVehicleQuoteDao(AppDatabase database) {
        return database.vehicleQuoteDao();
    }

    @Provides
    VehicleQuoteToLocationDao providesVehicleQuoteToLocationDao(AppDatabase database) {
        return database.vehicleQuoteToLocationDao();
    }

    @Provides
    ShortlistDao providesShortlistDao(AppDatabase database) {
        return database.shortlistDao();
    }

    @Provides
    AccountDao providesAccountDao(AppDatabase database) {
        return database.accountDao();
    }

    @Provides
    PaymentCardDao providesPaymentCardDao(AppDatabase database) {
        return database.paymentCardDao();
    }

    @Provides
    BookingDao providesBookingDao(AppDatabase database) {
        return database.bookingDao();
    }

    @Provides
    ShoppingCartToBookingDao providesShoppingCartToBookingDao(AppDatabase database) {
        return database.shoppingCartToBookingDao();
    }
}
