/*
 * Supplies the vehicles-list-to-filters navigation action as an argument-free NavDirections built
 * from a resource id, through a static factory only.
 */
package com.raltafen.airportcarrental.ui.wsresultslist.vehicles;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.R;

public class VehiclesListFragmentDirections {
  private VehiclesListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationVehiclesToNavigationFilters() {
    return new ActionOnlyNavDirections(R.id.action_navigation_vehicles_to_navigation_filters);
  }
}
