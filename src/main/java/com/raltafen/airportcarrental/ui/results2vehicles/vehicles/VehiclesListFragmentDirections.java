/*
 * Gives this package the action to the vehicles list fragment by delegating to
 * VehiclesActivityNav2Directions, so callers here receive the same action object, which carries
 * the required Search and SearchResult.
 */
package com.raltafen.airportcarrental.ui.results2vehicles.vehicles;

import androidx.annotation.NonNull;

import com.raltafen.airportcarrental.VehiclesActivityNav2Directions;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;

@SuppressWarnings("unused")
public class VehiclesListFragmentDirections {
  /**
   * Static holder only; the private constructor prevents instances.
   */
  private VehiclesListFragmentDirections() {
  }

  @NonNull
  public static VehiclesActivityNav2Directions.ActionActivityVehiclesToFragmentVehiclesList actionActivityVehiclesToFragmentVehiclesList(
      @NonNull Search searchParams, @NonNull SearchResult searchResult) {
    return VehiclesActivityNav2Directions.actionActivityVehiclesToFragmentVehiclesList(searchParams, searchResult);
  }
}
