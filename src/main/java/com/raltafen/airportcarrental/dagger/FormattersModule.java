/*
 * Provides formatting helpers: two Joda DateTimeFormatters, named for the search form and the
 * bookings list, and a map from ISO country codes to country names read from string-array
 * resources. Each formatter picks a 24-hour or 12-hour pattern from the device clock setting. None
 * of these bindings is scoped, so each injection builds a fresh object.
 */
package com.raltafen.airportcarrental.dagger;

import android.content.Context;
import android.text.format.DateFormat;

import com.raltafen.airportcarrental.R;

import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@dagger.Module
public class FormattersModule {

  @Provides
  @Named("search_form_date_formatter")
  public DateTimeFormatter searchFormDatesFormatter(Context context) {

    // HH prints hours 00 to 23, while hh with a prints 01 to 12 plus an AM/PM marker.
    if (DateFormat.is24HourFormat(context)) {
      return DateTimeFormat.forPattern("EEE d MMM, yyyy HH:mm");
    } else {
      return DateTimeFormat.forPattern("EEE d MMM, yyyy hh:mm a");
    }
  }

  @Provides
  @Named("booking_list_date_formatter")
  public DateTimeFormatter searchBookingsListDatesFormatter(Context context) {

    if (DateFormat.is24HourFormat(context)) {
      // The embedded newline puts month and year on one line and the time on the next.
      return DateTimeFormat.forPattern("MMM, yyyy\nHH:mm");
    } else {
      return DateTimeFormat.forPattern("MMM, yyyy\nhh:mm a");
    }
  }

  @Provides
  @Named("countriesISO")
  public Map<String, String> countriesMap(Context context) {
    String[] countries = context.getResources().getStringArray(R.array.array_county_names);
    String[] isoCodes = context.getResources().getStringArray(R.array.array_county_names_iso);

    Map<String, String> isoMap = new HashMap<>(countries.length);

    // Both arrays must be the same length and in matching order, because the code at index i keys
    // the name at index i. If a code appears twice, the last name wins.
    for (int i = 0; i < countries.length; i++) {
      isoMap.put(isoCodes[i], countries[i]);
    }

    return isoMap;

  }
}
