/*
 * Dagger module with no bindings of its own that gathers the Modules of eleven fragments, so a
 * component installing it gets all of their bindings at once.
 */
package com.raltafen.airportcarrental.ui.home;

import com.raltafen.airportcarrental.ui.details.bookingdetails.BookingDetailsFragment;
import com.raltafen.airportcarrental.ui.home.about.AboutFragment;
import com.raltafen.airportcarrental.ui.home.account.AccountFragment;
import com.raltafen.airportcarrental.ui.home.bookings.BookingsFragment;
import com.raltafen.airportcarrental.ui.home.contact.ContactFragment;
import com.raltafen.airportcarrental.ui.home.contactphones.ContactPhonesFragment;
import com.raltafen.airportcarrental.ui.home.faq.FaqFragment;
import com.raltafen.airportcarrental.ui.home.faqcategory.FaqCategoryFragment;
import com.raltafen.airportcarrental.ui.home.search.SearchFragment;
import com.raltafen.airportcarrental.ui.home.settings.SettingsFragment;
import com.raltafen.airportcarrental.ui.home.shortlist.ShortlistFragment;

/**
 * A fragment's Module must be listed here for its bindings to join this graph; the class is
 * abstract, so it is never instantiated, only read by Dagger.
 */
@dagger.Module(includes = {
        AboutFragment.Module.class,
        BookingsFragment.Module.class,
        ContactFragment.Module.class,
        ContactPhonesFragment.Module.class,
        FaqFragment.Module.class,
        FaqCategoryFragment.Module.class,
        SearchFragment.Module.class,
        SettingsFragment.Module.class,
        ShortlistFragment.Module.class,
        AccountFragment.Module.class,
        BookingDetailsFragment.Module.class
})
public abstract class HomeModule {
}
