/*
 * Looks up the list_vehicles RecyclerView in an inflated view, stores it in
 * ChangeVehiclesFragment.vehiclesList, and clears that field again on unbind.
 */
package com.raltafen.airportcarrental.ui.change.vehicles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltafen.airportcarrental.R;

public class ChangeVehiclesFragment_ViewBinding implements Unbinder {
    private ChangeVehiclesFragment target;

    public ChangeVehiclesFragment_ViewBinding(ChangeVehiclesFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView; the quoted field name
        // appears in that error message.
        target.vehiclesList = Utils.findRequiredViewAsType(source, R.id.list_vehicles, "field 'vehiclesList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChangeVehiclesFragment target = this.target;
        // The first unbind nulls target, so a second call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vehiclesList = null;
    }
}
