/*
 * Gives the finish screen the three activity-level change actions. Each method only forwards its
 * ids to ChangeActivityNavDirections and returns that action unchanged. The dates and details
 * actions take the booking id; the extras action also takes an extras id.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import androidx.annotation.NonNull;

import com.raltafen.airportcarrental.ChangeActivityNavDirections;

@SuppressWarnings("ALL")
 public class ChangeFinishFragmentDirections {
	private ChangeFinishFragmentDirections() {
	}

	@NonNull
	public static ChangeActivityNavDirections.ActionChangeActivityToChangeDates actionChangeActivityToChangeDates(
			long bookingId) {
		return ChangeActivityNavDirections.actionChangeActivityToChangeDates(bookingId);
	}

	@NonNull
	public static ChangeActivityNavDirections.ActionChangeActivityToChangeExtras actionChangeActivityToChangeExtras(
			long bookingId, long extrasId) {
		return ChangeActivityNavDirections.actionChangeActivityToChangeExtras(bookingId, extrasId);
	}

	@NonNull
	public static ChangeActivityNavDirections.ActionChangeActivityToChangeDetails actionChangeActivityToChangeDetails(
			long bookingId) {
		return ChangeActivityNavDirections.actionChangeActivityToChangeDetails(bookingId);
	}
}
