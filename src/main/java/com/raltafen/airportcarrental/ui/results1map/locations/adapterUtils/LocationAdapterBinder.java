/*
 * Declares one bind method for each row type of the locations list (header, divider and depot).
 * Each takes that row's holder and a position relative to the row.
 */
package com.raltafen.airportcarrental.ui.results1map.locations.adapterUtils;

public interface LocationAdapterBinder {

    void bindViewHolder(LocationAdapterHolders.RowHeaderViewHolder holder, int relativePosition);

    void bindViewHolder(LocationAdapterHolders.RowDividerViewHolder holder, int relativePosition);

    void bindViewHolder(LocationAdapterHolders.RowDepotViewHolder holder, int relativePosition);

}
