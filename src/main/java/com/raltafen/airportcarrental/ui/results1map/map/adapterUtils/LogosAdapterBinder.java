/*
 * Callback that fills the given logo row holder for the adapter position passed in.
 */
package com.raltafen.airportcarrental.ui.results1map.map.adapterUtils;

public interface LogosAdapterBinder
{
    void bindViewHolder(LogosAdapterHolders.RowViewHolder holder, final int position);
}
