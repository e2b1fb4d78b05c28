/*
 * Row holder for a list of company logos. The holder looks up its ImageView once, when it is
 * constructed, so later binds set images without searching the view tree again.
 */
package com.raltafen.airportcarrental.ui.results1map.map.adapterUtils;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;

public class LogosAdapterHolders
{
    public static class RowViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView logo;

        public RowViewHolder(View itemView)
        {
            super(itemView);

            // findViewById returns null if the row layout lacks this id.
            logo = itemView.findViewById(R.id.image_company_logo);
        }
    }
}
