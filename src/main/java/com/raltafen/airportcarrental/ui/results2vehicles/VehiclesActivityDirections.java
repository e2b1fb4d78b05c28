/*
 * Static access to the navigation action from the vehicles activity to the vehicle list fragment.
 * It forwards the same search and result to VehiclesActivityNav2Directions. The private
 * constructor prevents instances.
 */
package com.raltafen.airportcarrental.ui.results2vehicles;

import com.raltafen.airportcarrental.VehiclesActivityNav2Directions;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;

public class VehiclesActivityDirections
{
    private VehiclesActivityDirections()
    {
    }

    public static VehiclesActivityNav2Directions.ActionActivityVehiclesToFragmentVehiclesList actionActivityVehiclesToFragmentVehiclesList(Search search, SearchResult searchResult)
    {
        return VehiclesActivityNav2Directions.actionActivityVehiclesToFragmentVehiclesList(search, searchResult);
    }
}
