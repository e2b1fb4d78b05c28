/*
 * Navigation directions for the full terms dialog; the single static method forwards to
 * FinishFragmentNavDirections to build the action that opens booking details for an id and a
 * details bean.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import androidx.annotation.NonNull;

import com.raltafen.airportcarrental.FinishFragmentNavDirections;
import com.raltafen.airportcarrental.ui.details.DetailsBean;

public class FullTermsDialogDirections {
  private FullTermsDialogDirections() {
  }

  public static FinishFragmentNavDirections.ActionDetailsActivityToFragmentBookingDetails actionDetailsActivityToFragmentBookingDetails(
      long id, @NonNull DetailsBean bean) {
    return FinishFragmentNavDirections.actionDetailsActivityToFragmentBookingDetails(id, bean);
  }
}
