/*
 * Lists the activities that take part in per-activity injection, each as an abstract method
 * returning that activity type and marked @ActivityScope. The wiring for each activity sits in a
 * class in this package named ActivityInjectorModule_ plus the capitalised method name. That class
 * declares the activity's subcomponent and binds the subcomponent builder into the activity
 * injector factory map. Adding an activity therefore means adding a method here and a matching
 * module class.
 */
package com.raltafen.airportcarrental.dagger;

import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.cancellation.CancelActivity;
import com.raltafen.airportcarrental.ui.card.CardActivity;
import com.raltafen.airportcarrental.ui.change.ChangeActivity;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;
import com.raltafen.airportcarrental.ui.locations.LocationsActivity;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.results1categories.CategoriesActivity;
import com.raltafen.airportcarrental.ui.results1map.MapActivity;
import com.raltafen.airportcarrental.ui.results2vehicles.VehiclesActivity;
import com.raltafen.airportcarrental.ui.summary.SummaryActivity;
import com.raltafen.airportcarrental.ui.wsresultslist.WSVehiclesActivity;

import dagger.Module;

/**
 * This module is abstract and holds only abstract methods, so Dagger never needs an instance of
 * it.
 */
@Module
public abstract class ActivityInjectorModule {

    /**
     * Each method name pairs with a companion class; for example, contributeLaunchActivityInjector
     * goes with ActivityInjectorModule_ContributeLaunchActivityInjector. Renaming one side alone
     * breaks that naming link.
     */
    @ActivityScope
    abstract LaunchActivity contributeLaunchActivityInjector();

    @ActivityScope
    abstract SigninActivity contributeSigninActivityInjector();

    @ActivityScope
    abstract HomeActivity contributeHomeActivityInjector();

    @ActivityScope
    abstract DatePickerActivity contributeDatePickerActivityInjector();

    @ActivityScope
    abstract LocationsActivity contributeLocationsActivityInjector();

    @ActivityScope
    abstract VehiclesActivity contributeVehiclesActivityInjector();

    @ActivityScope
    abstract WSVehiclesActivity contributeWSVehiclesActivityInjector();

    @ActivityScope
    abstract DetailsActivity contributeDetailsActivityInjector();


    @ActivityScope
    abstract SummaryActivity contributeSummaryActivityInjector();

    @ActivityScope
    abstract CategoriesActivity contributeCategoriesActivityInjector();

    @ActivityScope
    abstract QuoteActivity contributeQuoteActivityInjector();

    @ActivityScope
    abstract BookingActivity contributeBookingActivityInjector();

    @ActivityScope
    abstract ChangeActivity contributeChangeActivityInjector();

    @ActivityScope
    abstract CancelActivity contributeCancelActivityInjector();

    @ActivityScope
    abstract CardActivity contributeCardActivityInjector();

    @ActivityScope
    abstract MapActivity contributeMapActivityInjector();

}
